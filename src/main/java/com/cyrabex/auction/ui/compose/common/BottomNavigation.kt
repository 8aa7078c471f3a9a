package com.cyrabex.auction.ui.compose.common

import com.cyrabex.auction.R

/**
 * icon holds a drawable resource id; route names the destination.
 * Search and MyAuction have no screen of their own: they open the menu, whose Find Vehicles and
 * My Auction sections hold those pages.
 */
enum class BottomNavigation (val icon: Int, val route: String) {
    Menu(R.drawable.ic_nav_menu, "menu"),
    Home(R.drawable.ic_nav_home, "main"),
    Search(R.drawable.ic_nav_search, "menu"),
    MyAuction(R.drawable.ic_nav_my_auction, "menu")
}
