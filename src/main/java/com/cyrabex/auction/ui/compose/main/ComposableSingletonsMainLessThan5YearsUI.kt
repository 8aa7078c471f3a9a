/*
 * Holds one stored composable lambda that renders MainCarItemUI as the content of each lazy list
 * row.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMainLessThan5YearsUI {
    internal val carItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
        MainCarItemUI()
    }
}
