package com.example.data.remote.api

import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.login.NewLoginRequest
import com.example.domain.model.login.NewLoginResponse
import com.example.domain.model.login.RefreshTokenRequest
import com.example.domain.model.login.UserInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 경매 V2 API 인터페이스
 */
interface AuctionV2Api {
    /**
     * 로그인 API
     *
     * @param request [NewLoginRequest]
     * @return [CommonV2ApiResponse<NewLoginResponse>]
     */
    @POST("v1/buyer/login")
    suspend fun login(
        @Body request: NewLoginRequest
    ): Response<CommonV2ApiResponse<NewLoginResponse>>

    /**
     * 토큰 갱신 API
     *
     * @param refreshTokenRequest [RefreshTokenRequest]
     * @return [CommonV2ApiResponse<NewLoginResponse>]
     */
    @POST("/auth/refresh-token")
    suspend fun refreshToken(
        @Body refreshTokenRequest: RefreshTokenRequest
    ): Response<CommonV2ApiResponse<NewLoginResponse>>

    /**
    * 사용자 정보 조회 API
    *
    * @return [CommonV2ApiResponse<UserInfo>]
    */
    @GET("v1/users/buyer/setting")
    suspend fun getUserInfo(): Response<CommonV2ApiResponse<UserInfo>>
}
