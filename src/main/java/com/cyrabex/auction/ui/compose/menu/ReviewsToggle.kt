/*
 * Click callback that asks the view model to flip the Reviews section's open flag.
 */
package com.cyrabex.auction.ui.compose.menu

import com.cyrabex.auction.ui.compose.menu.mvi.MenuEvent
import com.cyrabex.auction.ui.compose.menu.mvi.MenuUiState
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel

internal class ReviewsToggle(private val model: MenuViewModel, private val state: MenuUiState) : Function0<Unit> {
    override fun invoke() {
        // Example: reviewsIsOpen false sends ReviewsIsOpen(true); this class changes no state
        // itself.
        model.setEvent(MenuEvent.ReviewsIsOpen(!state.reviewsIsOpen))
    }
}
