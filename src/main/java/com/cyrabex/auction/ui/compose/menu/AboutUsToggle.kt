/*
 * Click callback that asks the view model to flip the About Us section's open flag.
 */
package com.cyrabex.auction.ui.compose.menu

import com.cyrabex.auction.ui.compose.menu.mvi.MenuEvent
import com.cyrabex.auction.ui.compose.menu.mvi.MenuUiState
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel

internal class AboutUsToggle(private val model: MenuViewModel, private val state: MenuUiState) : Function0<Unit> {
    override fun invoke() {
        // Example: aboutUsIsOpen false sends AboutUsIsOpen(true); nothing is changed here
        // directly.
        model.setEvent(MenuEvent.AboutUsIsOpen(!state.aboutUsIsOpen))
    }
}
