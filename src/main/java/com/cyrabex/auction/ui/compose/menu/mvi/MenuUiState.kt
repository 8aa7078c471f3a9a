/*
 * Immutable state for the menu screen, implementing UiState: six sections, each holding a list of
 * item labels and a flag for whether it is open.
 */
package com.cyrabex.auction.ui.compose.menu.mvi

import com.cyrabex.auction.ui.base.UiState

/**
 * With the defaults, a no-argument instance has every section empty and closed.
 */
data class MenuUiState(
    val findVehiclesItems: List<String> = emptyList(),
    val myAuctionItems: List<String> = emptyList(),
    val shippingItems: List<String> = emptyList(),
    val reviewsItems: List<String> = emptyList(),
    val aboutUsItems: List<String> = emptyList(),
    val settingItems: List<String> = emptyList(),

    val findVehiclesIsOpen: Boolean = false,
    val myAuctionIsOpen: Boolean = false,
    val shippingIsOpen: Boolean = false,
    val reviewsIsOpen: Boolean = false,
    val aboutUsIsOpen: Boolean = false,
    val settingIsOpen: Boolean = false
) : UiState
