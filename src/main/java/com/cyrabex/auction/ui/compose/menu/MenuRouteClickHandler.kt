/*
 * Wraps a route picked elsewhere in a click event for the view model, so it can be passed where a
 * plain (MenuRoute) -> Unit is expected.
 */
package com.cyrabex.auction.ui.compose.menu

import com.cyrabex.auction.ui.compose.menu.mvi.MenuEvent
import com.cyrabex.auction.ui.compose.menu.route.MenuRoute
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel

internal class MenuRouteClickHandler(private val model: MenuViewModel) : Function1<MenuRoute, Unit> {
    override fun invoke(route: MenuRoute) {
        model.setEvent(MenuEvent.OnClickEvent(route))
    }
}
