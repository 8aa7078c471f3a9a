package com.cyrabex.auction.ui

import androidx.compose.material3.Typography

/**
 * Material 3 default type scale, built once like the color schemes in Theme.kt.
 */
val typography = Typography()
