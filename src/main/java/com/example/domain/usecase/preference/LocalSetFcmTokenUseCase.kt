/*
 * Saves the given FCM push token to shared preferences, where LocalGetFcmTokenUseCase reads it
 * back.
 */
package com.example.domain.usecase.preference

import com.example.domain.repository.SharedPreferenceRepository
import javax.inject.Inject

class LocalSetFcmTokenUseCase @Inject constructor(
    private val preferenceRepository: SharedPreferenceRepository
) {
    fun execute(token: String) {
        preferenceRepository.setFcmToken(token)
    }
}
