/*
 * Renders one notification row that can be swiped left to reveal a delete action. A single
 * remembered swipeOffset drives three things: the horizontal shift of the white content row, the
 * rotation of the arrow icon, and whether the delete icon is composed. User actions leave the
 * composable only through onClickEvent, as READ when an unread row is tapped and DELETE when the
 * revealed delete icon is tapped. The item itself is never changed here, and each row ends with a
 * thin divider.
 */
package com.cyrabex.auction.ui.compose.main.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.compose.common.dpToSp
import com.cyrabex.auction.ui.compose.main.notifications.route.NotificationsEvent
import com.cyrabex.auction.ui.color_333333
import com.cyrabex.auction.ui.color_555555
import com.cyrabex.auction.ui.color_d71e1e
import com.cyrabex.auction.ui.color_dddddd
import com.cyrabex.auction.ui.color_e82020
import com.cyrabex.auction.ui.color_eeeeee
import com.cyrabex.auction.ui.color_white
import com.example.domain.model.notifications.NotificationsInfo
import kotlin.math.roundToInt

/**
 * The caller decides what READ and DELETE do to item. A tap on a row whose isRead is already true
 * sends nothing.
 */
@Composable
fun NotificationsItemUI(
    item: NotificationsInfo,
    onClickEvent: (event: NotificationsEvent) -> Unit,
) {
    // Horizontal shift of the content in pixels. After any horizontal drag it is either 0f
    // (closed) or -85f (open), and it lasts only while this item stays in composition.
    var swipeOffset by remember { mutableFloatStateOf(0f) }
    rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The red background sits behind the white content row, so when that row shifts left, the
        // strip it uncovers shows red next to the arrow.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color_d71e1e),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier order matters here: offset comes before pointerInput, clickable and
            // padding, so the touch area and the padding move together with the drawn content.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(color_white)
                    .offset { IntOffset(swipeOffset.roundToInt(), 0) }
                    .pointerInput(Unit) {
                        // Keyed on Unit, so the detector starts once and is not restarted on
                        // recomposition. It still sees the current swipeOffset because the state
                        // is read through the delegate each time the lambda runs. Consuming every
                        // change marks it as used for other pointer handlers, such as a scrolling
                        // parent.
                        detectHorizontalDragGestures(
                            onDragStart = {},
                            onDragEnd = {},
                            onDragCancel = {},
                            onHorizontalDrag = { change, dragAmount ->
                                if (change.positionChange().x != 0f) {
                                    // The sum is overwritten on the next line, so the offset snaps
                                    // instead of following the finger. A step with dragAmount -3f
                                    // gives -85f, and one with +2f gives 0f. Steps with no x
                                    // movement leave the offset unchanged.
                                    swipeOffset += dragAmount
                                    // Snap to the revealed delete position or back to closed
                                    swipeOffset = if (dragAmount < 0) -85f else 0f
                                }

                                change.consume()
                            }
                        )
                    }
                    .clickable(
                        onClick = { if (!item.isRead) onClickEvent(NotificationsEvent.READ) }
                    )
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // An unread item gets a small red dot before its text. A read item has no dot, so
                // its text starts at the left padding.
                if (!item.isRead) {
                    Box(
                        modifier = Modifier
                            .padding(top = 3.dp, end = 10.dp)
                            .size(10.dp)
                            .background(color_d71e1e, CircleShape)
                            .align(Alignment.Top)
                    )
                }

                // weight(1f) gives the text column all the width left after the optional dot.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = item.title,
                        style = TextStyle(
                            color = color_555555,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Normal,
                        )
                    )

                    Text(
                        text = item.comment,
                        style = TextStyle(
                            color = color_333333,
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Bold,
                        )
                    )

                    Text(
                        text = item.time,
                        modifier = Modifier.padding(top = 10.dp),
                        style = TextStyle(
                            color = color_e82020,
                            fontSize = dpToSp(13.dp),
                            fontWeight = FontWeight.Normal,
                        )
                    )
                }
            }

            // The arrow reflects the swipe state. It is drawn at 90° while closed and turns to
            // 270° once swipeOffset is negative.
            Image(
                painter = painterResource(R.drawable.ic_arrow),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .graphicsLayer(
                        rotationZ = if (swipeOffset < 0f) {
                            270f
                        } else {
                            90f
                        }
                    )
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(color_dddddd),
            )

            // The delete icon is composed only while the row is open. Adding it takes width from
            // the weighted content row, which shrinks to make room.
            if (swipeOffset < 0f) {
                Image(
                    painter = painterResource(R.drawable.ic_delete),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            onClick = { onClickEvent(NotificationsEvent.DELETE) }
                        )
                        .padding(horizontal = 10.dp),
                )
            }
        }

        // The divider sits outside the swiping Row, so it stays in place and spans the full width
        // whatever the offset.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = color_eeeeee
        )
    }
}
