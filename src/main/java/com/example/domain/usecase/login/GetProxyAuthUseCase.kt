/*
 * Wraps the repository's proxy-auth call so callers can get it injected.
 */
package com.example.domain.usecase.login

import com.example.domain.errorutils.RemoteError
import com.example.domain.model.login.GetProxyAuthResponse
import com.example.domain.repository.AuctionApiRepository
import javax.inject.Inject

class GetProxyAuthUseCase @Inject constructor(
    private val auctionApiRepository: AuctionApiRepository
) {

    /**
     * Passes remoteError straight through and returns the nullable result unchanged, so null must
     * be handled by the caller.
     */
    suspend fun execute(remoteError: RemoteError): GetProxyAuthResponse? {
        return auctionApiRepository.getProxyAuth(remoteError)
    }
}
