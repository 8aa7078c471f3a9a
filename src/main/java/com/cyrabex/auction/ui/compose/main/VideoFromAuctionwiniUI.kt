/*
 * Builds a Compose section that stacks a title header, a video area, a horizontally scrolling row
 * of ten video cards and a rounded social-follow bar. VideoFromAuctionwiniUI is the entry point
 * and composes the other three composables top to bottom. None of them takes parameters or shares
 * state, so every card renders the same content. Text sizes are given in dp and passed through
 * dpToSp.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_111111
import com.cyrabex.auction.ui.color_e82020
import com.cyrabex.auction.ui.color_f1f1f1
import com.cyrabex.auction.ui.compose.common.dpToSp

@Composable
fun VideoFromAuctionwiniUI() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MainTitleUI(
            title = stringResource(id = R.string.main_video_auctionwini),
            showArrow = false,
        ) {

        }

        YoutubeViewUI()
        // contentPadding insets only the first and last cards by 15dp, and spacedBy adds 10dp
        // between neighbours. Ten 142dp cards therefore give 10*142 + 9*10 + 2*15 = 1540dp of
        // scrollable content.
        LazyRow(
            modifier = Modifier.padding(top = 10.dp),
            contentPadding = PaddingValues(horizontal = 15.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp)
        ) {
            // YoutubeItemUI takes no arguments, so these are ten identical cards.
            items(10) { index ->
                YoutubeItemUI()
            }
        }
        SnsUI()
    }
}

@Composable
fun YoutubeViewUI() {

}

@Composable
fun YoutubeItemUI() {
    // Both values become dp through the .dp extension, so each card is 142dp wide and 90dp tall.
    val picDp = 90
    val contentsWidthDp = 142f

    Column(
        modifier = Modifier
            .width(contentsWidthDp.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Card(
            modifier = Modifier
                .width(contentsWidthDp.dp)
                .height(picDp.dp),
            shape = MaterialTheme.shapes.medium.copy(
                all = CornerSize(
                    size = 0.dp
                )
            ),
        ) {}

        // The 10dp padding sits inside the 142dp column, leaving 122dp for the text to wrap in.
        Text(
            text = "Samplemotors - Korea’s No.1 Global Auto Auction",
            modifier = Modifier
                .padding(10.dp),
            style = TextStyle(
                color = color_e82020,
                fontSize = dpToSp(13.dp),
                fontWeight = FontWeight.Normal
            ),
        )
    }
}

@Composable
fun SnsUI() {
    // sideDp serves both as the bar's outer margin and as the label's text size.
    val sideDp = 16
    // Modifier order matters here. The first padding makes a 16dp margin outside the fill and
    // background. The 70dp corner radius exceeds half the bar's height and is clamped, which gives
    // fully rounded ends. The last padding insets the contents.
    Row(
        modifier = Modifier
            .padding(sideDp.dp)
            .fillMaxWidth()
            .background(
                color = color_f1f1f1,
                shape = RoundedCornerShape(70.dp)
            )
            .padding(horizontal = 32.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.common_follow_us),
            color = color_111111,
            fontSize = dpToSp(sideDp.dp),
            fontWeight = FontWeight.Bold
        )

        // SpaceBetween spreads the label and the four icons with equal gaps. A null
        // contentDescription marks each icon as decorative for accessibility.
        Image(
            painter = painterResource(id = R.drawable.ic_facebook),
            contentDescription = null
        )

        Image(
            painter = painterResource(id = R.drawable.ic_youtube),
            contentDescription = null
        )

        Image(
            painter = painterResource(id = R.drawable.ic_tictok),
            contentDescription = null
        )

        Image(
            painter = painterResource(id = R.drawable.ic_instragram),
            contentDescription = null
        )
    }
}
