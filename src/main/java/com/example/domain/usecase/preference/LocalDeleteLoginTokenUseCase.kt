/*
 * Clears the stored login session by removing the access token, refresh token, token registration
 * time and auto-login flag from shared preferences.
 */
package com.example.domain.usecase.preference

import com.example.domain.repository.SharedPreferenceRepository
import javax.inject.Inject

class LocalDeleteLoginTokenUseCase @Inject constructor(
    private val sharedPreferenceRepository: SharedPreferenceRepository,
) {
    fun execute() {
        sharedPreferenceRepository.deleteAccessToken()
        sharedPreferenceRepository.deleteRefreshToken()
        sharedPreferenceRepository.deleteTokenRegistrationTime()
        sharedPreferenceRepository.deleteIsAutoLogin()
    }
}
