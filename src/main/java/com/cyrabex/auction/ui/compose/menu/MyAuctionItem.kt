/*
 * Draws the My Auction dropdown title, highlighted while state.myAuctionIsOpen is true; a click
 * asks the view model to flip that flag.
 */
package com.cyrabex.auction.ui.compose.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.compose.menu.mvi.MenuEvent
import com.cyrabex.auction.ui.compose.menu.mvi.MenuUiState
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel

internal class MyAuctionItem(
    private val state: MenuUiState,
    private val model: MenuViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The click negates the flag from the state held since construction, so if myAuctionIsOpen
        // is false the event carries true.
        DropDownTitleUI(
            title = stringResource(R.string.common_my_auction),
            selected = state.myAuctionIsOpen,
            onClickEvent = {
                model.setEvent(
                    MenuEvent.MyAuctionIsOpen(!state.myAuctionIsOpen),
                )
            },
        )
    }
}
