/*
 * Calls the admin API and returns the response body when the call succeeds; on an error response
 * or a thrown exception it reports through RemoteError and returns null, so null means either a
 * failure or a successful response with no body.
 */
package com.example.data.datasource

import com.example.data.base.BaseRepository
import com.example.data.remote.api.AuctionAdminApi
import com.example.domain.errorutils.RemoteError
import com.example.domain.model.push.RegisterPushTokenRequest
import com.example.domain.model.push.RegisterPushTokenResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuctionAdminApiDataSourceImpl @Inject constructor(
    private val auctionAdminApi: AuctionAdminApi
) : BaseRepository(), AuctionAdminApiDataSource {
    override suspend fun registerPushToken(
        remoteError: RemoteError,
        registerPushTokenRequest: RegisterPushTokenRequest
    ): RegisterPushTokenResponse? {
        return try {
            val result = auctionAdminApi.registerPushToken(registerPushTokenRequest)
            if (result.isSuccessful) result.body()
            else {
                // If getApiErrorMessage returns null, no callback fires, and the caller sees only
                // the null result.
                val wrapError = getApiErrorMessage(result.errorBody())
                wrapError?.let { remoteError.onError(wrapError.errorCode.orEmpty(), null, wrapError.errorDescription.orEmpty()) }
                null
            }
        } catch (throwable: Exception) {
            // The exception goes only to BaseRepository's safeApiCallBlock, which runs on the main
            // dispatcher before null is returned.
            withContext(Dispatchers.Main) { super.safeApiCallBlock(throwable, remoteError) }
            null
        }
    }
}
