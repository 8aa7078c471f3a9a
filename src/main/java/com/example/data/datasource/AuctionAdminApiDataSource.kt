/*
 * Declares how a device push token is registered with the admin API, with failures reported
 * through a RemoteError callback.
 */
package com.example.data.datasource

import com.example.domain.errorutils.RemoteError
import com.example.domain.model.push.RegisterPushTokenRequest
import com.example.domain.model.push.RegisterPushTokenResponse

interface AuctionAdminApiDataSource {
    suspend fun registerPushToken(
        remoteError: RemoteError,
        registerPushTokenRequest: RegisterPushTokenRequest
    ): RegisterPushTokenResponse?
}
