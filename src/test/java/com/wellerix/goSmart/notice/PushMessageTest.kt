/*
 * Builds a cloud-messaging RemoteMessage from a Bundle and hands it to MyMessageService. It then
 * checks that exactly one notification is posted and that its tap Intent targets
 * DeepLinkDispatcherActivity. Starting the dispatcher with that Intent must open the inbox on top
 * of the landing page.
 */
package com.wellerix.goSmart.notice

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.notification.NotificationActivity
import com.wellerix.goSmart.tool.activity.DeepLinkDispatcherActivity
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @Test
    fun pushIsPostedAndItsTapOpensTheNotificationsOverTheLanding() {
        AppHost.install()
        val message = RemoteMessage(Bundle().apply {
            // Title and body go under the "gcm.n." keys, which RemoteMessage reads its
            // notification fields from.
            putString("gcm.n.e", "1"); putString("gcm.n.title", "訂單通知"); putString("gcm.n.body", "您的訂單已成立")
            // key4 carries the page link as JSON; "notification" is the link expected to lead to
            // the inbox.
            putString("key4", """{"pageLink":"notification"}""")
        })
        val app = RuntimeEnvironment.getApplication()
        // Google's cloud-messaging library (not on Maven Central) is absent, so Robolectric can't reflect over the
        // service class; the service gets its context as Android gives it, then the message.
        val service = MyMessageService()
        // attachBaseContext is protected, so it is called by reflection; without a base context,
        // the service's getSystemService calls would have nothing to delegate to.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }.invoke(service, app)
        service.onMessageReceived(message)
        // single fails if the service posted no notification, or more than one.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // savedIntent is the Intent wrapped inside the notification's PendingIntent.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(DeepLinkDispatcherActivity::class.java.name, tap.component?.className)
        val dispatcher = Robolectric.buildActivity(DeepLinkDispatcherActivity::class.java, tap).setup().get()
        AppHost.idle(2)
        val shadow = shadowOf(dispatcher)
        // nextStartedActivity hands back the latest start first, so reading the inbox before the
        // landing page means the inbox was started after it, on top.
        assertEquals(NotificationActivity::class.java.name, shadow.nextStartedActivity.component?.className)
        assertEquals(LandingActivity::class.java.name, shadow.nextStartedActivity.component?.className)
    }
}
