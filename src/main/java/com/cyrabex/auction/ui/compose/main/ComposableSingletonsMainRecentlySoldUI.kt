/*
 * Keeps two stored composable lambdas. The first renders RecentlySoldItemUI as a lazy list row.
 * The second fills a column slot with a cropped car photo and a sold badge stacked over the photo.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_d71e1e
import com.cyrabex.auction.ui.color_white
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@Suppress("ktlint:standard:function-naming")
@OptIn(ExperimentalGlideComposeApi::class)
internal object ComposableSingletonsMainRecentlySoldUI {
    internal val recentlySoldItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
        RecentlySoldItemUI()
    }

    /**
     * Box draws its children in order, so the badge, drawn after the image, sits on top of it in
     * the top-left corner.
     */
    internal val soldCarImage: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Crop scales the image to cover the whole box and cuts off any overflow instead of
            // leaving empty bands.
            GlideImage(
                model = "https://image.example/auction/IM/2023/03/15/EX202303150000000006/CR202303150006/CR202303150006_1678852421301_320.jpg",
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                contentScale = ContentScale.Crop,
            )
            // Background comes before padding in the chain, so the colour also fills the padded
            // area around the label.
            Text(
                text = stringResource(id = R.string.common_sold),
                modifier =
                    Modifier
                        .background(color_d71e1e)
                        .padding(horizontal = 6.dp, vertical = 4.dp)
                        .align(Alignment.TopStart),
                color = color_white,
            )
        }
    }
}
