/*
 * Wraps the V2 repository login so callers can get it injected; unlike LoginUseCase, the result
 * comes wrapped in CommonV2ApiResponse.
 */
package com.example.domain.usecase.login

import com.example.domain.errorutils.RemoteError
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.login.NewLoginRequest
import com.example.domain.model.login.NewLoginResponse
import com.example.domain.repository.AuctionV2ApiRepository
import javax.inject.Inject

class NewLoginUseCase @Inject constructor(
    private val auctionV2ApiRepository: AuctionV2ApiRepository
) {

    /**
     * Forwards both arguments unchanged and returns the nullable wrapped response directly, with
     * no local handling.
     */
    suspend fun execute(remoteError: RemoteError, newLoginRequest: NewLoginRequest):CommonV2ApiResponse<NewLoginResponse>? {
        return auctionV2ApiRepository.login(remoteError, newLoginRequest)
    }
}
