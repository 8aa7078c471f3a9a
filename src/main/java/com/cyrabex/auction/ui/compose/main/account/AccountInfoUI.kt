/*
 * Draws the account entry as a column of two parts. The first is a tappable row with a tinted
 * icon, a label and value pair, and an arrow. The second is a divider below that row. Only the row
 * is clickable. Text sizes go through dpToSp, while the icons use fixed dp sizes.
 */
package com.cyrabex.auction.ui.compose.main.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_333333
import com.cyrabex.auction.ui.color_999999
import com.cyrabex.auction.ui.color_black
import com.cyrabex.auction.ui.color_dddddd
import com.cyrabex.auction.ui.color_eeeeee
import com.cyrabex.auction.ui.compose.common.dpToSp

/**
 * Account section at the top of the account screen: icon, ID label and value, an arrow and a
 * closing divider. Tapping the row only calls onClickEvent.
 */
@Composable
fun AccountInfoUI(onClickEvent: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes before padding, so the ripple and the touch area cover the full row,
        // including the 20dp and 15dp insets. Swapping the two would shrink the tap target to the
        // content alone.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickEvent() }
                .padding(horizontal = 20.dp, vertical = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint recolours the whole drawable to 333333, whatever colours it has of its own.
            Image(
                painter = painterResource(R.drawable.ic_main_account),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                colorFilter = ColorFilter.tint(color_333333)
            )

            // Like the other sections, the value is fixed text.
            Column(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
            ) {
                // The label is smaller and grey at 14, and the value below it is larger and black
                // at 17, medium weight.
                Text(
                    text = stringResource(R.string.common_id),
                    style = TextStyle(
                        color = color_999999,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Normal
                    )
                )
                Text(
                    text = "test",
                    style = TextStyle(
                        color = color_black,
                        fontSize = dpToSp(17.dp),
                        fontWeight = FontWeight.Medium
                    )
                )
            }

            // The texts column takes weight 1f, which pushes this arrow to the row's end whatever
            // the text length. The rotation applies only at draw time, and the square 24dp size
            // keeps the layout unchanged.
            Image(
                painter = painterResource(R.drawable.ic_arrow),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .graphicsLayer(rotationZ = 270f),
                colorFilter = ColorFilter.tint(color_dddddd)
            )
        }

        // The divider lies outside the clickable row, so it takes no taps and gets no ripple.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = color_eeeeee
        )
    }
}
