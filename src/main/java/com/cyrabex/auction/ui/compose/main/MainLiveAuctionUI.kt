/*
 * Draws an auctions summary card in Jetpack Compose: a centered heading and a thin white divider
 * sit above several auction groups, and one group is followed by a list of sessions. Each group is
 * a title row with an optional rounded badge on the right. LiveAuctionItemListUI draws one row per
 * LiveAuctionItem, and each row's look depends only on that item's status string.
 * MainLiveAuctionUI is a preview that builds sample items and stacks these pieces in order. No
 * state is held, so what is drawn depends only on the arguments and the string resources.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_0666e4
import com.cyrabex.auction.ui.color_111111
import com.cyrabex.auction.ui.color_333333
import com.cyrabex.auction.ui.color_66ffffff
import com.cyrabex.auction.ui.color_e82020
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.DotUI

@Composable
fun LiveAuctionItemListUI(list: List<LiveAuctionItem>) {
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Status is matched as an exact string. "end" dims both text lines to color_66ffffff, and
        // "live" adds the red tag. Any other value, such as "", draws full white text with no tag.
        list.forEach { it ->
            val textColor = if (it.status == "end") color_66ffffff else color_white
            Row(
                modifier = Modifier.padding(vertical = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The leading dot is always drawn in the dimmed color, whatever the status.
                DotUI(color_66ffffff, 5.dp)
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "${it.title} (${it.count})",
                        color = textColor,
                    )
                    // The string template turns date into text, whatever its type.
                    Text(
                        text = "${it.date}",
                        color = textColor,
                    )
                }
                if (it.status == "live") {
                    // The weighted Spacer takes the width left over in the row, which pushes the
                    // live tag to the trailing edge instead of next to the text.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(id = R.string.common_live),
                        modifier = Modifier
                            .background(color = color_e82020, shape = RoundedCornerShape(2.dp))
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        color = color_white,
                    )
                }
            }
        }
    }
}

@Composable
fun LiveAuctionItemTitleUI(title: String, badge: String? = null) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = title,
                color = color_white,
                textAlign = TextAlign.Center
            )
            if (badge != null) {
                // This works like the list's spacer: it pushes the badge to the far end of the
                // title row.
                Spacer(modifier = Modifier.weight(1f))
                // The badge color is chosen by exact text. "D-day" gets color_333333, and any
                // other text, such as the ending-today string, gets color_0666e4. The 52dp corner
                // radius is larger than half the badge height, so the ends are fully round.
                Text(
                    text = badge,
                    modifier = Modifier
                        .background(
                            color = if (badge == "D-day") color_333333 else color_0666e4,
                            shape = RoundedCornerShape(52.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 1.dp),
                    color = color_white,
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun MainLiveAuctionUI() {
    // The sample rows cover all three status cases: "end" (dimmed), "live" (tagged) and ""
    // (plain).
    val list = listOf(
        LiveAuctionItem(
            title = "Inspected",
            count = "116",
            date = "20/02/2024 | 01:00 AM / KST",
            status = "end"
        ),
        LiveAuctionItem(
            title = "Truck & Bus",
            count = "52",
            date = "20/02/2024 | 01:00 AM / KST",
            status = "live"
        ),
        LiveAuctionItem(
            title = "Run&Drive - Non damaged",
            count = "374",
            date = "20/02/2024 | 01:00 AM / KST",
            status = ""
        ),
        LiveAuctionItem(
            title = "Inspected",
            count = "116",
            date = "20/02/2024 | 01:00 AM / KST",
            status = ""
        ),
        LiveAuctionItem(
            title = "Inspected",
            count = "116",
            date = "20/02/2024 | 01:00 AM / KST",
            status = ""
        ),
    )
    // Padding is applied before background, so the 16dp margin lies outside the dark rounded card
    // rather than inside it.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(color = color_111111, shape = RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth together with TextAlign.Center centers the heading across the whole card
        // width.
        Text(
            text = stringResource(id = R.string.common_auctions),
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            color = color_white,
            textAlign = TextAlign.Center
        )
        // A 1dp-high Spacer with a white background acts as the divider line under the heading.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color_white)
        )
        // The "D-day" badge here selects the gray badge background.
        LiveAuctionItemTitleUI("Live Auction Tuseday (1132)", "D-day")
        LiveAuctionItemListUI(list = list)
        // The count is appended in parentheses to the localized title. The badge text is not
        // "D-day", so it gets the blue background.
        LiveAuctionItemTitleUI(
            title = "${stringResource(id = R.string.common_rental_auction)}(219)",
            badge = stringResource(
                id = R.string.main_auction_ending_today
            )
        )
        // badge is left at its null default, so no spacer or badge is drawn for this group.
        LiveAuctionItemTitleUI(
            title = "${stringResource(id = R.string.common_local_auction)}(487)",
        )
    }
}
