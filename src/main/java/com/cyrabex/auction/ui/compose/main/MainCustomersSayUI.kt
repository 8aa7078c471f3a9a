/*
 * Builds a customer-review section for the main screen: a title, a summary line, then a
 * horizontally scrolling row of review items. MainCustomersSayUI stacks these pieces in a Column.
 * The row calls CustomersSayItemUI ten times. That composable takes no parameters, so every item
 * shows the same text, flag and country. Each item is a bordered box of fixed size holding a card,
 * a review line and a flag-plus-country row.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_0c0d0e
import com.cyrabex.auction.ui.color_4b4545
import com.cyrabex.auction.ui.color_787070
import com.cyrabex.auction.ui.color_d9d9d9
import com.cyrabex.auction.ui.compose.common.dpToSp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * GlideImage is marked experimental in Glide's Compose integration, so this opt-in is required for
 * the call below to compile.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CustomersSayItemUI() {
    // Width and height are fixed, so every item in the LazyRow has the same 240 by 250dp footprint
    // whatever the text length; the 1dp border is drawn around that fixed box.
    Column(
        modifier = Modifier
            .width(240.dp)
            .height(250.dp)
            .border(
                border = BorderStroke(1.dp, color_d9d9d9)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Card takes 150dp of the fixed 250dp height, leaving 100dp for the review text
        // and the country row. Its corners are zeroed so it sits square inside the item border.
        Card(
            modifier = Modifier
                .width(240.dp)
                .height(150.dp),
            shape = MaterialTheme.shapes.medium.copy(CornerSize(0.dp)),
            content = customersSayCardLambda
        )

        // The 10dp padding applies on all four sides, so the text sits 10dp below the card and
        // 10dp in from the item's left edge.
        Text(
            modifier = Modifier
                .padding(10.dp),
            text = "Best Choice I’ve Ever Made! I bought a 2006 Hyunday",
            style = TextStyle(
                color = color_0c0d0e,
                fontSize = dpToSp(15.dp),
                fontWeight = FontWeight.Normal,
            )
        )

        // Only start and bottom padding are set: start lines the row up with the review text's
        // 10dp inset, and the gap above comes from the text's own bottom padding.
        Row(
            modifier = Modifier
                .padding(start = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This box alone sets the flag's 17 by 10dp size; the image inside just fills it.
            Box(
                modifier = Modifier
                    .width(17.dp)
                    .height(10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Crop scales the image to cover the whole box while keeping its aspect ratio,
                // trimming any overflow. A null contentDescription makes accessibility services
                // treat the flag as decorative.
                GlideImage(
                    modifier = Modifier
                        .fillMaxSize(),
                    model = "http://test.cdn.auction.example/cdn/auction/mobile/images/common/flag/C0610.png",
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }

            // The 5dp start padding is the only gap between the flag and the country name.
            Text(
                modifier = Modifier
                    .padding(start = 5.dp),
                text = "Ukraine",
                style = TextStyle(
                    color = color_4b4545,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                )
            )
        }


    }
}

@Composable
fun MainCustomersSayUI() {
    Column(
        modifier = Modifier
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MainTitleUI(
            title = stringResource(id = R.string.main_review_title),
            showArrow = false,
        ) {

        }

        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The second argument to stringResource is substituted into the format placeholder of
            // main_review_content.
            Text(
                text = stringResource(id = R.string.main_review_content,"1234"),
                color = color_787070
            )
        }

        // contentPadding insets the first and last items by 15dp from the row's edges, while
        // spacedBy adds 10dp only between neighbouring items, not at the ends.
        LazyRow(
            modifier = Modifier
                .padding(top = 10.dp),
            contentPadding = PaddingValues(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The item index is ignored, so ten identical items are produced.
            items(10) {
                CustomersSayItemUI()
            }
        }
    }
}
