/*
 * Supplies a lazy-grid item builder that passes the fixed string "Hyndai" and the cell index into
 * MakeUI.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal val makeItemLambda: @Composable LazyGridItemScope.(index: Int) -> Unit = {
    index ->
    MakeUI("Hyndai", index)
}
