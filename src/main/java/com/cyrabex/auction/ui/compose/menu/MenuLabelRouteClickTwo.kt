/*
 * Click callback that resolves a menu label to a route using the given context and passes it to
 * the view model as a click.
 */
package com.cyrabex.auction.ui.compose.menu

import android.content.Context
import com.cyrabex.auction.ui.compose.menu.mvi.MenuEvent
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel

internal class MenuLabelRouteClickTwo(private val model: MenuViewModel, private val label: String, private val context: Context) : Function0<Unit> {
    override fun invoke() {
        // Resolution happens at invoke time rather than at construction, once per click.
        model.setEvent(MenuEvent.OnClickEvent(toMenuRoute(label, context)))
    }
}
