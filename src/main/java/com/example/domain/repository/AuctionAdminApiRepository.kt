/*
 * Declares the contract for registering a push token with the admin API; implementations receive a
 * remoteError object and the request, and may return null.
 */
package com.example.domain.repository

import com.example.domain.errorutils.RemoteError
import com.example.domain.model.push.RegisterPushTokenRequest
import com.example.domain.model.push.RegisterPushTokenResponse

interface AuctionAdminApiRepository {
    /**
     * Callers must handle a null response.
     */
    suspend fun registerPushToken(
        remoteError: RemoteError,
        registerPushTokenRequest: RegisterPushTokenRequest
    ): RegisterPushTokenResponse?
}
