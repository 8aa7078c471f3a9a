/*
 * Holds two fixed pieces of menu list content, a divider and a sign-out label, as composable
 * lambdas with a LazyItemScope receiver. They can be passed straight to a lazy list as item
 * content, and the same lambda instance is reused on every composition.
 */
package com.cyrabex.auction.ui.compose.menu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_999999
import com.cyrabex.auction.ui.color_eeeeee
import com.cyrabex.auction.ui.compose.common.dpToSp

internal object ComposableSingletonsMenuScreen {
    /**
     * Full-width 1dp divider in the same color as the one under the settings row.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier.Companion.fillMaxWidth(),
            thickness = 1.dp,
            color = color_eeeeee,
        )
    }
    /**
     * Shows only the sign-out text with start and top padding. It sets no click handling itself,
     * so any tap behavior has to come from the item that hosts it.
     */
    val signOutItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.common_signout),
            modifier = Modifier.Companion.padding(start = 30.dp, top = 20.dp),
            style = TextStyle(
                color = color_999999,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Normal,
            ),
        )
    }
}
