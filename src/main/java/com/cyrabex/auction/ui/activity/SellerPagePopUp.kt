/*
 * Shows a modal seller-page popup: a white card with a close icon, a bold title, a divider, six
 * paragraphs from string resources and a full-width red button. PopUpUI composes the dialog only
 * while its visible flag is true, and CustomDialog draws it and forwards taps to two callbacks. No
 * state is kept here. The caller owns the flag and must clear it in its dismiss handler, since
 * nothing here can hide the popup by itself.
 */
package com.cyrabex.auction.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_111111
import com.cyrabex.auction.ui.color_14212121
import com.cyrabex.auction.ui.color_333333
import com.cyrabex.auction.ui.color_black
import com.cyrabex.auction.ui.color_e82020
import com.cyrabex.auction.ui.color_f5f5f5
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.dpToSp

/**
 * Draws the content top to bottom in a fixed order. onDismiss fires only from the close icon and
 * onClick only from the red button. Neither callback removes the dialog, so closing depends on the
 * caller taking it out of composition.
 */
@Composable
fun CustomDialog(
    onDismiss: () -> Unit,
    onClick: () -> Unit,
) {
    // Back press and outside taps are ignored; only the close icon dismisses
    Dialog(
        onDismissRequest = {},
    ) {
        // The column does not scroll. Start alignment applies to the paragraphs, while the icon
        // and title set their own alignment.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = color_white)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The end padding comes before clickable, so only the icon itself takes taps, not its
            // 16dp margin. The tint draws the drawable in black whatever its own colors are.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 16.dp)
                    .clickable { onDismiss.invoke() },
                colorFilter = ColorFilter.tint(color = color_black)
            )

            // The title is centered, unlike the paragraphs below, and sits 16dp above the divider.
            Text(
                text = stringResource(id = R.string.popup_seller_page_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 16.dp),
                style = TextStyle(
                    color = color_111111,
                    fontSize = dpToSp(17.dp),
                    fontWeight = FontWeight.Bold,
                )
            )

            // A 1dp line drawn as a filled background, spanning the card width.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(color = color_14212121)
            )
            // All six paragraphs share 16dp side and top padding and the 14dp size; only the
            // weight and the grey box vary.
            Text(
                text = stringResource(id = R.string.popup_seller_page_comment_1),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = TextStyle(
                    color = color_333333,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                )
            )
            Text(
                text = stringResource(id = R.string.popup_seller_page_comment_2),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = TextStyle(
                    color = color_333333,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Bold,
                )
            )
            Text(
                text = stringResource(id = R.string.popup_seller_page_comment_3),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = TextStyle(
                    color = color_333333,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                )
            )
            // Modifier order matters here. The first padding leaves an unpainted 16dp margin, the
            // grey then fills the remaining width, and the last padding adds 8dp of grey above and
            // below the centered text. Putting background before the first padding would also
            // paint the margins.
            Text(
                text = stringResource(id = R.string.popup_seller_page_comment_4),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .background(color = color_f5f5f5)
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                style = TextStyle(
                    color = color_333333,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                ),
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = R.string.popup_seller_page_comment_5),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = TextStyle(
                    color = color_333333,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                )
            )
            Text(
                text = stringResource(id = R.string.popup_seller_page_comment_6),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = TextStyle(
                    color = color_333333,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                )
            )
            // The top padding comes before clickable, so the 16dp gap above the button takes no
            // taps, while the whole red area, including its 14dp vertical padding, does. With no
            // side padding, the button spans the full card width.
            Text(
                text = stringResource(id = R.string.popup_seller_page_redirect),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable { onClick.invoke() }
                    .background(color = color_e82020)
                    .fillMaxWidth()
                    .padding(vertical = 14.dp),
                style = TextStyle(
                    color = color_white,
                    fontSize = dpToSp(15.dp),
                    fontWeight = FontWeight.Medium,
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * When the caller sets visible to false, CustomDialog leaves composition and its dialog window
 * closes.
 */
@Composable
fun PopUpUI(
    visible: Boolean,
    dismissEvent: () -> Unit,
    onClick: () -> Unit
) {
    if (visible) {
        CustomDialog(
            onDismiss = { dismissEvent() },
            onClick = { onClick() }
        )
    }
}
