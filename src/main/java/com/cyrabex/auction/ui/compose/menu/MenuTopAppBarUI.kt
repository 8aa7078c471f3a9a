/*
 * Draws the menu's top area: a close icon at the right edge, then a row of two equal-width buttons
 * for sign-in and sign-up. The composable keeps no state and does no navigation. Each tap only
 * passes a MenuRoute value to the single onClick callback, and the caller decides what that route
 * does.
 */
package com.cyrabex.auction.ui.compose.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_black
import com.cyrabex.auction.ui.color_d71e1e
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.dpToSp
import com.cyrabex.auction.ui.compose.menu.route.MenuRoute

/***
 * Menu 상단 영역 : 닫기, 로그인, 회원가입
 */
@Composable
fun MenuTopAppBarUI(
    onClick: (MenuRoute) -> Unit
) {
    // The End alignment places the 24dp close icon at the right edge. The Row below fills the full
    // width, so this alignment does not move it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color_white)
            .padding(horizontal = 20.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // The close icon sends CLOSE, which the view model turns into a back press.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable { onClick(MenuRoute.CLOSE) },
            colorFilter = ColorFilter.tint(color_black)
        )

        // Both children use weight(1f), so they split the width left after the 10dp gap. For
        // example, on a 360dp screen: 360 minus 40dp horizontal padding leaves 320, minus 10
        // leaves 310, so each button is 155dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Background and clickable come before padding, so the red fill and the touch area
            // include the 12dp vertical padding. Placing padding first would shrink both to the
            // text itself.
            Text(
                text = stringResource(id = R.string.common_sign_in),
                modifier = Modifier
                    .weight(1f)
                    .background(color_d71e1e)
                    .clickable { onClick(MenuRoute.SIGN_IN) }
                    .padding(vertical = 12.dp),
                style = TextStyle(
                    color = color_white,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )

            // This is the outlined counterpart of sign-in: a 1dp red border and red text, with no
            // fill. It uses the same weight and padding, so the two buttons stay the same size.
            Text(
                text = stringResource(id = R.string.common_sign_up),
                modifier = Modifier
                    .weight(1f)
                    .border(1.dp, color_d71e1e)
                    .clickable { onClick(MenuRoute.SIGN_UP) }
                    .padding(vertical = 12.dp),
                style = TextStyle(
                    color = color_d71e1e,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
