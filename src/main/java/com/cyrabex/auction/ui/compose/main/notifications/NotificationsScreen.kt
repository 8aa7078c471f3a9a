/*
 * Shows a full-screen scrolling list of notifications under a black app bar, backed by the view
 * model. On first composition it asks the model to load the items, then sends each row's DELETE or
 * READ event to the model with that row's id.
 */
package com.cyrabex.auction.ui.compose.main.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.compose.common.BlackAppBarUI
import com.cyrabex.auction.ui.compose.main.notifications.route.NotificationsEvent
import com.cyrabex.auction.ui.viewmodel.main.NotificationsViewModel

@Composable
fun NotificationsScreen(
    model: NotificationsViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
) {
    // The reference is captured once, so if the model later replaces notificationsItems with a new
    // object, this screen keeps showing the old one.
    val notifications = remember { model.notificationsItems }

    // The Unit key runs the load once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.setNotificationsItems()
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color_white)
    ) {
        item {
            BlackAppBarUI(stringResource(R.string.common_notifications), onBackPressed)
        }
        // Keying by id keeps each row's state with its notification when others are deleted, so
        // ids must be unique.
        items(
            count = notifications.size,
            key = { notifications[it].id }
        ) { index ->
            val info = notifications[index]
            NotificationsItemUI(info) {
                when(it){
                    NotificationsEvent.DELETE -> {
                        model.deleteNotifications(info.id)
                    }
                    NotificationsEvent.READ -> {
                        model.readNotifications(info.id)
                    }
                    else -> {}
                }
            }
        }
    }
}
