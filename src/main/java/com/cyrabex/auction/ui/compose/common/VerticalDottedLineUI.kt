/*
 * Draws a vertical dashed line as a column of filled rectangles stacked down the middle of a
 * Canvas.
 */
package com.cyrabex.auction.ui.compose.common

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

@Composable
fun VerticalDottedLineUI(
    color: Color = Color.Black,
    strokeWidth: Float = 1f,
    dashLength: Float = 3f,
    gapLength: Float = 3f,
    modifier: Modifier = Modifier
) {
    Canvas(
        modifier = modifier,
        onDraw = remember<DrawScope.() -> Unit>(color, strokeWidth, dashLength, gapLength) {
            {
                val height = size.height

                // Dashes are centred horizontally and repeat from the top down; sizes are in dp
                var startY = 0f
                // At density 2 with the defaults, each dash is 6 pixels tall and dashes start at
                // 0, 12 and 24 pixels; a zero height draws nothing, and the last dash keeps its
                // full length.
                while (startY < height) {
                    drawRect(
                        color = color,
                        topLeft = Offset(size.width / 2 - strokeWidth.dp.toPx() / 2, startY),
                        size = Size(strokeWidth.dp.toPx(), dashLength.dp.toPx())
                    )
                    startY += dashLength.dp.toPx() + gapLength.dp.toPx()
                }
            }
        }
    )
}
