/*
 * Reads the stored auto-login flag from shared preferences; LocalSetLoginTokenUseCase writes this
 * flag only when it is given a non-null value.
 */
package com.example.domain.usecase.preference

import com.example.domain.repository.SharedPreferenceRepository
import javax.inject.Inject

class LocalGetIsAutoLogin @Inject constructor(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    fun execute(): Boolean {
        return sharedPreferenceRepository.getIsAutoLogin()
    }
}
