package com.example.data.remote.api

import com.example.domain.model.login.GetProxyAuthResponse
import com.example.domain.model.login.LoginResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 경매 API 인터페이스
 */
interface AuctionApi {
    /**
     * 로그인 API
     *
     * @param deviceOSType 디바이스 OS 타입
     * @param username 사용자 이름
     * @param password 비밀번호
     * @param appPushToken 앱 푸시 토큰
     * @param requestDate 요청 날짜
     * @param langCd 언어 코드
     * @return [LoginResponse]
     */
    @FormUrlEncoded
    @POST("/app/loginProcess")
    suspend fun login(
        @Field("deviceOSType") deviceOSType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("appPushToken") appPushToken: String,
        @Field("requestDate") requestDate: String,
        @Field("langCd") langCd: String,
    ): Response<LoginResponse>

    /**
     * 프록시 인증 정보 조회 API
     *
     * @return [GetProxyAuthResponse]
     */
    @POST("/common/get-proxy-auth")
    suspend fun getProxyAuth(): Response<GetProxyAuthResponse>
}
