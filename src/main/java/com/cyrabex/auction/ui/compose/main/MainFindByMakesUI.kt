/*
 * Shows a section title followed by a two-column grid of make entries, each a row with a small
 * remote logo, a name and a bracketed count. MainFindByMakesUI builds the grid and fills every
 * cell with MakeUI, passing it the name and count that the row displays.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_787070
import com.cyrabex.auction.ui.compose.common.dpToSp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@Composable
fun MainFindByMakesUI() {
    // The 10dp vertical padding spaces this section from its neighbours, and children stack from
    // the top-left.
    Column(modifier = Modifier.padding(0.dp, 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        MainTitleUI(stringResource(R.string.main_find_by_makes),true,onClickTitle = {})
        // The 2000dp height cap keeps the lazy grid measurable when a scrolling parent gives it
        // unbounded height, which a lazy grid cannot accept. wrapContentHeight then shrinks it to
        // its rows.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 2000.dp)
                .wrapContentHeight(),
            state = rememberLazyGridState(),
            contentPadding = PaddingValues(start = 15.dp),
        ) {
            // Each of the ten cells ignores its index and receives the same name text and a count
            // of 10.
            items(10){ index ->
                MakeUI("현대 (999)",10)
            }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MakeUI(name:String, count:Int) {
    // Padding is start 0, top 16, end 15 and bottom 0. With the grid's 15dp start padding, this
    // leaves 15dp at each outer edge.
    Row (modifier = Modifier.padding(0.dp,16.dp,15.dp,0.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Because padding comes after size, the 28dp box gives the image 20dp of width (28 − 8)
        // and the full 28dp of height.
        Box(modifier =Modifier.size(28.dp).padding(8.dp,0.dp,0.dp,0.dp,), contentAlignment = Alignment.TopStart) {
            GlideImage(
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                model = "http://images.example/resources/images/common/brands/C0680.png",
                contentScale = ContentScale.Crop)
        }
        // weight(1f) gives the name all the width left over, which pushes the count to the row's
        // end.
        Text(modifier = Modifier.padding(8.dp,0.dp).weight(1f),
            text = name,style = TextStyle(color_787070, fontSize = dpToSp(12.dp)))
        // A count of 10 renders as "(10)".
        Text(text = "("+count+")", style = TextStyle(color_787070, fontSize = dpToSp(12.dp), fontWeight = FontWeight.Normal))
    }
}
