/*
 * Draws the Sales Center title as a fixed entry that is never selected and sends the SALES_CENTER
 * route to the MenuViewModel when clicked.
 */
package com.cyrabex.auction.ui.compose.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.compose.menu.mvi.MenuEvent
import com.cyrabex.auction.ui.compose.menu.route.MenuRoute
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel

internal class SalesCenterItem(
    private val model: MenuViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Unlike the toggling titles, this passes expanded = true and has no open flag in state to
        // flip.
        DropDownTitleUI(
            title = stringResource(R.string.common_sales_center),
            selected = false,
            onClickEvent = { model.setEvent(MenuEvent.OnClickEvent(MenuRoute.SALES_CENTER)) },
            expanded = true,
        )
    }
}
