/*
 * Two small building blocks for the main screen: a white, full-width block of stacked texts and a
 * decorative placeholder photo. Both add 10dp of vertical padding, so neighbouring blocks stay
 * apart without extra spacers. Text sizes are given in dp and turned into sp by dpToSp.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_0c0d0e
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.dpToSp

/**
 * Shows the given texts one under another, in the order passed.
 */
@Composable
fun TextBlockUI(vararg texts: String) {
    // Background comes before padding, so the white fills the whole width, including the 16dp side
    // and 10dp vertical insets around the texts.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color_white)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no texts passed, the column still shows as a white strip 20dp tall, from its
        // vertical padding alone.
        texts.forEach { text ->
            Text(
                text = text,
                style = TextStyle(
                    color = color_0c0d0e,
                    fontSize = dpToSp(16.dp)
                )
            )
        }
    }
}

/**
 * A placeholder photo at its own size; the caller centres it.
 */
@Composable
fun ImageUIMedium() {
    // The padding puts 10dp above and below the drawn image, and the null contentDescription
    // leaves it without a spoken label.
    Image(
        painter = painterResource(id = R.drawable.main_photo_empty_android),
        contentDescription = null,
        modifier = Modifier.padding(vertical = 10.dp)
    )
}
