/*
 * Renders an account deposit section as one vertical block: a header row with a label and two
 * amount texts, a full-width button that hands taps to the caller, and a thin divider closing the
 * section. The amounts are fixed text, so the composable reads and keeps no state; the caller
 * supplies only the click behaviour.
 */
package com.cyrabex.auction.ui.compose.main.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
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
import com.cyrabex.auction.ui.color_black
import com.cyrabex.auction.ui.color_d71e1e
import com.cyrabex.auction.ui.color_999999
import com.cyrabex.auction.ui.color_333333
import com.cyrabex.auction.ui.color_eeeeee
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.ButtonUI
import com.cyrabex.auction.ui.compose.common.dpToSp

@Composable
fun AccountDepositUI(
    onClickEvent:() -> Unit
){
    Column(
        modifier = Modifier
            .fillMaxWidth(),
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
            // The label's weight(1f) takes all leftover width in the row, which pushes the two
            // amount texts together against the right edge.
            Text(
                text = stringResource(R.string.common_deposit),
                modifier = Modifier
                    .weight(1f),
                style = TextStyle(
                    color = color_black,
                    fontSize = dpToSp(17.dp),
                    fontWeight = FontWeight.Medium
                )
            )
            // Larger bold red text, so it stands out from the smaller grey text placed right after
            // it.
            Text(
                text = "USD 300",
                style = TextStyle(
                    color = color_d71e1e,
                    fontSize = dpToSp(20.dp),
                    fontWeight = FontWeight.Bold
                )
            )
            // This text has no weight, so it sizes to its content and sits directly after the red
            // amount.
            Text(
                text = "/ USD 300",
                style = TextStyle(
                    color = color_999999,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Medium
                )
            )
        }

        // The border has zero width and the same colour as the fill, so no edge shows, and the
        // zero corner radius gives square corners.
        ButtonUI(
            modifier = Modifier
                .padding(
                    horizontal = 20.dp,
                    vertical = 24.dp
                ),
            containerColor = color_333333,
            cornerRadius = 0.dp,
            borderWidth = 0.dp,
            borderColor = color_333333,
            text = stringResource(R.string.my_account_deposit_status_content),
            textStyle = TextStyle(
                color = color_white,
                fontSize = dpToSp(15.dp),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
                )
        ){
            // The trailing lambda forwards the tap to the caller and does nothing else, so any
            // click handling must come from whoever hosts this section.
            onClickEvent()
        }

        // A 1dp light divider across the full width marks the end of the section.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp,
            color = color_eeeeee
        )

    }
}
