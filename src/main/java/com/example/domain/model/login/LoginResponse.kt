/*
 * Holds a login reply: error code and description, response date, transaction id, JWT token and
 * i_sUserCd; every field defaults to an empty string.
 */
package com.example.domain.model.login

data class LoginResponse(
    var errorCode: String = "",
    var errorDescription: String = "",
    var responseDate: String = "",
    var transactionId: String = "",
    var jwtToken: String = "",
    var i_sUserCd: String = ""
)
