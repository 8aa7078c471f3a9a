/*
 * Holds the title, count, date and status of one live auction entry.
 */
package com.cyrabex.auction.ui.compose.main

data class LiveAuctionItem(
    val title: String,
    val count: String,
    val date: String,
    val status: String,
)
