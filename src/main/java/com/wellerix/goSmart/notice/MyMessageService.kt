/*
 * Handles Firebase push traffic. When a new token arrives, it saves it and registers it with the
 * gateway, and also with the VAT details when the user is logged in. An incoming message is turned
 * into a system notification whose tap opens DeepLinkDispatcherActivity with a Notification extra
 * built from the data map. Afterwards, some click-action types also send a local
 * TT_TASK_STATE_CHANGE_ACTION broadcast.
 */
package com.wellerix.goSmart.notice

import android.content.Intent
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.Notification
import com.wellerix.goSmart.api.gateway.response.NotificationClickActionData
import com.wellerix.goSmart.api.gateway.response.PageLinkType
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.tool.activity.DeepLinkDispatcherActivity
import com.selvotor.commonbase.util.NotificationUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.prefs.PrefKeys

class MyMessageService : FirebaseMessagingService() {

    private val TAG = MyMessageService::class.simpleName

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A message needs a non-empty data map here, and showNotification also needs a
        // notification part; a message lacking either shows nothing.
        if (message.data.isNotEmpty()) {
            showNotification(message)
        }
        message.notification
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is saved locally before either network call.
        AccountManager.saveFcmToken(token)
        val api = GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        api.updatePushToken(token)
        if (AccountManager.isLoggedIn()) {
            SpManager.longLeasingInfo.run {
                // The VAT registration is skipped when vatNumber is null or blank; email and phone
                // are passed through unchecked.
                if (!vatNumber.isNullOrBlank()) {
                    api.updateVatNumberToken(token, vatNumber, email, phone)
                }
            }
        }
    }

    fun showNotification(message: RemoteMessage) {
        val notificationInfo = message.notification
        notificationInfo?.let { notiInfo ->
            val intent = Intent()
            // The intent is launched from a service context through a pending intent, so it needs
            // a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setClass(this, DeepLinkDispatcherActivity::class.java)

            val map = message.data
            val noteData = map["key4"]
            // Parses the JSON under "key4". A parse exception is printed and gives null, and a
            // missing entry also gives null from Gson. Either way, click-action data is absent.
            val notificationClickActionData = try {
                Gson().fromJson(noteData, NotificationClickActionData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }?.apply {
                // When the payload has no promoImg, the notification's own image URL fills it in.
                if (promoImg == null) {
                    promoImg = notiInfo.imageUrl?.toString()
                }
            }
            // In the extra, "key1" and "key2" take priority over the notification title and body.
            // The posted notification below still shows notiInfo's title and body.
            intent.putExtra(
                "wellerix.notification", Notification(
                    null,
                    map["key1"] ?: notiInfo.title,
                    map["key2"] ?: notiInfo.body,
                    message.sentTime,
                    null,
                    null,
                    clickActionData = notificationClickActionData
                )
            )

            val pendingIntent = NotificationUtils.instance.createPendingIntent(this, intent)
            NotificationUtils.instance.setAutoCancel2(true)
            NotificationUtils.instance
                .send2(
                    notiInfo.title ?: "",
                    notiInfo.body ?: "",
                    R.drawable.ic_notification_gosmart,
                    null,
                    notiInfo.imageUrl?.toString(),
                    pendingIntent
                )
            // Runs after the notification is posted. TwTaxi and DesignatedDriver always broadcast;
            // Home broadcasts only for objectId "8". Any other key, or no click data at all,
            // broadcasts nothing.
            when (notificationClickActionData?.notificationKey) {
                PageLinkType.TwTaxi, PageLinkType.DesignatedDriver -> {
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(PrefKeys.TT_TASK_STATE_CHANGE_ACTION))
                }
                PageLinkType.Home -> {
                    notificationClickActionData?.objectId?.let {
                        when (it) {
                            "8" -> {
                                LocalBroadcastManager.getInstance(this)
                                    .sendBroadcast(Intent(PrefKeys.TT_TASK_STATE_CHANGE_ACTION))
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
