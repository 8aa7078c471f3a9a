/*
 * Builds the app's root screen: a navigation host stacked above a bottom navigation bar, with both
 * sharing one controller. Route strings from the main screen and the bottom bar are pushed onto
 * the back stack, and the settings, notification and account screens pop back. The menu screen
 * opens web pages in a separate activity through openWebPage, or hands off to the login activity.
 */
package com.cyrabex.auction.ui.compose

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cyrabex.auction.R
import com.cyrabex.auction.activity.AuctionWebActivity
import com.cyrabex.auction.ui.compose.common.BottomNavigationUI
import com.cyrabex.auction.ui.compose.common.CommonClass
import com.cyrabex.auction.ui.compose.main.MainScreen
import com.cyrabex.auction.ui.compose.main.account.MyAccountScreen
import com.cyrabex.auction.ui.compose.main.notifications.NotificationsScreen
import com.cyrabex.auction.ui.compose.main.setting.SettingScreen
import com.cyrabex.auction.ui.compose.menu.MenuScreen
import com.cyrabex.auction.util.MoveActivityUtil

@RequiresApi(Build.VERSION_CODES.N)
@Composable
fun AuctionApp() {
    // rememberNavController keeps one controller across recompositions, so the back stack survives
    // redraws.
    AuctionNavHost(navController = rememberNavController())
}

@RequiresApi(Build.VERSION_CODES.N)
@Composable
fun AuctionNavHost(navController: NavHostController) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NavHost(
                navController = navController,
                startDestination = Screen.Main.route, // 초기 화면 설정
                modifier = Modifier.weight(1f)
            ) {
                composable(route = Screen.Main.route) {
                    // Each navigate call adds a new entry to the back stack.
                    MainScreen { route -> navController.navigate(route) }
                }
                composable(route = Screen.Menu.route) {
                    // findActivity is reached through with(CommonClass), and LocalContext.current
                    // can only be read during composition.
                    val activity = with(CommonClass) { LocalContext.current.findActivity() }
                    MenuScreen(
                        webViewEvent = { str -> openWebPage(str, activity) },
                        onBackEvent = {navController.popBackStack()},
                    ) {
                        // This trailing lambda fills MenuScreen's last parameter and hands the
                        // move to the login activity over to MoveActivityUtil.
                        MoveActivityUtil.getInstance().moveLoginActivity(activity)
                    }
                }
                composable(route = Screen.Setting.route) {
                    SettingScreen(onBackPressed = {navController.popBackStack()})
                }
                composable(route = Screen.Notification.route) {
                    NotificationsScreen(onBackPressed = {navController.popBackStack()})
                }
                composable(route = Screen.MyAccount.route) {
                    MyAccountScreen(onBackPressed = {navController.popBackStack()})
                }
            }

            // The bar sits outside NavHost, so it stays visible on every destination.
            BottomNavigationUI(onClickEvent = {route -> navController.navigate(route)})
        }
    }
}

fun openWebPage(url: String, activity: Activity) {
    val intent = Intent(activity, AuctionWebActivity::class.java)
    // The URL is passed as a string extra under the key loadUrl.
    intent.putExtra("loadUrl", url)
    activity.startActivity(intent)
    // Called right after startActivity so the new screen slides in from the right while the
    // current one holds still.
    activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_out_hold)
}
