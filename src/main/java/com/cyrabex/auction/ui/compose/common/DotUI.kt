/*
 * Draws a filled circle of the given color and diameter, with 5 dp of empty space on each side.
 */
package com.cyrabex.auction.ui.compose.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DotUI(color: Color, dotSize: Dp) {

    Box(
        modifier = Modifier
            .padding(start = 5.dp, end = 5.dp)
            .size(dotSize),
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The radius is half the shorter side, so the circle fits the box and is drawn at the
            // canvas centre; for example, a dotSize of 8 dp gives a 4 dp radius.
            drawCircle(color = color, radius = size.minDimension / 2)
        }
    }
}
