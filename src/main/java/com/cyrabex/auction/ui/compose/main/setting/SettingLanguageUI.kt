/*
 * Renders one selectable language row, with the language text on the left and a circle-in-circle
 * checkbox on the right. The caller owns the selection: it passes selected in and receives
 * onSelectedChange. The row click and the checkbox both go through the same guard, so the callback
 * fires only when this row is not already selected.
 */
package com.cyrabex.auction.ui.compose.main.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.ui.color_333333
import com.cyrabex.auction.ui.color_999999
import com.cyrabex.auction.ui.color_e82020
import com.cyrabex.auction.ui.compose.common.CircleInCircleCheckBox
import com.cyrabex.auction.ui.compose.common.dpToSp

@Composable
fun SettingLanguageUI(
    language:String,
    selected: Boolean,
    onSelectedChange: () -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Tapping a row that is already selected does nothing, so it can't be deselected by a tap.
        // The check mark moves only when the caller changes selected.
        Row(
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp, top = 15.dp)
                .fillMaxWidth()
                .clickable { if (!selected) onSelectedChange.invoke() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width the checkbox leaves, which pushes the
            // checkbox to the row's end.
            Text(
                language,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = color_333333,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Normal
                )
            )
            CircleInCircleCheckBox(
                checked = selected,
                checkedColor = color_e82020,
                uncheckedColor = color_999999,
                onSelectedChange = {
                    if (!selected) onSelectedChange.invoke()
                }
            )
        }
    }
}
