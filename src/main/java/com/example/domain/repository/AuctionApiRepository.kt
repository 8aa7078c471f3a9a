/*
 * Declares login and proxy-auth calls on the non-V2 API; each suspends, takes a remoteError object
 * and returns a nullable response.
 */
package com.example.domain.repository

import com.example.domain.errorutils.RemoteError
import com.example.domain.model.login.GetProxyAuthResponse
import com.example.domain.model.login.LoginRequest
import com.example.domain.model.login.LoginResponse

interface AuctionApiRepository {

    /**
     * Login is the only call here that takes a request body.
     */
    suspend fun login(remoteError: RemoteError, loginRequest: LoginRequest): LoginResponse?
    suspend fun getProxyAuth(remoteError: RemoteError): GetProxyAuthResponse?
}
