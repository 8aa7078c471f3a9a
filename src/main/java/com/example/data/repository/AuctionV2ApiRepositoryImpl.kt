/*
 * Implements the V2 domain repository by delegating login, token refresh and user-info lookup to
 * the injected data source. Every method passes the caller's RemoteError through and returns the
 * data source's nullable CommonV2ApiResponse as is. Any unwrapping of that envelope or reaction to
 * errors is therefore left to the data source or to callers.
 */
package com.example.data.repository

import com.example.data.datasource.AuctionV2ApiDataSource
import com.example.domain.errorutils.RemoteError
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.login.NewLoginRequest
import com.example.domain.model.login.NewLoginResponse
import com.example.domain.model.login.RefreshTokenRequest
import com.example.domain.model.login.UserInfo
import com.example.domain.repository.AuctionV2ApiRepository
import javax.inject.Inject

class AuctionV2ApiRepositoryImpl @Inject constructor(
    private val auctionV2ApiDataSource: AuctionV2ApiDataSource,
) : AuctionV2ApiRepository {
    override suspend fun login(
        remoteError: RemoteError,
        loginRequest: NewLoginRequest,
    ): CommonV2ApiResponse<NewLoginResponse>? =
        auctionV2ApiDataSource.login(
            remoteError = remoteError,
            loginRequest = loginRequest,
        )

    /**
     * Refresh yields the same NewLoginResponse envelope type as login.
     */
    override suspend fun refreshToken(
        remoteError: RemoteError,
        refreshTokenRequest: RefreshTokenRequest,
    ): CommonV2ApiResponse<NewLoginResponse>? =
        auctionV2ApiDataSource.refreshToken(
            remoteError = remoteError,
            refreshTokenRequest = refreshTokenRequest,
        )

    override suspend fun getUserInfo(
        remoteError: RemoteError,
    ): CommonV2ApiResponse<UserInfo>? = auctionV2ApiDataSource.getUserInfo(remoteError =remoteError)
}
