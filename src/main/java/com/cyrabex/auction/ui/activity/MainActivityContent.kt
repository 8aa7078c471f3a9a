package com.cyrabex.auction.ui.activity

import androidx.compose.runtime.Composable
import com.cyrabex.auction.ui.AuctionTheme
import com.cyrabex.auction.ui.compose.AuctionApp

// Root content of the main activity: the app inside the auction theme
val mainActivityContent: @Composable () -> Unit = {
    AuctionTheme {
        // Placed inside AuctionTheme so MaterialTheme colors, shapes and typography reach the
        // whole app.
        AuctionApp()
    }
}
