/*
 * Shows a Compose screen by setting mainActivityContent as the window content; Hilt injection
 * comes from the generated base class.
 */
package com.cyrabex.auction.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.RequiresApi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Limits calls to API level 24 (N) and up.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = mainActivityContent)
    }
}
