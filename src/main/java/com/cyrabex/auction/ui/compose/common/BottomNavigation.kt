package com.cyrabex.auction.ui.compose.common

import com.cyrabex.auction.R

/**
 * icon holds a drawable resource id; route names the destination.
 */
enum class BottomNavigation (val icon: Int, val route: String) {
    Menu(R.drawable.ic_nav_menu, "menu"),
    Home(R.drawable.ic_nav_home, "home"),
    Search(R.drawable.ic_nav_search, "search"),
    MyAuction(R.drawable.ic_nav_my_auction, "myAuction")
}
