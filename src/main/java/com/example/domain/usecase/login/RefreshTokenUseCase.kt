/*
 * Wraps the V2 repository's refreshToken call so callers can get it injected; it returns the same
 * wrapped type as NewLoginUseCase.
 */
package com.example.domain.usecase.login

import com.example.domain.errorutils.RemoteError
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.login.NewLoginResponse
import com.example.domain.model.login.RefreshTokenRequest
import com.example.domain.repository.AuctionV2ApiRepository
import javax.inject.Inject

class RefreshTokenUseCase @Inject constructor(
    private val auctionV2ApiRepository: AuctionV2ApiRepository
) {

    /**
     * Both arguments go straight to the repository, and the nullable response comes back unchanged
     * for the caller to check.
     */
    suspend fun execute(remoteError: RemoteError, refreshTokenRequest: RefreshTokenRequest): CommonV2ApiResponse<NewLoginResponse>? {
        return auctionV2ApiRepository.refreshToken(remoteError, refreshTokenRequest)
    }
}
