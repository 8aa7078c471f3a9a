/*
 * Implements both auction API calls with one shared pattern: call the API, and return the body
 * when the response is successful. Otherwise, turn the error body into a RemoteError.onError call,
 * or pass any thrown exception to BaseRepository's safeApiCallBlock on the main dispatcher. Both
 * methods return null on every failure path.
 */
package com.example.data.datasource

import com.example.data.base.BaseRepository
import com.example.data.remote.api.AuctionApi
import com.example.domain.errorutils.RemoteError
import com.example.domain.model.login.GetProxyAuthResponse
import com.example.domain.model.login.LoginRequest
import com.example.domain.model.login.LoginResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuctionApiDataSourceImpl @Inject constructor(
    private val auctionApi: AuctionApi
) : BaseRepository(), AuctionApiDataSource {
    override suspend fun getProxyAuth( remoteError: RemoteError): GetProxyAuthResponse? {
        return try {
            val result = auctionApi.getProxyAuth()
            if (result.isSuccessful) result.body()
            else {
                val wrapError = getApiErrorMessage(result.errorBody())
                wrapError?.let { remoteError.onError(wrapError.errorCode.orEmpty(), null, wrapError.errorDescription.orEmpty()) }
                null
            }
        } catch (throwable: Exception) {
            withContext(Dispatchers.Main) { super.safeApiCallBlock(throwable, remoteError) }
            null
        }
    }

    override suspend fun login(remoteError: RemoteError, loginRequest: LoginRequest): LoginResponse? {
        return try {
            // The request object is split into separate arguments in this fixed order, so any
            // reordering has to match the parameter order of AuctionApi.login.
            val result = auctionApi.login(
                loginRequest.deviceOSType,
                loginRequest.username,
                loginRequest.password,
                loginRequest.appPushToken,
                loginRequest.requestDate,
                loginRequest.langCd,
            )
            if (result.isSuccessful) result.body()
            else {
                // A missing errorCode or errorDescription is passed as an empty string, and the
                // second onError argument is always null here.
                val wrapError = getApiErrorMessage(result.errorBody())
                wrapError?.let { remoteError.onError(wrapError.errorCode.orEmpty(), null, wrapError.errorDescription.orEmpty()) }
                null
            }
        } catch (throwable: Exception) {
            // Thrown exceptions skip the error-body mapping and go only to safeApiCallBlock.
            withContext(Dispatchers.Main) { super.safeApiCallBlock(throwable, remoteError) }
            null
        }
    }
}
