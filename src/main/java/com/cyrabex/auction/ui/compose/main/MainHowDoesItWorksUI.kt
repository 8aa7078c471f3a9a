/*
 * Renders a titled list of three numbered steps, with all text taken from string resources.
 * MainHowDoesItWorksUI draws the section title, then calls WorkFlowUI once per step with the step
 * number as a string. WorkFlowUI uses that string to pick its icon and top padding. It draws a
 * left timeline (a red numbered circle with dotted connectors) beside a column of icon, title and
 * description. Steps stack vertically, so the dotted tail below one step runs into the short
 * connector above the next.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_0e0c0c
import com.cyrabex.auction.ui.color_555555
import com.cyrabex.auction.ui.color_dd1f26
import com.cyrabex.auction.ui.color_ec767b
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.VerticalDottedLineUI
import com.cyrabex.auction.ui.compose.common.dpToSp

@Composable
fun MainHowDoesItWorksUI() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        MainTitleUI(stringResource(id = R.string.main_how_does_it_works), false) {}

        // Step numbers are compared as exact strings in WorkFlowUI, so only "1" and "2" change its
        // layout, and "3" takes the same branches as any other value.
        WorkFlowUI(
            num = "1",
            title = stringResource(id = R.string.main_how_does_it_works_1_title),
            desc = stringResource(id = R.string.main_how_does_it_works_1_content),
        )

        WorkFlowUI(
            num = "2",
            title = stringResource(id = R.string.main_how_does_it_works_2_title),
            desc = stringResource(id = R.string.main_how_does_it_works_2_content),
        )

        WorkFlowUI(
            num = "3",
            title = stringResource(id = R.string.main_how_does_it_works_3_title),
            desc = stringResource(id = R.string.main_how_does_it_works_3_content),
        )
    }
}

@Composable
fun WorkFlowUI(num: String, title: String, desc: String) {
    // Picks the icon by exact match: "2" uses ic_membership_2, and every other value, "3"
    // included, uses ic_membership_1.
    val img = if (num == "1") painterResource(id = R.drawable.ic_membership_1)
    else  if (num == "2") painterResource(id = R.drawable.ic_membership_2)
        else painterResource(id = R.drawable.ic_membership_1)

    // Only the first step gets 10.dp of top padding, setting the list apart from the title, so
    // later steps sit flush and their connectors meet.
    val areaModifier = if (num == "1") Modifier.padding(start = 16.dp, top = 10.dp)
    else Modifier.padding(start = 16.dp)

    Row(
        modifier = areaModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // The first step pushes its circle down 16.dp, the same height as the connector drawn
        // above the circle in later steps, so every circle sits at the same offset from its text.
        Column(
            modifier = if (num == "1") Modifier.padding(top = 16.dp) else Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every step after the first is joined to the previous one by a dotted line
            if (num != "1") {
                VerticalDottedLineUI(
                    color = color_ec767b,
                    strokeWidth = 1f,
                    dashLength = 3f,
                    gapLength = 3f,
                    modifier = Modifier.width(1.dp).padding(horizontal = 10.dp).height(16.dp)
                )
            }

            // RoundedCornerShape(100) is 100 percent corners, which turns the 24.dp square into a
            // circle behind the centred number.
            Text(
                text = num,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .background(color_dd1f26, RoundedCornerShape(100)),
                color = color_white,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // The 150.dp tail is fixed and drawn under every step, the last included, so it does
            // not follow the height of the description.
            VerticalDottedLineUI(
                color = color_ec767b,
                strokeWidth = 1f,
                dashLength = 3f,
                gapLength = 3f,
                modifier = Modifier.width(1.dp).padding(horizontal = 10.dp).height(150.dp)
            )
        }
        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                painter = img,
                contentDescription = null,
            )

            Text(
                text = title,
                modifier = Modifier.padding(vertical = 8.dp),
                color = color_0e0c0c,
                fontSize = dpToSp(18.dp),
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = desc,
                color = color_555555,
                fontSize = dpToSp(12.dp),
            )

        }
    }

}
