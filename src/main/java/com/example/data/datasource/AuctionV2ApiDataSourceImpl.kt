/*
 * Routes user-info, login and token-refresh requests to the injected AuctionV2Api, each wrapped in
 * the inherited safeApiCall with the caller's RemoteError. No state is kept between calls, so the
 * methods can run in any order.
 */
package com.example.data.datasource

import com.example.data.base.BaseRepository
import com.example.data.remote.api.AuctionV2Api
import com.example.domain.errorutils.RemoteError
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.login.NewLoginRequest
import com.example.domain.model.login.NewLoginResponse
import com.example.domain.model.login.RefreshTokenRequest
import com.example.domain.model.login.UserInfo

import javax.inject.Inject

class AuctionV2ApiDataSourceImpl @Inject constructor(
    private val auctionV2Api: AuctionV2Api
) : BaseRepository(), AuctionV2ApiDataSource {

    /**
     * The nullable result comes straight from safeApiCall, so callers must handle null as well as
     * the response wrapper.
     */
    override suspend fun getUserInfo(remoteError: RemoteError): CommonV2ApiResponse<UserInfo>? {
        return safeApiCall(remoteError) {
            auctionV2Api.getUserInfo()
        }
    }

    override suspend fun login(
        remoteError: RemoteError,
        loginRequest: NewLoginRequest
    ): CommonV2ApiResponse<NewLoginResponse>? {
        return safeApiCall(remoteError) {
            auctionV2Api.login(loginRequest)
        }
    }

    /**
     * Yields the same NewLoginResponse wrapper as login, with the request passed through
     * unchanged.
     */
    override suspend fun refreshToken(
        remoteError: RemoteError,
        refreshTokenRequest: RefreshTokenRequest
    ): CommonV2ApiResponse<NewLoginResponse>? {
        return safeApiCall(remoteError) {
            auctionV2Api.refreshToken(refreshTokenRequest)
        }
    }

}
