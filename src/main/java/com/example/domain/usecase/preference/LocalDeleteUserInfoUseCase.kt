/*
 * Removes the locally stored user info through the shared preference repository; nothing is
 * returned.
 */
package com.example.domain.usecase.preference

import com.example.domain.repository.SharedPreferenceRepository
import javax.inject.Inject

class LocalDeleteUserInfoUseCase @Inject constructor(
    private val preferenceRepository: SharedPreferenceRepository
) {
    fun execute() {
        preferenceRepository.deleteUserInfo()
    }
}
