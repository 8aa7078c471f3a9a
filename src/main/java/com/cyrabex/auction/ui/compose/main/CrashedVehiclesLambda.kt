/*
 * Supplies a lazy-list item builder that renders MainCarItemUI for each index and never reads the
 * index.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val crashedVehiclesLambda: @Composable LazyItemScope.(index: Int) -> Unit =
    {
        MainCarItemUI()
    }
