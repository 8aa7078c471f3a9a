/*
 * Draws the Find Vehicles row of the menu list as a drop-down title whose selected look follows
 * the open flag in the menu state.
 */
package com.cyrabex.auction.ui.compose.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.compose.menu.mvi.MenuUiState
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel

internal class FindVehiclesItem(private val state: MenuUiState, private val model: MenuViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The toggle is built from the same state that sets selected, so one click requests the
        // opposite of what is on screen.
        DropDownTitleUI(title = stringResource(id = R.string.common_find_vehicles), selected = state.findVehiclesIsOpen, onClickEvent = FindVehiclesToggle(model, state))
    }
}
