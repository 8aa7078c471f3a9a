/*
 * Carries a single refresh token, declared val, so unlike the other models it cannot be
 * reassigned.
 */
package com.example.domain.model.login

data class RefreshTokenRequest(
    val refreshToken : String = ""
)
