/*
 * Provides small composable pieces for a car item card: a bordered badge label, an icon-plus-text
 * row, and a previewable fixed-width card. The card's body comes from MainCarItemCardContent. Text
 * sizes are given in dp and turned into sp through dpToSp, so the sizes are stated in the same
 * unit as the layout.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cyrabex.auction.ui.color_787070
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.dpToSp

/**
 * Border and background use the same 2dp rounded shape, so their outlines match. Padding comes
 * after both in the modifier chain, which keeps the text 10dp in from the sides and 4dp in from
 * the top and bottom, inside the coloured area.
 */
@Composable
fun BadgeUI(text: String, textColor: Color, borderColor: Color, backgroundColor: Color) {
    Text(
        text = text,
        modifier = Modifier
            .border(1.dp, borderColor, shape = RoundedCornerShape(2.dp))
            .background(backgroundColor, shape = RoundedCornerShape(2.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = textColor,
        fontSize = dpToSp(12.dp),
        fontWeight = FontWeight.Normal,
        lineHeight = dpToSp(14.dp)
    )
}

/**
 * Because of the preview annotation, the Android Studio preview can render this card alone.
 * Padding precedes background in the chain, so the 16dp start gap is left unpainted and the white
 * fill covers only the inner area.
 */
@Preview(showBackground = true)
@Composable
fun MainCarItemUI() {
    Card(
        modifier = Modifier
            .width(300.dp)
            .padding(start = 16.dp)
            .background(color_white, RoundedCornerShape(4.dp)),
        shape = RoundedCornerShape(4.dp),
        content = MainCarItemCardContent
    )
}

/**
 * Padding is applied before size, so the icon takes 16dp plus a 10dp gap at its end, 26dp in all,
 * before the text starts.
 */
@Composable
fun ContentUI(painter: Painter, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Image(
            painter = painter, contentDescription = null, modifier = Modifier
                .padding(end = 10.dp)
                .size(16.dp)
        )
        Text(
            text = text, color = color_787070,
            fontSize = dpToSp(12.dp),
            fontWeight = FontWeight.Normal,
        )
    }
}
