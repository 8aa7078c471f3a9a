/*
 * Draws a full-width, 16dp-padded title row with the text on the left. When showArrow is true, a
 * gray right-arrow icon sits at the end and calls onClickTitle when tapped.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_0c0d0e
import com.cyrabex.auction.ui.compose.common.dpToSp

@Composable
fun MainTitleUI(title:String, showArrow: Boolean,onClickTitle:()->Unit){
    // The title's weight of 1f gives it all width the arrow leaves, so the icon stays at the right
    // edge and a long title wraps instead of pushing it out.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Text(title,
                modifier = Modifier
                    .weight(weight = 1f),
                style = TextStyle(
                    color = color_0c0d0e,
                    fontSize = dpToSp(20.dp),
                    fontWeight = FontWeight.Medium
                )
            )
            if (showArrow) {
                // Only the icon is clickable, not the title, so onClickTitle can never fire when
                // showArrow is false.
                Image(
                    painter = painterResource(id = R.drawable.ic_gray_right_arrow),
                    modifier = Modifier.clickable {
                        onClickTitle()
                    },
                    contentDescription = null
                )
            }
        })

}
