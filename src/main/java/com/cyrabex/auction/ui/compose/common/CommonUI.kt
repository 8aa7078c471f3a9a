/*
 * Converts Dp to sp with the current LocalDensity, so it can only be called from composables.
 */
package com.cyrabex.auction.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun dpToSp(dp: Dp) = with(LocalDensity.current) { dp.toSp() }
