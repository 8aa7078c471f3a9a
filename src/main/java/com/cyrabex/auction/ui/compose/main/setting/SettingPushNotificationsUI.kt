/*
 * Draws one settings row for push notifications: a label on the left, a switch on the right and a
 * thin divider beneath. The composable holds no state of its own. It shows the `checked` value it
 * is given and passes each toggle to `onCheckedChange`, so the caller must feed the new value back
 * as `checked` before the switch changes position.
 */
package com.cyrabex.auction.ui.compose.main.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_black
import com.cyrabex.auction.ui.color_e82020
import com.cyrabex.auction.ui.color_eeeeee
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.dpToSp

@Composable
fun SettingPushNotificationsUI(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The Column stacks the row above the divider, so the divider spans the full width under the
    // padded content.
    Column {
        // Padding is applied before fillMaxWidth, so the 20dp horizontal inset sits inside the
        // full width. Children are centered vertically so the label lines up with the 25dp-tall
        // switch.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 25.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the label all the width left after the switch is measured. This
            // pushes the switch to the right edge, and a long label wraps instead of moving the
            // switch.
            Text(
                text = stringResource(id = R.string.common_push_notifications),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    fontSize = dpToSp(17.dp),
                    color = color_black,
                    fontWeight = FontWeight.Medium
                )
            )
            // The switch is fixed at 50 by 25dp. The custom thumb is 21dp plus 1dp of padding on
            // each side, 23dp in all, so it fits inside the 25dp height. The thumb Box is always
            // white, matching both thumb colors, and each state uses one color for both track and
            // border, so no separate outline shows.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier
                    .width(50.dp)
                    .height(25.dp),
                thumbContent = {
                    Box(
                        modifier = Modifier
                            .padding(1.dp)
                            .size(21.dp)
                            .background(color = Color.White, shape = CircleShape)
                    )
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = color_white,
                    checkedTrackColor = color_e82020,
                    checkedBorderColor = color_e82020,
                    uncheckedThumbColor = color_white,
                    uncheckedTrackColor = color_eeeeee,
                    uncheckedBorderColor = color_eeeeee
                )
            )
        }
        // This 1dp divider uses the same color as the unchecked track and separates the row from
        // whatever the caller places below it.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = color_eeeeee
        )
    }
}
