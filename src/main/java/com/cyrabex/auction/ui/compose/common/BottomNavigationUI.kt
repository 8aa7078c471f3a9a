/*
 * Draws a bottom navigation bar: a 1dp grey divider above a row with one clickable cell per
 * BottomNavigation constant. Each cell shows that constant's icon above its enum name. A tap hands
 * the constant's route string to onClickEvent, and the caller decides what to do with it.
 */
package com.cyrabex.auction.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.ui.color_dddddd
import com.cyrabex.auction.ui.color_white

@Composable
fun BottomNavigationUI(
    modifier: Modifier = Modifier,
    onClickEvent: (String) -> Unit,
) {
    Column(
        modifier = modifier.background(color_white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider spans the full width and sits above the items, which separates the bar from
        // the content above it.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color_dddddd))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Cells follow the enum's declaration order, and weight(1f) on each splits the row
            // evenly, so four constants give each cell a quarter of the width and adding a
            // constant narrows every cell.
            enumValues<BottomNavigation>().forEach {item ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // There is no selection state here, so tapping the tab already shown
                            // still fires the callback.
                            onClickEvent(item.route)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null contentDescription marks the icon as decorative, so the label comes
                    // only from the Text below.
                    Image(
                        painter = painterResource(item.icon),
                        contentDescription = null,
                    )
                    // The label is the constant's declared enum name, not a string resource, and
                    // its 12.dp size goes through dpToSp.
                    Text(
                        text = item.name,
                        fontSize = dpToSp(12.dp)
                    )
                }
            }
        }
    }
}
