/*
 * Six mutable String login fields defaulting to empty, including username, password and
 * appPushToken.
 */
package com.example.domain.model.login

data class LoginRequest(
    var deviceOSType: String = "",
    var username: String = "",
    var password: String = "",
    var appPushToken: String = "",
    var requestDate: String = "",
    var langCd: String = ""
)
