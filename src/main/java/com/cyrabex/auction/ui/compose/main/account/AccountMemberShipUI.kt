/*
 * Draws a membership status card as one vertical column: a header row with a label and a tier
 * name, a progress bar, a progress caption, an action button and a bottom divider. The tier text,
 * bar fraction and caption numbers are fixed literals, so the card reads no state and looks the
 * same on every recomposition. The only interaction is the button, whose click goes straight to
 * the caller's callback.
 */
package com.cyrabex.auction.ui.compose.main.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_333333
import com.cyrabex.auction.ui.color_999999
import com.cyrabex.auction.ui.color_black
import com.cyrabex.auction.ui.color_d71e1e
import com.cyrabex.auction.ui.color_eeeeee
import com.cyrabex.auction.ui.color_f79494
import com.cyrabex.auction.ui.color_f9f9f9
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.ButtonUI
import com.cyrabex.auction.ui.compose.common.dpToSp

@Composable
fun AccountMemberShipUI(onClickEvent: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all width left after the tier text is measured, which
            // keeps "Premium" pinned to the right edge; a long translated label wraps inside its
            // share instead of pushing the tier text off screen.
            Text(
                text = stringResource(R.string.my_account_membership_status_content),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = color_black,
                    fontSize = dpToSp(17.dp),
                    fontWeight = FontWeight.Medium
                )
            )
            Text(
                text = "Premium",
                style = TextStyle(
                    color = color_d71e1e,
                    fontSize = dpToSp(19.dp),
                    fontWeight = FontWeight.Medium
                )
            )
        }

        // The progress lambda always returns 0.7, so 70% of the track is filled. Padding comes
        // before fillMaxWidth, so the bar fills the width left inside the 20dp side insets.
        LinearProgressIndicator(
            progress = { 0.7f },
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .height(8.dp),
            color = color_f79494,
            trackColor = color_f9f9f9
        )

        // The arguments "3" and "4" fill the resource's format placeholders in order. align(End)
        // overrides the column's Start alignment for this caption only, so it sits under the right
        // end of the bar.
        Text(
            text = stringResource(R.string.my_account_membership_status_progress_content, "3", "4"),
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                .align(alignment = Alignment.End),
            style = TextStyle(
                color = color_999999,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Normal
            )
        )

        // The wrapper lambda calls onClickEvent once per click.
        ButtonUI(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            containerColor = color_333333,
            cornerRadius = 0.dp,
            borderWidth = 0.dp,
            borderColor = color_333333,
            text = stringResource(R.string.my_account_membership_status_button),
            textStyle = TextStyle(
                color = color_white,
                fontSize = dpToSp(15.dp),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            ),
            onClickEvent = { onClickEvent() }
        )

        // The divider has no padding, unlike the children above, so it runs edge to edge across
        // the card.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = color_eeeeee
        )
    }
}
