/*
 * Builds the section for vehicles under five years old. A title row sits above a horizontally
 * scrolling row of five cards, and the section gets 10dp of vertical padding. It differs from the
 * crashed-vehicles section only in its title string and its card lambda.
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

/**
 * Vehicles under five years old: a title and a row of car cards, laid out like the rental auction
 * section.
 */
@Composable
fun MainLessThan5YearsUI() {
    Column(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The trailing lambda is empty, so whatever MainTitleUI does with it has no effect here.
        MainTitleUI(title = stringResource(id = R.string.main_less_than_5_years), true) {

        }
        // Each of the five indexes, 0 to 4, is drawn by the same shared carItem lambda. The 15dp
        // end padding leaves a gap after the last card only.
        LazyRow(
            contentPadding = PaddingValues(end = 15.dp),
            content = {
                items(5, itemContent = ComposableSingletonsMainLessThan5YearsUI.carItem)
            })
    }
}
