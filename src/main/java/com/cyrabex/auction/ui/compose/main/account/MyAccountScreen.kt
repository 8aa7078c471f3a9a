/*
 * Shows the account screen as one scrolling list on a white background: a black app bar titled
 * with the my-account string, whose back action calls onBackPressed, then the account info,
 * membership and deposit sections, each as its own lazy item.
 */
package com.cyrabex.auction.ui.compose.main.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.compose.common.BlackAppBarUI
import com.cyrabex.auction.ui.viewmodel.main.MyAccountViewModel
import com.cyrabex.auction.ui.color_white

@Composable
fun MyAccountScreen(model : MyAccountViewModel = hiltViewModel(), onBackPressed: () -> Unit) {

    LaunchedEffect(Unit) {

    }

    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .background(color_white)) {

        // The app bar is a list item, so it scrolls away with the content instead of staying
        // pinned at the top.
        item {
            BlackAppBarUI(stringResource(id = R.string.common_my_account)) { onBackPressed() }
        }

        item { AccountInfoUI() {

        } }

        item { AccountMemberShipUI() {

        } }

        item { AccountDepositUI {

        } }
    }
}
