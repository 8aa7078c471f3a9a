/*
 * Builds the settings page as one scrolling LazyColumn holding an app bar with a back action, a
 * push notification toggle, a language list and a time zone section. The state lives in
 * SettingViewModel: the screen reads the push flag and language list from it and sends toggle and
 * language changes back through its setters. A LaunchedEffect fills the model with fixed language
 * and time zone choices.
 */
package com.cyrabex.auction.ui.compose.main.setting

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.BlackAppBarUI
import com.cyrabex.auction.ui.viewmodel.main.SettingViewModel
import com.example.domain.model.setting.LanguageInfo
import com.example.domain.model.setting.TimeZoneInfo

/**
 * Call sites must run on API 24 or later, and the annotation makes lint enforce that.
 */
@RequiresApi(Build.VERSION_CODES.N)
@Composable
fun SettingScreen(model: SettingViewModel = hiltViewModel(), onBackPressed: () -> Unit) {
    // The by delegate means pushIsChecked is a Compose State; remember keeps that same State
    // object, and each read subscribes this composable, so setPushIsChecked triggers a
    // recomposition.
    val pushNotificationCheck by remember { model.pushIsChecked }

    val languageItems = remember { model.languageItems }

    // Keyed on Unit, this runs once each time the screen enters composition and replaces the
    // model's lists, with Español and GMT4 starting as the selected entries.
    LaunchedEffect(key1 = Unit) {
        model.setLanguageItems(mutableListOf(
            LanguageInfo("English", false),
            LanguageInfo("Español", true),
            LanguageInfo("Русский", false),
            LanguageInfo("العربية", false),
            LanguageInfo("Монгол", false),
            LanguageInfo("Korean", false)
        ))
        model.setTimeZoneItems(mutableListOf(
            TimeZoneInfo("GMT1", false),
            TimeZoneInfo("GMT2", false),
            TimeZoneInfo("GMT3", false),
            TimeZoneInfo("GMT4", true),
            TimeZoneInfo("GMT5", false),
            TimeZoneInfo("GMT6", false),
            TimeZoneInfo("GMT7", false),
            TimeZoneInfo("GMT8", false),
            TimeZoneInfo("GMT9", false),
            TimeZoneInfo("GMT0", false)
        ))
    }

    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .background(color_white),
        content = {
            item {
                BlackAppBarUI(stringResource(R.string.common_setting),
                    onBackPressed = { onBackPressed() })
            }

            item {
                SettingPushNotificationsUI(pushNotificationCheck,
                    onCheckedChange = { model.setPushIsChecked(it) })
            }
            item {
                /* 간격 */
                Spacer(modifier = Modifier.height(20.dp))
            }
            item(content = SettingComposableSingletons.SettingScreen.languageHeader)
            items(
                count = languageItems.size,
                key = { index: Int ->
                    languageItems[index].language
                },
                contentType = { null }
            ) { index ->
                val languageInfo = languageItems[index]
                // The local copy of the name is what the selection callback passes to
                // setSelectedLanguage, and the name is also the item key, so two entries with the
                // same name would clash in the LazyColumn.
                val language = languageInfo.language
                SettingLanguageUI(language, languageInfo.isSelected,
                    onSelectedChange = { model.setSelectedLanguage(language) })
            }

            item {
                // The time zone section receives the whole model rather than single values.
                SettingTimeZoneUI(
                    model
                )
            }
        })
}
