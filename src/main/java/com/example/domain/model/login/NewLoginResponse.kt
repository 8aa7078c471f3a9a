/*
 * Holds an access token, a refresh token and a registration time, which defaults to zero.
 */
package com.example.domain.model.login

data class NewLoginResponse(
    var accessToken: String = "",
    var refreshToken: String = "",
    var registrationTime:Long = 0,
)
