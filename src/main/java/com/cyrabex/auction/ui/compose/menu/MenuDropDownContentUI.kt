/*
 * Renders one full-width clickable menu entry: a padded row holding the content string in regular
 * 16 dp-sized dark text, with taps sent to onClickEvent.
 */
package com.cyrabex.auction.ui.compose.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.cyrabex.auction.ui.color_111111
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.dpToSp

/***
 * MenuDrop DownMenu 리스트
 */
@Composable
fun MenuDropDownContentUI(
    content: String,
    subText: String?,
    color: Color = color_white,
    extraText: String?,
    onClickEvent: () -> Unit
) {
    // clickable comes before padding, so the 20 dp and 15 dp padding lie inside the tap target,
    // and the whole row responds, not only the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickEvent() }
            .padding(horizontal = 20.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This 10 dp start padding adds to the row's 20 dp, so the text begins 30 dp from the
        // row's left edge.
        Text(
            text = content, modifier = Modifier
                .padding(start = 10.dp),
            style = TextStyle(
                color = color_111111,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Normal
            )
        )
    }
}
