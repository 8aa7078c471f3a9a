/*
 * Stores a login session in shared preferences, always writing the access token, refresh token and
 * registration time, and writing auto-login only on request.
 */
package com.example.domain.usecase.preference

import com.example.domain.repository.SharedPreferenceRepository
import javax.inject.Inject

class LocalSetLoginTokenUseCase @Inject constructor(
    private val sharedPreferenceRepository: SharedPreferenceRepository,
) {
    fun execute(
        accessToken: String,
        refreshToken: String,
        registrationTime: Long,
        isAutoLogin: Boolean? = null
    ) {
        sharedPreferenceRepository.setAccessToken(accessToken)
        sharedPreferenceRepository.setRefreshToken(refreshToken)
        sharedPreferenceRepository.setTokenRegistrationTime(registrationTime)

        // Null leaves the saved auto-login flag as it was; true or false overwrites it.
        isAutoLogin?.let {
            sharedPreferenceRepository.setIsAutoLogin(it)
        }
    }
}
