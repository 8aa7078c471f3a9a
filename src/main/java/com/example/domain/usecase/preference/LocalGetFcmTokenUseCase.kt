/*
 * Reads the saved FCM push token from shared preferences and returns it as a non-null String.
 */
package com.example.domain.usecase.preference

import com.example.domain.repository.SharedPreferenceRepository
import javax.inject.Inject

class LocalGetFcmTokenUseCase @Inject constructor(
    private val sharedPreferenceRepository: SharedPreferenceRepository,
) {
    fun execute(): String {
        return sharedPreferenceRepository.getFcmToken()
    }
}
