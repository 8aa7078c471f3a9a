/*
 * Supplies a lazy-grid item builder that passes the fixed label "Inspected" and the cell index to
 * FeatureUI.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal val featureItemLambda: @Composable LazyGridItemScope.(index: Int) -> Unit =
    { index -> FeatureUI("Inspected", index)
    }
