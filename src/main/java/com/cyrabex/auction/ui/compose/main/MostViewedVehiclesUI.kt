/*
 * Stacks a title header above a horizontally scrolling LazyRow, with 10dp of vertical padding
 * around the section.
 */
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

@Composable
fun MostViewedVehiclesUI() {
    Column(
        modifier = Modifier.padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title comes from a string resource, so it follows the device locale, and showArrow
        // is set to true.
        MainTitleUI(
            title = stringResource(R.string.main_most_viewed_vehicles),
            showArrow = true,
            onClickTitle = {}
        )
        // End-only content padding leaves 15dp after the last item when the row is scrolled to its
        // end, without insetting the first item.
        LazyRow(
            contentPadding = PaddingValues(end = 15.dp)
        ) {
            items(5) {

            }
        }
    }
}
