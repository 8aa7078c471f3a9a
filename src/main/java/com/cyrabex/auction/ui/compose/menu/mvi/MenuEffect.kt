/*
 * One-off menu effects: back navigation, login, and a web view whose URL may be null.
 */
package com.cyrabex.auction.ui.compose.menu.mvi

import com.cyrabex.auction.ui.base.UiEffect

sealed class MenuEffect : UiEffect {
    object BackPressed : MenuEffect()

    object LoginEvent : MenuEffect()

    data class MoveWebViewEvent(val url: String?) : MenuEffect()
}
