/*
 * Holds a push token with a platform type defaulting to "SAMPLEAPP_BUYER" and a user code that may
 * stay null.
 */
package com.example.domain.model.push

data class RegisterPushTokenRequest(
    var platformType: String = "SAMPLEAPP_BUYER",
    var userCode: String? = null,
    var token: String = ""
)
