/*
 * Wraps the Material3 Button as a full-width, rounded, bordered button with one text label. The
 * caller must supply the colour, corner radius, border and text style; none of them has a default.
 */
package com.cyrabex.auction.ui.compose.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ButtonUI(
    modifier: Modifier,
    containerColor: Color,
    cornerRadius: Dp,
    borderWidth: Dp,
    borderColor: Color,
    text: String,
    textStyle: TextStyle,
    onClickEvent: () -> Unit,
) {
    // fillMaxWidth is appended to the caller's modifier, so the button always spans its parent.
    // Padding is fixed at 10dp horizontal and 15dp vertical, and only containerColor is
    // overridden, so the other colours keep their ButtonDefaults values.
    Button(
        onClick = { onClickEvent() },
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        border = BorderStroke(borderWidth, borderColor),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 15.dp)
    ) {
        // The text fills the button's width, so any alignment in textStyle positions it across the
        // whole button.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = textStyle
        )
    }
}
