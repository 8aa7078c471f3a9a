/*
 * Holds the settings screen's state as Compose-observable values: a push toggle flag and lists of
 * language and time-zone entries. The set...Items methods replace a list wholesale, and the
 * setSelected... methods then rewrite the entries already present, so selecting before the items
 * are loaded changes nothing.
 */
package com.cyrabex.auction.ui.viewmodel.main

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.cyrabex.auction.ui.base.BaseViewModel
import com.example.domain.model.setting.LanguageInfo
import com.example.domain.model.setting.TimeZoneInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor() : BaseViewModel() {
    val pushIsChecked = mutableStateOf<Boolean>(false)
    val languageItems = mutableStateListOf<LanguageInfo>()
    val timeZoneItems = mutableStateListOf<TimeZoneInfo>()

    fun setLanguageItems(items: List<LanguageInfo>) {
        // Replaces the whole list; passing an empty list leaves it empty.
        if (languageItems.isNotEmpty()) {
            languageItems.clear()
        }
        languageItems.addAll(items)
    }

    fun setPushIsChecked(isChecked: Boolean) {
        pushIsChecked.value = isChecked
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun setSelectedLanguage(language: String) {
        // replaceAll requires API 24, hence the annotation. Every entry is swapped for a copy, and
        // each entry whose language equals the argument is flagged, so duplicates are all
        // selected. For example, ["en","ko"] with "ko" gives en unselected and ko selected, while
        // an unknown code leaves nothing selected.
        languageItems.replaceAll {
            if (it.language == language) {
                it.copy(language = it.language, isSelected = true)
            } else {
                it.copy(language = it.language, isSelected = false)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun setSelectedTimeZone(timeZone: String) {
        // Same rule as language selection: matching entries become selected and all others are
        // cleared.
        timeZoneItems.replaceAll {
            if (it.timeZone == timeZone) {
                it.copy(timeZone = it.timeZone, isSelected = true)
            } else {
                it.copy(timeZone = it.timeZone, isSelected = false)
            }
        }
    }

    fun setTimeZoneItems(items: List<TimeZoneInfo>) {
        if (timeZoneItems.isNotEmpty()) {
            timeZoneItems.clear()
        }
        timeZoneItems.addAll(items)
    }
}
