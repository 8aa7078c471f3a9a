/*
 * Draws the header of a drop-down menu section: a full-width divider on top, then a bold title
 * beside a 24 dp indicator, all inside one clickable column that turns grey when selected. The
 * caller owns the state and passes it in as selected and expanded. onClickEvent is the only way
 * back out, so any toggling happens outside this function. When expanded is true a grey arrow
 * image is shown; otherwise DropDownUI is drawn, with its tint and its expanded flag both driven
 * by selected.
 */
package com.cyrabex.auction.ui.compose.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_black
import com.cyrabex.auction.ui.color_d71e1e
import com.cyrabex.auction.ui.color_eeeeee
import com.cyrabex.auction.ui.color_999999
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.DropDownUI
import com.cyrabex.auction.ui.compose.common.dpToSp

/***
 * DropDownMenu title 영역
 */
@Composable
fun DropDownTitleUI(
    title: String,
    selected: Boolean,
    expanded: Boolean = false,
    onClickEvent: () -> Unit
) {
    // Background and click handling both sit on the outer column, so the divider and the padded
    // row share one tint and one tap target, and a tap anywhere calls onClickEvent.
    Column(
        modifier = Modifier
            .background(if (selected) color_eeeeee else color_white)
            .clickable { onClickEvent() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = color_eeeeee
        )

        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all the width left after the 24 dp indicator, so a long
            // title wraps instead of pushing the indicator out of the row.
            Text(
                text = title, modifier = Modifier
                    .padding(end = 10.dp)
                    .weight(1f),
                style = TextStyle(
                    color = color_black,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Bold
                )
            )

            // The expanded flag picks the indicator. For example, expanded=false with
            // selected=true gives DropDownUI in color_d71e1e with expanded=true, and
            // selected=false gives it in color_999999 with expanded=false.
            if (expanded) {
                // The tint is a fixed grey whatever selected is. graphicsLayer turns ic_arrow 270
                // degrees when drawing, and the 24 dp layout size stays the same.
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .graphicsLayer(rotationZ = 270f),
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color_999999,
                    )
                )
            } else {
                DropDownUI(
                    size = 24.dp,
                    tint = if (selected) {
                        color_d71e1e
                    } else {
                        color_999999
                    },
                    expanded = selected
                )
            }
        }
    }
}
