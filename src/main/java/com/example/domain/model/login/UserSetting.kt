/*
 * Holds a user's zone ID and locale as mutable strings, both empty by default.
 */
package com.example.domain.model.login

data class UserSetting(
    var zoneId: String = "",
    var locale: String = ""
)
