/*
 * Pairs a mutable result string, empty by default, with a nullable data string that defaults to
 * null.
 */
package com.example.domain.model.push

data class RegisterPushTokenResponse(
    var result: String = "",
    var data: String? = null
)
