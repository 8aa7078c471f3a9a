/*
 * Draws a full-width header row with the logo on the left and three tappable icons pushed to the
 * right. Each icon passes a Screen route string to the one onClickEvent callback, and the caller
 * decides what happens next.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.compose.Screen

/**
 * onClickEvent receives the Setting, Notification or MyAccount route, depending on which icon is
 * tapped.
 */
@Composable
fun MainTopAppBarUI(
    onClickEvent: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_main_logo),
            contentDescription = null
        )
        // The weighted spacer takes all the leftover width, so the icons stay right-aligned at any
        // screen width.
        Spacer(modifier = Modifier.weight(1f))
        // Padding comes before clickable, so the 8dp margin stays outside the tappable area.
        Image(
            painter = painterResource(id = R.drawable.ic_main_language),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clickable { onClickEvent(Screen.Setting.route) }
        )
        Image(
            painter = painterResource(id = R.drawable.ic_main_alert),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clickable { onClickEvent(Screen.Notification.route) }
        )
        // This icon has only start padding, so it sits against the row's 18dp end padding.
        Image(
            painter = painterResource(id = R.drawable.ic_main_account),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable { onClickEvent(Screen.MyAccount.route) }
        )
    }
}
