/*
 * Supplies a lazy-list item builder that draws the same AuctionScheduleItemUI for every index.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val auctionScheduleItemLambda: @Composable LazyItemScope.(index: Int) -> Unit =
    {
        AuctionScheduleItemUI()
    }
