/*
 * Holds composable lambdas as vals inside nested objects, so each is built once and the same
 * instance is reused wherever it is passed. The SettingScreen group supplies a lambda with a
 * LazyItemScope receiver, so it can only run as lazy list item content; it shows the localized
 * language header with fixed padding and a medium-weight font sized from 17 dp. The
 * SettingPushNotificationsUI group supplies a plain composable that draws a small white circle.
 * Neither lambda takes parameters or keeps state.
 */
package com.cyrabex.auction.ui.compose.main.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_black
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.dpToSp

object SettingComposableSingletons {

    object SettingScreen {
        // Header text shown above the language list
        val languageHeader: @Composable LazyItemScope.() -> Unit =
            {
                Text(
                    stringResource(R.string.common_language),
                    modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 5.dp),
                    style = TextStyle(
                        color = color_black,
                        fontSize = dpToSp(17.dp),
                        fontWeight = FontWeight.Medium)
                )
            }
    }

    object SettingPushNotificationsUI {

        /**
         * The 25 dp size fixes width and height alike, so the circular white background fills a
         * square box.
         */
        val whiteCircle: @Composable () -> Unit =
            { Box(modifier = Modifier
                .size(25.dp)
                .background(
                    color = color_white,
                    shape = CircleShape
                )) }
    }

}
