/*
 * Wraps the V2 repository's getUserInfo call so callers can get it injected, with no extra logic.
 */
package com.example.domain.usecase.login

import com.example.domain.errorutils.RemoteError
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.login.UserInfo
import com.example.domain.repository.AuctionV2ApiRepository
import javax.inject.Inject

class GetUserInfoUseCase @Inject constructor(
    private val auctionV2ApiRepository: AuctionV2ApiRepository
) {

    /**
     * Returns the wrapped, nullable response as the repository gives it; the caller unwraps
     * UserInfo and handles null.
     */
    suspend fun execute(remoteError: RemoteError): CommonV2ApiResponse<UserInfo>? {
        return auctionV2ApiRepository.getUserInfo(remoteError)
    }
}
