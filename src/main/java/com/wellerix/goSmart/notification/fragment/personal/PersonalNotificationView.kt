package com.wellerix.goSmart.notification.fragment.personal

import com.wellerix.goSmart.api.gateway.response.Notification
import com.selvotor.commonbase.mvp.BaseView

/** What NotificationPresenter reports to the personal notifications list. */
interface PersonalNotificationView : BaseView {
    fun showNotifications(notifications: ArrayList<Notification>)
    fun markAsRead(msgType: String?, messageId: Int)
    fun onLoadFailed(code: Int)
    fun onUnreadChanged(count: Int)
    /** The list has already marked the row read locally; a failed mark changes nothing. */
    fun onNotificationReadFailed(message: String?, messageId: Int) {}
}
