/*
 * Saves the given UserInfo to shared preferences through the repository; LocalGetUserInfoUseCase
 * reads it back and LocalDeleteUserInfoUseCase removes it.
 */
package com.example.domain.usecase.preference

import com.example.domain.model.login.UserInfo
import com.example.domain.repository.SharedPreferenceRepository
import javax.inject.Inject

class LocalSetUserInfoUseCase @Inject constructor(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    fun execute(userInfo: UserInfo) {
        sharedPreferenceRepository.setUserInfo(userInfo)
    }
}
