/*
 * Turns menu screen events into either one-shot effects or state updates. Click events pick an
 * effect from the clicked route: close becomes a back press, sign-in and sign-out a login effect,
 * and any other route with a URL a web view move. The set-items events replace one section's item
 * list, and the is-open events set one section's open flag, each through setState with a copy of
 * the current state. Every event is handled inside a coroutine launched on viewModelScope.
 */
package com.cyrabex.auction.ui.viewmodel.main

import androidx.lifecycle.viewModelScope
import com.cyrabex.auction.ui.base.BaseMVIViewModel
import com.cyrabex.auction.ui.compose.menu.mvi.MenuEffect
import com.cyrabex.auction.ui.compose.menu.mvi.MenuEvent
import com.cyrabex.auction.ui.compose.menu.mvi.MenuUiState
import com.cyrabex.auction.ui.compose.menu.route.MenuRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MenuViewModel @Inject constructor(
) : BaseMVIViewModel<MenuEvent, MenuUiState, MenuEffect>() {

    /**
     * Single entry point for the screen's events; each event type maps to exactly one branch of
     * the when below.
     */
    override fun handleEvent(event: MenuEvent) {
        // The coroutine belongs to viewModelScope, so any work still pending ends when the view
        // model is cleared.
        viewModelScope.launch {
            when(event) {
                is MenuEvent.OnClickEvent -> {
                    // The value of the when below is the effect passed to setEffect, so each
                    // branch must end in an effect expression.
                    setEffect {
                        when(event.route){
                            MenuRoute.CLOSE -> {
                                MenuEffect.BackPressed
                            }
                            // Sign-in and sign-out lead to the same effect; the route alone does
                            // not tell the two apart downstream.
                            MenuRoute.SIGN_IN -> {
                                MenuEffect.LoginEvent
                            }
                            MenuRoute.SIGN_OUT -> {
                                MenuEffect.LoginEvent
                            }
                            else -> {
                                // Routes without a URL produce no effect
                                event.route.url?.let {
                                    MenuEffect.MoveWebViewEvent(
                                    it
                                    )
                                }
                            }
                        }
                    }
                }
                is MenuEvent.SetFindVehiclesItems -> {
                    // copy swaps only the named field and carries the rest of the state over, so
                    // section updates never reset each other; the branches below repeat this
                    // pattern.
                    setState {
                        copy(findVehiclesItems = event.items)
                    }
                }
                is MenuEvent.SetMyAuctionItems -> {
                    setState {
                        copy(myAuctionItems = event.items)
                    }
                }
                is MenuEvent.SetShippingItems -> {
                    setState {
                        copy(shippingItems = event.items)
                    }
                }
                is MenuEvent.SetReviewsItems -> {
                    setState {
                        copy(reviewsItems = event.items)
                    }
                }
                is MenuEvent.SetAboutUsItems -> {
                    setState {
                        copy(aboutUsItems = event.items)
                    }
                }
                is MenuEvent.SetSettingItems -> {
                    setState {
                        copy(settingItems = event.items)
                    }
                }
                is MenuEvent.FindVehiclesIsOpen -> {
                    // Open flags are stored per section, so opening one section leaves the others'
                    // flags as they were.
                    setState {
                        copy(findVehiclesIsOpen = event.isOpen)
                    }
                }
                is MenuEvent.MyAuctionIsOpen -> {
                    setState {
                        copy(myAuctionIsOpen = event.isOpen)
                    }
                }
                is MenuEvent.ShippingIsOpen -> {
                    setState {
                         copy(shippingIsOpen = event.isOpen)
                    }
                }
                is MenuEvent.ReviewsIsOpen -> {
                    setState {
                        copy(reviewsIsOpen = event.isOpen)
                    }
                }
                is MenuEvent.AboutUsIsOpen -> {
                    setState {
                        copy(aboutUsIsOpen = event.isOpen)
                    }
                }
                is MenuEvent.SettingIsOpen -> {
                    setState {
                        copy(settingIsOpen = event.isOpen)
                    }
                }
            }
        }
    }

    /**
     * The starting state uses MenuUiState's default values for every field.
     */
    override fun setInitialState(): MenuUiState = MenuUiState()


}
