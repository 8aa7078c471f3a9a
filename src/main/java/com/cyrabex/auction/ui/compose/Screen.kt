/*
 * Closed set of navigation destinations; each object fixes a route string and leaves its
 * navigation-argument list empty by default.
 */
package com.cyrabex.auction.ui.compose

import androidx.navigation.NamedNavArgument

sealed class Screen(val route: String,
                    val navArguments: List<NamedNavArgument> = emptyList()) {

    object Main : Screen("main")

    object Menu : Screen("menu")

    object MyAccount : Screen("myAccount")

    object Setting : Screen("setting")

    object Notification : Screen("notification")

}
