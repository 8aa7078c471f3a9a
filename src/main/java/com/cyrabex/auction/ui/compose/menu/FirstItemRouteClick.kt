/*
 * Click handler that turns its label into a menu route with toMenuRoute and sends it to the
 * MenuViewModel as an OnClickEvent.
 */
package com.cyrabex.auction.ui.compose.menu

import android.content.Context
import com.cyrabex.auction.ui.compose.menu.mvi.MenuEvent
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel

internal class FirstItemRouteClick(
    private val model: MenuViewModel,
    private val label: String,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        model.setEvent(MenuEvent.OnClickEvent(toMenuRoute(label, context)))
    }
}
