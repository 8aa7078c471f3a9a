/*
 * Builds the side menu as one lazy list of a top bar, section headers and, for each expandable
 * section whose open flag is set in the view model's state, one row per label. On first
 * composition it loads each section's labels from string-array resources into the view model
 * through events. It then collects the view model's side effects into a handler built from the
 * three navigation callbacks. Rows report taps back to the view model as events, and toMenuRoute
 * can turn a tapped label into a MenuRoute by matching it against localized strings.
 */
package com.cyrabex.auction.ui.compose.menu

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.menu.mvi.MenuEvent
import com.cyrabex.auction.ui.compose.menu.route.MenuRoute
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun MenuScreen(
    model: MenuViewModel = hiltViewModel(),
    webViewEvent: (title: String) -> Unit,
    onBackEvent: () -> Unit,
    loginEvent: () -> Unit,
) {
    val context = LocalContext.current
    val uiState = model.uiState.value

    // Keyed on Unit, this block runs once when the screen enters composition and not on
    // recomposition, so the labels are set and the collector is started only once per entry.
    LaunchedEffect(Unit) {
        Log.d("MenuScreen", "MenuScreen LaunchedEffect Call")

        // Labels are read from the current context's resources, so they follow the active locale.
        // They are the same kind of localized text that toMenuRoute compares against.
        model.setEvent(MenuEvent.SetFindVehiclesItems(context.resources.getStringArray(R.array.menu_find_vehicles_item).toList()))
        model.setEvent(MenuEvent.SetMyAuctionItems(context.resources.getStringArray(R.array.menu_my_auction_item).toList()))
        model.setEvent(MenuEvent.SetShippingItems(context.resources.getStringArray(R.array.menu_shipping_item).toList()))
        model.setEvent(MenuEvent.SetReviewsItems(context.resources.getStringArray(R.array.menu_reviews_item).toList()))
        model.setEvent(MenuEvent.SetAboutUsItems(context.resources.getStringArray(R.array.menu_about_us_item).toList()))
        model.setEvent(MenuEvent.SetSettingItems(context.resources.getStringArray(R.array.menu_setting_item).toList()))

        // launchIn uses this effect's coroutine scope, so collecting side effects stops when the
        // screen leaves composition and starts again on the next entry.
        model.sideEffects
            .onEach(MenuEffectHandler(onBackEvent, loginEvent, webViewEvent))
            .launchIn(this)
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color_white)
    ) {
        item {
            MenuTopAppBarItem(model)(this)
        }
        item {
            FindVehiclesItem(uiState, model)(this)
        }
        // A section's rows are emitted only while its open flag is true. When it is false, only
        // the header item above appears.
        if (uiState.findVehiclesIsOpen) {
            // Each section passes its own list to a content-type lookup, giving the lazy list a
            // type per row index so it can reuse compositions between rows of the same type.
            items(uiState.findVehiclesItems.size, contentType = ItemContentTypeLookup(ItemContentTypeDefault, uiState.findVehiclesItems)) { index ->
                ItemContent(uiState.findVehiclesItems, model, context)(this, index)
            }
        }
        item {
            SalesCenterItem(model)(this)
        }
        item {
            MyAuctionItem(uiState, model)(this)
        }
        if (uiState.myAuctionIsOpen) {
            items(uiState.myAuctionItems.size, contentType = MyAuctionContentTypeLookup(MyAuctionNoContentType, uiState.myAuctionItems)) { index ->
                MyAuctionItemContent(uiState.myAuctionItems, model, context)(this, index)
            }
        }
        item {
            SupportItem(model)(this)
        }
        item {
            ShippingItem(uiState, model)(this)
        }
        if (uiState.shippingIsOpen) {
            items(uiState.shippingItems.size, contentType = ShippingContentTypeLookup(ItemContentTypeDefault, uiState.shippingItems)) { index ->
                ShippingItemContent(uiState.shippingItems, model, context)(this, index)
            }
        }
        item {
            ReviewsItem(uiState, model)(this)
        }
        if (uiState.reviewsIsOpen) {
            items(uiState.reviewsItems.size, contentType = ReviewsContentTypeLookup(ReviewsNoContentType, uiState.reviewsItems)) { index ->
                ReviewsItemContent(uiState.reviewsItems, model, context)(this, index)
            }
        }
        item {
            AboutUsItem(uiState, model)(this)
        }
        if (uiState.aboutUsIsOpen) {
            items(uiState.aboutUsItems.size, contentType = AboutUsContentTypeLookup(AboutUsNoContentType, uiState.aboutUsItems)) { index ->
                AboutUsItemContent(uiState.aboutUsItems, model, context)(this, index)
            }
        }
        item {
            SettingItem(uiState, model)(this)
        }
        if (uiState.settingIsOpen) {
            items(uiState.settingItems.size, contentType = SettingContentTypeLookup(ItemContentTypeDefault, uiState.settingItems)) { index ->
                SettingItemContent(uiState.settingItems, model, context)(this, index)
            }
        }
        // The divider and the sign-out label come from prebuilt composable singletons rather than
        // lambdas created on each recomposition.
        item(content = ComposableSingletonsMenuScreen.dividerItem)
        item {
            // Sign-out does not go through toMenuRoute. Its click sends the SIGN_OUT route to the
            // view model directly.
            Box(modifier = Modifier.clickable { model.setEvent(MenuEvent.OnClickEvent(MenuRoute.SIGN_OUT)) }) {
                ComposableSingletonsMenuScreen.signOutItem(this@item)
            }
        }
    }
}

/**
 * Matching is by displayed text, so the event must be a label resolved in the same locale as the
 * context. For example, a label equal to the common_watch_list string gives WATCH_LIST.
 */
fun toMenuRoute(event: String, context: Context): MenuRoute {
    // Branches are tried in order, so if two resources resolve to the same text, the earlier
    // branch wins. Any unmatched text, including an empty string, falls through to CLOSE.
    return when (event) {
        context.getString(R.string.common_live_auction) -> MenuRoute.LIVE_AUCTION
        context.getString(R.string.common_rental_auction) -> MenuRoute.RENTAL_AUCTION
        context.getString(R.string.common_local_auction) -> MenuRoute.LOCAL_AUCTION
        context.getString(R.string.common_watch_list) -> MenuRoute.WATCH_LIST

        context.getString(R.string.common_bidding_live) -> MenuRoute.MY_BIDDING_LIVE
        context.getString(R.string.common_bidding_rental) -> MenuRoute.MY_BIDDING_RENTAL
        context.getString(R.string.common_my_order) -> MenuRoute.MY_ORDER

        context.getString(R.string.common_shipping_schedule) -> MenuRoute.SHIPPING_SCHEDULE
        context.getString(R.string.coommon_shipping_cost) -> MenuRoute.SHIPPING_COST

        context.getString(R.string.common_buyer_reviews) -> MenuRoute.BUYER_REVIEW

        context.getString(R.string.common_about_us) -> MenuRoute.ABOUT_US

        context.getString(R.string.common_notice) -> MenuRoute.NOTICE

        context.getString(R.string.common_push_notifications) -> MenuRoute.PUSH_NOTIFICATION
        context.getString(R.string.common_language) -> MenuRoute.LANGUAGE
        context.getString(R.string.common_time_zone) -> MenuRoute.TIME_ZONE

        else -> MenuRoute.CLOSE
    }
}
