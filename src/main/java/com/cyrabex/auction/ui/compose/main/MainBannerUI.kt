/*
 * Shows a full-width, flat promotional banner whose image Glide loads from a fixed remote URL. The
 * card has square corners and no elevation. A centring box places the image inside it.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * GlideImage is marked as an experimental Glide Compose API, so the opt-in is required for this
 * call to compile.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MainBannerUI() {
    // All four corner sizes are overridden to 0.dp on a copy of the theme's medium shape, and
    // elevation is 0. The card therefore renders as a plain rectangle with no rounding or shadow.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium.copy(
            topStart = CornerSize(0.dp),
            topEnd = CornerSize(0.dp),
            bottomEnd = CornerSize(0.dp),
            bottomStart = CornerSize(0.dp),
        ),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        Box(contentAlignment = Alignment.Center) {
            // FillWidth scales the image to the available width and keeps its aspect ratio, so the
            // banner's height follows the loaded picture. A null contentDescription makes
            // accessibility services treat it as decorative.
            GlideImage(
                model = "http://test.cdn.example/cdn/auction/mobile/images/main/mbn_rentalAuc5_ko.png",
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
