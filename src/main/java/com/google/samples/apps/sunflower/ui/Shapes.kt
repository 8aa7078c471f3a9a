/*
 * Defines the app's Material 3 shape set, giving small and medium components corners rounded by 12
 * dp only at top-end and bottom-start.
 */
package com.google.samples.apps.sunflower.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val shapes: Shapes = Shapes().run {
    copy(
        small = RoundedCornerShape(topStart = 0.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 12.dp),
        medium = RoundedCornerShape(topStart = 0.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 12.dp)
    )
}
