/*
 * Stores one composable lambda that renders MainCrashedVehiclesUI as a single lazy list item.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val mainCrashedVehiclesLambda: @Composable LazyItemScope.() -> Unit =
    {
        MainCrashedVehiclesUI()
    }
