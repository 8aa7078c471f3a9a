/*
 * Declares the auction API calls for fetching proxy auth and logging in; each returns a nullable
 * response and reports failures through RemoteError.
 */
package com.example.data.datasource

import com.example.domain.errorutils.RemoteError
import com.example.domain.model.login.GetProxyAuthResponse
import com.example.domain.model.login.LoginRequest
import com.example.domain.model.login.LoginResponse

interface AuctionApiDataSource {
    suspend fun getProxyAuth(remoteError: RemoteError): GetProxyAuthResponse?
    suspend fun login(remoteError: RemoteError, loginRequest: LoginRequest): LoginResponse?
}
