/*
 * Builds the auction schedule section of the main screen: a title over a horizontally scrolling
 * row of ten identical cards. Each card is a red header strip with a fixed date above a column of
 * four rows, and ScheduleItemContentUI draws each row as a dot followed by "title (count)". All
 * text and counts are literals, so no state is passed in or shared between these functions.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_111111
import com.cyrabex.auction.ui.color_e82020
import com.cyrabex.auction.ui.color_f3f5fa
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.DotUI

@Composable
fun AuctionScheduleItemUI() {
    Column(
        modifier = Modifier
            .background(color_white, RoundedCornerShape(8.dp))
            .width(240.dp)
    ) {
        // Only the top corners are rounded (bottom 0.dp), matching the card's 8.dp corners, so the
        // header sits flush on the content below.
        Text(
            text = "2024.02.19 Mon",
            color = color_white,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .background(color_e82020, RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
                .padding(10.dp),
        )
        // Every row adds 16.dp of bottom padding, so the last row's gap stacks on top of this
        // column's 20.dp bottom padding.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            ScheduleItemContentUI("Live Auction", 615)
            ScheduleItemContentUI("Live Auction", 615)
            ScheduleItemContentUI("Live Auction", 615)
            ScheduleItemContentUI("Live Auction", 615)
        }
    }
}
@Composable
fun MainAuctionScheduleUI() {
    Column(
        modifier = Modifier
            .background(color_f3f5fa)
            .padding(vertical = 30.dp),
    ) {
        // The empty trailing lambda is passed as the click handler, so tapping the title does
        // nothing.
        MainTitleUI(
            title = stringResource(R.string.main_auction_schedule),
            showArrow = false,
        ) {
        }
        // contentPadding puts 15.dp before the first card and after the last, while spacedBy adds
        // 10.dp only between cards.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The item index is ignored, so all ten cards render the same content.
            items(10) {
                AuctionScheduleItemUI()
            }
        }
    }
}

@Composable
fun ScheduleItemContentUI(title: String, count: Int) {
    // Background is applied before padding, so the 16.dp bottom gap is also painted white.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(color_white)
            .fillMaxWidth()
            .padding(bottom = 16.dp)
    ) {
        DotUI(color_111111, 5.dp)
        // For example, title "Live Auction" and count 615 render as "Live Auction (615)".
        Text(
            text = "$title ($count)",
        )
    }
}
