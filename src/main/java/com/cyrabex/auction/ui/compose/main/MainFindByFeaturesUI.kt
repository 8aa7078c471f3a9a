/*
 * Builds a section with a title row above a two-column grid of feature cells, each a label
 * followed by a count in brackets. MainFindByFeaturesUI places MainTitleUI above a non-scrolling
 * lazy grid and fills it with ten FeatureUI cells, all given the same fixed label and count.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_111111
import com.cyrabex.auction.ui.color_777777
import com.cyrabex.auction.ui.compose.common.dpToSp

@Composable
fun MainFindByFeaturesUI() {
    Column(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {
        MainTitleUI(title = stringResource(id = R.string.main_find_by_features), showArrow = true, onClickTitle = {})

        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 2000.dp)
                .wrapContentHeight(),
            state = rememberLazyGridState(),
            contentPadding = PaddingValues(start = 15.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            userScrollEnabled = false,
        ) {
            items(10) {
                FeatureUI("테슬라", 100)
            }
        }
    }
}

@Composable
fun FeatureUI(title: String, count: Int) {
    Row(
        modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 15.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the count leaves, which pushes the count to the
        // row's end.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .weight(1f),
            style = TextStyle(
                color = color_111111,
                fontSize = dpToSp(16.dp)
            ),
        )

        // A count of 100 renders as "(100)", at 14dp against the title's 16dp.
        Text("($count)", style = TextStyle(
            color = color_777777,
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.Normal
        ),)
    }
}
