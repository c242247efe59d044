package com.wellerix.goSmart.manager

import android.app.Activity
import android.content.Intent
import com.wellerix.goSmart.api.gateway.response.Notification
import com.wellerix.goSmart.api.gateway.response.NotificationClickActionData
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.notification.NotificationActivity
import com.wellerix.goSmart.web.CommonWebViewActivity
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationRouterTest {
    private fun note(pageLink: String?, objectId: String? = null, inner: String? = null, webUrl: String? = null, params: String? = null) =
        Notification(1, "主旨", "內容", null, null, null, clickActionData =
            NotificationClickActionData(null, null, objectId, pageLink, webUrl, null, null, null, inner, params))

    private fun route(from: Activity, n: Notification, inApp: Boolean = false): List<Intent> {
        NotificationRouter.routeNotification(from, n, inApp)
        return generateSequence { shadowOf(from).nextStartedActivity }.toList().reversed()
    }

    @Test
    fun pushLinksBuildTheirBackStackOverTheLanding() {
        AppHost.install()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A push always starts from the landing root; "notification" adds the inbox on top, in-app it adds nothing.
        assertEquals(listOf(LandingActivity::class.java.name, NotificationActivity::class.java.name),
            route(from, note("notification")).map { it.component?.className })
        assertTrue(route(from, note("notification"), inApp = true).isEmpty())
        // Landing "3" opens the coupon tab with the ticket box tabs of its inner type; unknown inner types give (0, 0).
        val coupon = route(from, note("landing", "3", "promotion_sharing")).single()
        assertEquals(LandingItem.Coupon.position, coupon.getIntExtra("extra.landing.target.tab.fragment.position", -1))
        assertEquals(3 to 2, coupon.getIntExtra("extra.key.ticket.box.default.tab", -1) to coupon.getIntExtra("extra.key.ticket.box.inner.tab", -1))
        val unknown = route(from, note("LANDING ", "3", "nope")).single()
        assertEquals(0 to 0, unknown.getIntExtra("extra.key.ticket.box.default.tab", -1) to unknown.getIntExtra("extra.key.ticket.box.inner.tab", -1))
        // A link that needs an account opens only the login screen for a logged-out user.
        assertEquals(LoginActivity::class.java.name, route(from, note("twTaxi")).last().component?.className)
        // Web links: the account id goes into the URL's custom parameter; no URL means no web page.
        val web = route(from, note("webInApp", "7", webUrl = "https://h5.example/news", params = """[{"type":"ACCTID","customName":"uid"}]""")).last()
        assertEquals(CommonWebViewActivity::class.java.name, web.component?.className)
        assertNull(NotificationRouter.buildNotificationUri(note("webOutApp")))
        assertEquals("https://h5.example/news?uid=", NotificationRouter.buildNotificationUri(
            note("webInApp", webUrl = "https://h5.example/news", params = """[{"type":"acctid","customName":"uid"}]""")).toString())
    }
}
