package com.example.data.remote.api

import com.example.domain.model.push.RegisterPushTokenRequest
import com.example.domain.model.push.RegisterPushTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 경매 관리자 API 인터페이스
 */
interface AuctionAdminApi {
    /**
     * 푸시 토큰 등록 API
     *
     * @param request 푸시 토큰 등록 요청 DTO
     * @return [RegisterPushTokenResponse]
     */
    @POST("/api/push/devices")
    suspend fun registerPushToken(
        @Body request: RegisterPushTokenRequest
    ): Response<RegisterPushTokenResponse>
}
