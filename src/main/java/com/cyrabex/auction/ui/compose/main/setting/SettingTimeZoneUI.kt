/*
 * Renders the time-zone part of a settings screen: a divider, a title row with a fixed red time
 * label, and a dropdown of the view model's time zones. SettingTimeZoneUI reads the list from
 * SettingViewModel and hands it to SpinnerUI. SpinnerUI shows the entry flagged isSelected and
 * returns a picked entry through a callback, which passes only that entry's timeZone string to
 * setSelectedTimeZone. Whether the menu is open is local state inside SpinnerUI, while which entry
 * is selected comes only from the isSelected flags in the list it receives.
 */
package com.cyrabex.auction.ui.compose.main.setting

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_black
import com.cyrabex.auction.ui.color_eeeeee
import com.cyrabex.auction.ui.color_999999
import com.cyrabex.auction.ui.color_e82020
import com.cyrabex.auction.ui.compose.common.CircleInCircleCheckBox
import com.cyrabex.auction.ui.compose.common.dpToSp
import com.cyrabex.auction.ui.viewmodel.main.SettingViewModel
import com.example.domain.model.setting.TimeZoneInfo

@RequiresApi(Build.VERSION_CODES.N)
@Composable
fun SettingTimeZoneUI(
    model: SettingViewModel = hiltViewModel(),
) {
    // remember has no keys, so the list reference read on first composition is kept; if
    // timeZoneItems is later reassigned to a new list, this screen does not pick it up while it
    // stays composed.
    val items = remember { model.timeZoneItems }
    Column(modifier = Modifier) {
        HorizontalDivider(
            Modifier
                .padding(vertical = 30.dp)
                .fillMaxWidth(),
            1.dp,
            color_eeeeee
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.setting_time_zone_title),
                modifier = Modifier
                    .padding(end = 10.dp)
                    .weight(1f),
                style = TextStyle(
                    color = color_black,
                    fontSize = dpToSp(dp = 17.dp),
                    fontWeight = FontWeight.Medium,
                ),
            )

            // The label is a constant string and does not change with the selected zone.
            Text(
                text = "04:59 am GMT",
                style = TextStyle(
                    color = color_e82020,
                    fontSize = dpToSp(dp = 16.dp),
                    fontWeight = FontWeight.Normal,
                ),
            )
        }

        // The view model is told only the zone string, so it must find the selection by that
        // string.
        SpinnerUI(items) { timeZoneInfo ->
            model.setSelectedTimeZone(timeZoneInfo.timeZone)
        }
    }
}

@Composable
fun SpinnerUI(
    list: List<TimeZoneInfo>,
    onSelect: (TimeZoneInfo) -> Unit,
) {
    // A worked case: on a 400dp by 800dp screen, the menu is between 360dp and 400dp wide and at
    // most 560dp tall.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val minDropdownWidth = screenWidth * 0.9f // 최소 드롭다운 너비
    val maxDropdownHeight = screenHeight * 0.7f // 최대 드롭다운 높이

    // Held with remember rather than rememberSaveable, so the open state survives recomposition
    // but not leaving composition.
    var expanded by remember {
        mutableStateOf(false)
    }

    // find takes the first flagged item; if none is flagged, this is null, the header shows empty
    // text and each menu tap is compared against an empty string.
    val selectedTimeZone = list.find { it.isSelected }

    // Tapping anywhere on the header toggles the menu, so a second tap closes it.
    Column(modifier = Modifier
        .padding(start = 20.dp, top = 15.dp, end = 20.dp)
        .clickable {
            expanded = !expanded
        }) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = color_999999,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = selectedTimeZone?.timeZone ?: "",
                modifier = Modifier.weight(1f),
                color = color_999999,
                fontSize = dpToSp(dp = 15.dp),
                fontWeight = FontWeight.Normal
            )

            // The arrow turns 180 degrees while the menu is open, tracking expanded.
            Image(
                painter = painterResource(id = R.drawable.ic_spinner_arrow),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .graphicsLayer(
                        rotationZ = if (expanded) 180f else 0f
                    ),
                colorFilter = ColorFilter.tint(color_999999)
            )
        }

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .widthIn(minDropdownWidth, screenWidth)
                .heightIn(0.dp, maxDropdownHeight),
        ) {
            list.forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        if (item.timeZone != selectedTimeZone?.timeZone ?: "") {
                            // Reached only when the tapped zone's string differs from the selected
                            // one, so tapping the current zone just closes the menu.
                            onSelect(item)
                        }
                    },
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item.timeZone,
                            modifier = Modifier.weight(1f),
                            color = color_999999,
                            fontSize = dpToSp(dp = 15.dp),
                            fontWeight = FontWeight.Normal
                        )

                        // The checkbox shows item.isSelected and calls onSelect directly. This
                        // path skips the equality check and leaves the menu open, so tapping the
                        // circle of the current zone still reports it.
                        CircleInCircleCheckBox(item.isSelected, color_e82020, color_999999) {
                            onSelect(item)
                        }
                    }
                }

            }
        }
    }
}
