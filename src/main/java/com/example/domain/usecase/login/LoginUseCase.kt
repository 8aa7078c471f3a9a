/*
 * Wraps the non-V2 repository login so callers can get it injected; the request and remoteError
 * are forwarded as given.
 */
package com.example.domain.usecase.login

import com.example.domain.errorutils.RemoteError
import com.example.domain.model.login.LoginRequest
import com.example.domain.model.login.LoginResponse
import com.example.domain.repository.AuctionApiRepository
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val auctionApiRepository: AuctionApiRepository
) {

    /**
     * The result is nullable and returned without any check, so the caller must handle null.
     */
    suspend fun execute(remoteError: RemoteError, loginRequest: LoginRequest): LoginResponse? {
        return auctionApiRepository.login(remoteError, loginRequest)
    }
}
