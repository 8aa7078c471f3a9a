package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cyrabex.auction.R

/**
 * The rental row gets only a 15dp end padding and no start padding. Its five item slots show the
 * same car card.
 */
@Composable
fun MainRentalAuctionUI() {
    // The 10dp top and bottom padding matches the recently-sold section's spacing.
    Column(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // 타이틀 문구
        MainTitleUI(title = stringResource(id = R.string.common_rental_auction), true) {

        }
        // 렌탈 경매 차량 리스트
        LazyRow(
            contentPadding = PaddingValues(end = 15.dp),
            reverseLayout = false,
            content = {
                items(5, itemContent = ComposableSingletonsMainRentalAuctionUI.carItem)
            })
    }
}
