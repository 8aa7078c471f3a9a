/*
 * Returns the UserInfo object saved in shared preferences, read back through the repository as a
 * non-null value.
 */
package com.example.domain.usecase.preference

import com.example.domain.model.login.UserInfo
import com.example.domain.repository.SharedPreferenceRepository
import javax.inject.Inject

class LocalGetUserInfoUseCase @Inject constructor(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    fun execute(): UserInfo {
        return sharedPreferenceRepository.getUserInfo()
    }
}
