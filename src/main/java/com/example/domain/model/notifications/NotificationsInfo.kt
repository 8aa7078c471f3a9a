/*
 * Holds one notification's id, title, comment, time text and read flag, which starts false.
 */
package com.example.domain.model.notifications

data class NotificationsInfo(
    var id: String = "",
    var title: String = "",
    var comment: String = "",
    var time: String = "",
    var isRead: Boolean = false
)
