/*
 * Draws a 22 dp ring that works as a toggle the caller controls: taps only call onSelectedChange,
 * and the control shows its filled centre dot only once the caller passes checked = true back in.
 */
package com.cyrabex.auction.ui.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 두 개의 동심원으로 미니멀하게 만든 체크 버튼
 * checked는 외부에서 콜백과 함께 받음, null 불가능
 */
@Composable
fun CircleInCircleCheckBox(
    checked: Boolean,
    checkedColor: Color,
    uncheckedColor: Color,
    onSelectedChange: () -> Unit
) {
    // The ring takes checkedColor or uncheckedColor from checked, and the whole 22 dp box is the
    // tap target.
    Box(
        modifier = Modifier
            .size(22.dp)
            .border(1.dp, if (checked) checkedColor else uncheckedColor, CircleShape)
            .clickable { onSelectedChange() },
        contentAlignment = Alignment.Center
    ) {
        // The dot is 11 dp, half the ring's size, and is centred by contentAlignment; when
        // unchecked, nothing is drawn inside the ring.
        if (checked) Box(
            modifier = Modifier
                .size(11.dp)
                .background(color = checkedColor, shape = CircleShape),
        )
    }
}
