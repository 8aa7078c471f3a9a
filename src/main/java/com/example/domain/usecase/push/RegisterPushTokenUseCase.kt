/*
 * Sends a push token registration request to the auction admin API through its repository and
 * hands back the response.
 */
package com.example.domain.usecase.push

import com.example.domain.errorutils.RemoteError
import com.example.domain.model.push.RegisterPushTokenRequest
import com.example.domain.model.push.RegisterPushTokenResponse
import com.example.domain.repository.AuctionAdminApiRepository
import javax.inject.Inject

class RegisterPushTokenUseCase @Inject constructor(
    private val auctionAdminApiRepository: AuctionAdminApiRepository
) {
    /**
     * Returns whatever the repository yields, including null, without checking it; remoteError is
     * passed along unchanged.
     */
    suspend fun execute(
        remoteError: RemoteError,
        registerPushTokenRequest: RegisterPushTokenRequest
    ): RegisterPushTokenResponse? = auctionAdminApiRepository.registerPushToken(remoteError, registerPushTokenRequest)
}
