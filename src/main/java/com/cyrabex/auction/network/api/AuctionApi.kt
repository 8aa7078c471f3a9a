/*
 * Declares the HTTP endpoints the app calls on the auction server: app version check, login,
 * auction and live-auction listings, wish toggling, car image lists, push-token registration, and
 * the car-sale registration steps (model, sub-model and engine-type lookups, image lists, file
 * upload, buyer token, temporary and final saves). Retrofit generates the implementation, and each
 * method only builds a Call, which sends nothing until the caller executes or enqueues it.
 * Annotations choose the encoding: Path values are placed into the URL, FormUrlEncoded methods
 * send Field pairs as a form body, Multipart methods send parts, and Body objects go through the
 * converter the Retrofit instance is built with.
 */
package com.cyrabex.auction.network.api

import com.cyrabex.auction.network.request.RequestFileData
import com.cyrabex.auction.network.request.RequestRegisterFcmToken
import com.cyrabex.auction.network.response.BaseResponse
import com.cyrabex.auction.network.response.ResponseBuyerToken
import com.cyrabex.auction.network.response.ResponseCarImgList
import com.cyrabex.auction.network.response.ResponseCarSale
import com.cyrabex.auction.network.response.ResponseEngineType
import com.cyrabex.auction.network.response.ResponseFileUpload
import com.cyrabex.auction.network.response.ResponseGetImageList
import com.cyrabex.auction.network.response.ResponseGetUserCd
import com.cyrabex.auction.network.response.ResponseInsertCarSave
import com.cyrabex.auction.network.response.ResponseLiveAuction
import com.cyrabex.auction.network.response.ResponseLogin
import com.cyrabex.auction.network.response.ResponseModelList
import com.cyrabex.auction.network.response.ResponseRegisterFcmToken
import com.cyrabex.auction.network.response.ResponseRightCarList
import com.cyrabex.auction.network.response.ResponseSaveCarInfo
import com.cyrabex.auction.network.response.ResponseSubModelList
import com.cyrabex.auction.network.response.ResponseVersionCheckAuction
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path segment the base URL carries. Most methods declare a nullable Call return
 * type, so callers handle null even though the generated implementation returns a Call.
 */
interface AuctionApi {
    /**
     * Retrofit URL-encodes the os value into the path segment. A null value makes Retrofit throw
     * IllegalArgumentException when the request is built, and the same holds for the other
     * nullable Path parameters below.
     */
    @GET("/api/{os}/getAppVersion")
    fun requestVersionCheck(@Path("os")os:String?): Call<ResponseVersionCheckAuction>?

    @FormUrlEncoded
    @POST("/app/loginProcess")
    fun requestLogin(@Field("username") id:String, @Field("password") pw: String): Call<ResponseLogin>

    /**
     * This overload posts to the same login endpoint as the two-field version, adding device type,
     * push token, request date and language fields. Its field names match the properties of
     * RequestLoginData, so one instance can fill every argument. Kotlin chooses the overload by
     * argument count.
     */
    @FormUrlEncoded
    @POST("/app/loginProcess")
    fun requestLogin(
        @Field("deviceOSType") deviceOSType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("appPushToken") appPushToken: String,
        @Field("requestDate") requestDate: String,
        @Field("langCd") langCd: String
    ): Call<ResponseLogin>?

    @GET("/api/tmp/token")
    fun getUserCd(@Query("token") token: String): Call<ResponseGetUserCd>?

    @GET("/api/{userId}/getAuctionList")
    fun requestRightCarList(@Path("userId") tmpUserId:String?): Call<ResponseRightCarList>?

    @GET("/api/{entryCd}/{userId}/{flags}/updateWish")
    fun requestUpdateWish(@Path("entryCd") entryCd:String?, @Path("userId") userId:String?, @Path("flags") flag:String?): Call<BaseResponse>?

    @GET("/api/getLiveAuction")
    fun requestLiveAuction(): Call<ResponseLiveAuction>?

    @GET("/api/{i_sEntryCd}/{i_sCarCd}/getAucEntryCarImgList")
    fun requestCarImgList(@Path("i_sEntryCd") entryCd: String?, @Path("i_sCarCd") carCd: String?): Call<ResponseCarImgList>?

    @POST("/api/push/devices")
    fun requestRegisterFcmToken(@Body param : RequestRegisterFcmToken): Call<ResponseRegisterFcmToken>?

 ///-------auction regist part

    @FormUrlEncoded
    @POST("/entry/carsale/getEngineType")
    fun requestEngineType(
        @Field("year") year: String,
        @Field("subModelCd") subModelCd: String
    ): Call<ResponseEngineType>?

    @GET("/entry/carsale/{historyCd}/{userCd}/get-history-img-list")
    fun requestGetImageList(
        @Path("historyCd") historyCd: String?,
        @Path("userCd") userCd: String?
    ): Call<ResponseGetImageList>?

    @Multipart
    @POST("/api/file/auction/upload")
    fun requestFileUpload(
        @Part uploadToServer: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Call<ResponseFileUpload>?

    @Multipart
    @POST("/api/file/auction/upload")
    fun requestFilesUpload(
        @Part uploadToServer: MultipartBody.Part,
        @Part file: java.util.ArrayList<MultipartBody.Part>
    ): Call<ResponseFileUpload>?

    @POST("/common/get-proxy-auth")
    fun requestGetBuyerToken(): Call<ResponseBuyerToken>?

    @POST("/entry/carsale/carsale-regist")
    fun requestGetCarSale(): Call<ResponseCarSale>?

    @FormUrlEncoded
    @POST("/entry/carsale/getModelList")
    fun requestGetModel(@Field("makerCd") makerCd: String): Call<ResponseModelList>?

    @FormUrlEncoded
    @POST("/entry/carsale/getSubModelList")
    fun requestGetSubModel(@Field("modelCd") modelCd: String): Call<ResponseSubModelList>?

    @POST("/entry/carsale/insertCarSave")
    fun requestInsertCarSave(@Body param: RequestFileData): Call<ResponseInsertCarSave>?


    @FormUrlEncoded
    @POST("/entry/carsale/getTempSaveCarInfo")
    fun requestSaveCarInfo(
        @Field("carCd") carCd: String,
        @Field("entryCd") entryCd: String,
        @Field("entryUserCd") entryUserCd: String
    ): Call<ResponseSaveCarInfo>?
}
