/*
 * Menu events: a click carrying a MenuRoute, plus, for each of six sections, one event setting its
 * open flag and one carrying its item strings.
 */
package com.cyrabex.auction.ui.compose.menu.mvi

import com.cyrabex.auction.ui.base.UiEvent
import com.cyrabex.auction.ui.compose.menu.route.MenuRoute

sealed class MenuEvent : UiEvent {
    data class OnClickEvent(val route: MenuRoute) : MenuEvent()

    /**
     * Each IsOpen event carries the section's open state as an explicit Boolean.
     */
    data class MyAuctionIsOpen(val isOpen: Boolean) : MenuEvent()

    data class ReviewsIsOpen(val isOpen: Boolean) : MenuEvent()

    data class FindVehiclesIsOpen(val isOpen: Boolean) : MenuEvent()

    data class ShippingIsOpen(val isOpen: Boolean) : MenuEvent()

    data class SettingIsOpen(val isOpen: Boolean) : MenuEvent()

    data class AboutUsIsOpen(val isOpen: Boolean) : MenuEvent()

    /**
     * Each Set...Items event carries its section's entries as plain strings.
     */
    data class SetMyAuctionItems(val items: List<String>) : MenuEvent()

    data class SetReviewsItems(val items: List<String>) : MenuEvent()

    data class SetFindVehiclesItems(val items: List<String>) : MenuEvent()

    data class SetShippingItems(val items: List<String>) : MenuEvent()

    data class SetSettingItems(val items: List<String>) : MenuEvent()

    data class SetAboutUsItems(val items: List<String>) : MenuEvent()
}
