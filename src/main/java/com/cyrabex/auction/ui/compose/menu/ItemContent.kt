/*
 * Draws one row of a lazy menu list: the string at the given index becomes the row text, and a
 * click sends the route derived from it to the MenuViewModel.
 */
package com.cyrabex.auction.ui.compose.menu

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cyrabex.auction.ui.compose.menu.mvi.MenuEvent
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel

internal class ItemContent(
    private val list: List<String>,
    private val model: MenuViewModel,
    private val context: Context,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside list throws IndexOutOfBoundsException.
        val text = list[index]
        MenuDropDownContentUI(
            content = text,
            subText = null,
            extraText = null,
            onClickEvent = {
                model.setEvent(MenuEvent.OnClickEvent(toMenuRoute(text, context)))
            },
        )
    }
}
