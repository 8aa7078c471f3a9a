/*
 * Builds column-scoped card content that stacks an icon drawable over a remotely loaded thumbnail,
 * both inside a full-size Box; the file-level opt-in is required because GlideImage is an
 * experimental Glide Compose API.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.cyrabex.auction.R
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

internal val customersSayCardLambda: @Composable ColumnScope.() -> Unit =
    {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Crop fills the box while keeping aspect ratio, clipping any overflow.
            GlideImage(
                model = "https://media.example/auction/review/sample_thumbnail.jpeg",
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .align(alignment = Alignment.Center),
                contentScale = ContentScale.Crop
            )
            // BottomStart overrides the Box's TopStart default, and the 10dp padding insets the
            // icon from that corner.
            Image(
                painter = painterResource(id = R.drawable.ic_circle_youtube),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.BottomStart)
            )
        }
    }
