/*
 * Declares the version-2 auction API calls for login, token refresh and fetching user info; each
 * wraps its payload in CommonV2ApiResponse, has a nullable result and takes a RemoteError for
 * reporting failures.
 */
package com.example.data.datasource

import com.example.domain.errorutils.RemoteError
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.login.NewLoginRequest
import com.example.domain.model.login.NewLoginResponse
import com.example.domain.model.login.RefreshTokenRequest
import com.example.domain.model.login.UserInfo

interface AuctionV2ApiDataSource {
    
    /**
     * Login and refreshToken return the same NewLoginResponse payload type.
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
