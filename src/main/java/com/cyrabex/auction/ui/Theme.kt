/*
 * Wraps the given content in a MaterialTheme whose color scheme is picked on each call from the
 * dark-mode and dynamic-color flags, while shapes and typography stay fixed.
 */
package com.cyrabex.auction.ui

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.google.samples.apps.sunflower.ui.shapes

/**
 * Both schemes are built once with no arguments, so they hold the Material 3 default colors.
 */
private val lightColorScheme = androidx.compose.material3.lightColorScheme()
private val darkColorScheme = androidx.compose.material3.darkColorScheme()

@Composable
fun AuctionTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    val colorScheme =
        if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        } else {
            if (darkTheme) darkColorScheme else lightColorScheme
        }

    MaterialTheme(
        colorScheme = colorScheme,
        shapes = shapes,
        typography = typography,
        content = content
    )
}
