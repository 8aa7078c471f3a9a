/*
 * Implements the domain push-token repository by forwarding its single call, unchanged, to the
 * injected data source, passing along the caller's RemoteError with the request.
 */
package com.example.data.repository

import com.example.data.datasource.AuctionAdminApiDataSource
import com.example.domain.errorutils.RemoteError
import com.example.domain.model.push.RegisterPushTokenRequest
import com.example.domain.model.push.RegisterPushTokenResponse
import com.example.domain.repository.AuctionAdminApiRepository
import javax.inject.Inject

class AuctionAdminApiRepositoryImpl @Inject constructor(
    private val auctionAdminApiDataSource: AuctionAdminApiDataSource,
) : AuctionAdminApiRepository {
    /**
     * A null result comes straight from the data source; this layer adds no handling of its own.
     */
    override suspend fun registerPushToken(
        remoteError: RemoteError,
        registerPushTokenRequest: RegisterPushTokenRequest,
    ): RegisterPushTokenResponse? =
        auctionAdminApiDataSource.registerPushToken(
            remoteError = remoteError,
            registerPushTokenRequest = registerPushTokenRequest,
        )
}
