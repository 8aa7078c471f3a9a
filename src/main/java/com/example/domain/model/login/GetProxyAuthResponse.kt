/*
 * Nullable buyerServerUrl, authProxy flag and token, each defaulting to null.
 */
package com.example.domain.model.login

data class GetProxyAuthResponse(
    var buyerServerUrl: String? = null,
    var authProxy: Boolean? = null,
    var token: String? = null
)
