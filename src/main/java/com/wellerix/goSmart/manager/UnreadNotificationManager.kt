package com.wellerix.goSmart.manager

import androidx.lifecycle.MutableLiveData
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.application.LocationApplication

/**
 * The member's count of unread notifications (the bell on the home tab, the badge on the member tab).
 */
object UnreadNotificationManager {
    val unreadCount = MutableLiveData(0)

    @JvmName("unreadCountLiveData")
    fun getUnreadCount() = unreadCount

    /** Asks the server again; a failed request keeps the last count. */
    fun refreshUnreadCount() {
        if (!AccountManager.isLoggedIn) {
            unreadCount.postValue(0)
            return
        }
        GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .getUnreadNotificationCount()
            .subscribe({ response ->
                if (response.isSuccess) unreadCount.postValue(response.data?.count ?: 0)
            }, { it.printStackTrace() })
    }
}
