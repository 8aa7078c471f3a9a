/*
 * Supplies a lazy-list item builder that renders CustomersSayItemUI for every index and does not
 * read it.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val customersSayItemLambda: @Composable LazyItemScope.(index: Int) -> Unit = {
    CustomersSayItemUI()
}
