/*
 * Turns each menu effect into a call on one of three callbacks given by the screen, and can be
 * used wherever a suspending effect consumer is expected.
 */
package com.cyrabex.auction.ui.compose.menu

import com.cyrabex.auction.ui.compose.menu.mvi.MenuEffect

// Forwards one-off menu effects to the screen's navigation callbacks.
internal class MenuEffectHandler(private val onBackPressed: () -> Unit, private val onLogin: () -> Unit, private val onMoveWebView: (String) -> Unit) :
    suspend (MenuEffect) -> Unit {
    override suspend fun invoke(effect: MenuEffect) {
        // Each effect kind maps to exactly one callback, and no callback runs twice for one
        // effect.
        when (effect) {
            is MenuEffect.BackPressed -> onBackPressed()
            is MenuEffect.LoginEvent -> onLogin()
            is MenuEffect.MoveWebViewEvent -> {
                // A null url is dropped, so no web view callback is made for it.
                effect.url?.let { onMoveWebView(it) }
            }
        }
    }
}
