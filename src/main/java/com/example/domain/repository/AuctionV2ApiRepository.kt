/*
 * Declares the V2 API calls for login, token refresh and user info; each result is wrapped in
 * CommonV2ApiResponse and may be null.
 */
package com.example.domain.repository

import com.example.domain.errorutils.RemoteError
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.login.NewLoginRequest
import com.example.domain.model.login.NewLoginResponse
import com.example.domain.model.login.RefreshTokenRequest
import com.example.domain.model.login.UserInfo

interface AuctionV2ApiRepository {
    /**
     * Login and refreshToken share NewLoginResponse as their payload type, so callers can handle
     * both results with the same code.
     */
    suspend fun login(
        remoteError: RemoteError,
        loginRequest: NewLoginRequest
    ): CommonV2ApiResponse<NewLoginResponse>?

    suspend fun refreshToken(
        remoteError: RemoteError,
        refreshTokenRequest: RefreshTokenRequest
    ): CommonV2ApiResponse<NewLoginResponse>?

    suspend fun getUserInfo(
        remoteError: RemoteError,
    ): CommonV2ApiResponse<UserInfo>?
}
