/*
 * Rebuilds the saved login session as a NewLoginResponse from the three token values kept in
 * shared preferences.
 */
package com.example.domain.usecase.preference

import com.example.domain.model.login.NewLoginResponse
import com.example.domain.repository.SharedPreferenceRepository
import javax.inject.Inject

class LocalGetLoginTokenUseCase @Inject constructor(
    private val preferenceRepository: SharedPreferenceRepository
) {
    fun execute(): NewLoginResponse {
        // Only these three fields are filled from storage; any other field keeps its default
        // value.
        return NewLoginResponse().apply {
            this.accessToken = preferenceRepository.getAccessToken()
            this.refreshToken = preferenceRepository.getRefreshToken()
            this.registrationTime = preferenceRepository.getTokenRegistrationTime()
        }
    }
}
