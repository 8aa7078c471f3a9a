/*
 * Returns the language code saved in shared preferences, as a non-null String read through the
 * repository.
 */
package com.example.domain.usecase.preference

import com.example.domain.repository.SharedPreferenceRepository
import javax.inject.Inject

class LocalGetLangCdUseCase @Inject constructor(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    fun execute(): String {
        return sharedPreferenceRepository.getLangCd()
    }
}
