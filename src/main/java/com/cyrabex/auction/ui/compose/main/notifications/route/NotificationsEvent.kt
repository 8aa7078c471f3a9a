/*
 * Lists two event kinds, DELETE and READ, as enum constants.
 */
package com.cyrabex.auction.ui.compose.main.notifications.route

enum class NotificationsEvent {
    DELETE,
    READ
}
