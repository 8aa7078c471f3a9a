/*
 * Implements the domain login repository as a thin pass-through. Login and proxy-auth lookups go
 * straight to the injected data source with the caller's RemoteError, and their nullable results
 * return unchanged.
 */
package com.example.data.repository

import com.example.data.datasource.AuctionApiDataSource
import com.example.domain.errorutils.RemoteError
import com.example.domain.model.login.GetProxyAuthResponse
import com.example.domain.model.login.LoginRequest
import com.example.domain.model.login.LoginResponse
import com.example.domain.repository.AuctionApiRepository
import javax.inject.Inject

class AuctionApiRepositoryImpl @Inject constructor(
    private val auctionApiDataSource: AuctionApiDataSource,
) : AuctionApiRepository {
    /**
     * The LoginRequest object is passed on as is; this layer does no mapping or validation.
     */
    override suspend fun login(
        remoteError: RemoteError,
        loginRequest: LoginRequest,
    ): LoginResponse? =
        auctionApiDataSource.login(
            remoteError = remoteError,
            loginRequest = loginRequest,
        )

    override suspend fun getProxyAuth(
        remoteError: RemoteError,
    ): GetProxyAuthResponse? = auctionApiDataSource.getProxyAuth(remoteError = remoteError)
}
