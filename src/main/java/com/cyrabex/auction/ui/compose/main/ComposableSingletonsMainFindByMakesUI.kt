/*
 * Holds one stored composable lambda that renders MainCarItemUI as the content of each lazy grid
 * cell.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMainFindByMakesUI {
    internal val carItem: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        MainCarItemUI()
    }
}
