package com.cyrabex.auction.ui.viewmodel.main

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import com.cyrabex.auction.ui.base.BaseViewModel
import com.example.domain.model.notifications.NotificationsInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
) : BaseViewModel() {

    /**
     * Compose snapshot list, so composables that read it recompose when items are added.
     */
    val notificationsItems = mutableStateListOf<NotificationsInfo>()

    fun setNotificationsItems() {
        val list = mutableListOf(
            NotificationsInfo("1", "test 1", "comment 1", "10:00 AM",true),
            NotificationsInfo("2", "test 2", "comment 2","10:01 AM",false),
            NotificationsInfo("3", "test 3", "comment 3","1230:00 AM",false),
            NotificationsInfo("4", "test 4", "comment 4","10:200 AM",false),
            NotificationsInfo("5", "test 5", "comment 5","10:001 AM",true)
        )
        // The list's contents are replaced, so entering the screen again does not repeat the entries.
        if (notificationsItems.isNotEmpty()) {
            notificationsItems.clear()
        }
        notificationsItems.addAll(list)
    }

    fun deleteNotifications(id: String) {
        Log.d("devtag", "deleteNoti")
        notificationsItems.removeAll { it.id == id }
    }

    fun readNotifications(id: String) {
        Log.d("devtag", "readNoti")
        // Swapped for a copy, since changing isRead in place would not be seen by the list.
        val index = notificationsItems.indexOfFirst { it.id == id }
        if (index >= 0) notificationsItems[index] = notificationsItems[index].copy(isRead = true)
    }

}
