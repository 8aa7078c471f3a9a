/*
 * Shows the ic_arrow drawable at the given size, tinted with a single color, as a decorative image
 * with no content description, pointing one of two ways according to expanded.
 */
package com.cyrabex.auction.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.cyrabex.auction.R

@Composable
fun DropDownUI(size: Dp, tint: Color, expanded: Boolean) {
    Image(
        painter = painterResource(id = R.drawable.ic_arrow),
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .graphicsLayer(
                rotationZ = if (expanded) 180f else 0f
            ),
        colorFilter = ColorFilter.tint(tint)
    )
}
