/*
 * Draws a full-width black top bar with a tappable back arrow on the left and a bold, centered
 * white title. The title takes all remaining width, and a 24 dp spacer on the right matches the
 * arrow's size so the title stays centered in the bar.
 */
package com.cyrabex.auction.ui.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_black
import com.cyrabex.auction.ui.color_white

@Composable
fun BlackAppBarUI(
    title: String,
    onBackPressed: () -> Unit
) {
    // Background comes before padding, so the black fill also covers the 18 dp and 12 dp padded
    // edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color_black)
            .padding(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_arrow),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .graphicsLayer {
                    // The arrow drawable is turned a quarter turn to serve as the back icon.
                    rotationZ = 90f
                }
                .clickable {
                    // Clickable follows size, so the tappable area is just the 24 dp icon.
                    onBackPressed()
                },
            colorFilter = ColorFilter.tint(color_white)
        )

        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1f),
            style = TextStyle(
                color = color_white,
                fontSize = dpToSp(18.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.size(24.dp))
    }
}
