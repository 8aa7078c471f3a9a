package com.cyrabex.auction.ui.compose.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel

/**
 * Draws the menu's top app bar as one lazy list item and sends its clicks to this view model.
 */
internal class MenuTopAppBarItem(private val model: MenuViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The click handler is kept across recompositions while the view model stays the same.
        MenuTopAppBarUI(onClick = remember(model) { MenuRouteClickHandler(model) })

    }
}
