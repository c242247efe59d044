package com.wellerix.goSmart.landing.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.rental.ui.ApiEndpoints
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.notification.NotificationActivity
import com.wellerix.goSmart.web.CommonWebViewActivity
import host.AppHost
import host.tap
import host.viewsUnder
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home hub shows the backend's campaigns and opens the pages and screens it offers. */
@RunWith(RobolectricTestRunner::class)
class HomeHubTest {

    @Test
    fun campaignsAndTheBellOpenTheirScreens() {
        val (landing, home) = openHome()

        val campaigns = home.findViewById<ViewGroup>(R.id.news_container)!!
        assertEquals(3, campaigns.childCount)
        assertEquals("活動 1", (campaigns.getChildAt(0) as TextView).text.toString())
        // 活動 1 and 活動 2 each open their page in the in-app browser, which loads it from the backend's host.
        for (i in 0..1) {
            tap(campaigns.getChildAt(i))
            val opened = shadowOf(landing).nextStartedActivity
            assertEquals(CommonWebViewActivity::class.java.name, opened.component?.className)
            val page = Robolectric.buildActivity(CommonWebViewActivity::class.java, opened).setup().get()
            val url = shadowOf(page.requireViewById<WebView>(R.id.webview)).lastLoadedUrl
            assertTrue(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string().contains("活動 ${i + 1}"))
            page.onBackPressedDispatcher.onBackPressed() // back to the home
        }

        tap(home.findViewById(R.id.notification))
        assertEquals(NotificationActivity::class.java.name, shadowOf(landing).nextStartedActivity.component?.className)
    }

    /**
     * Each banner's drawee asks for its picture on the backend's host, which serves it (Robolectric leaves the window
     * unseen, so Fresco fetches nothing here); a touch on a banner opens its page in the in-app browser.
     */
    @Test
    fun aBannerShowsItsPictureAndOpensItsPage() {
        val (landing, home) = openHome()
        val banner = viewsUnder(home.findViewById(R.id.pagger)!!).single { it is SimpleDraweeView && it.getGlobalVisibleRect(Rect()) } as SimpleDraweeView
        assertEquals("共享汽車", banner.contentDescription)
        val picture = "${ApiEndpoints.baseUrl}/static/banner1.png"
        assertTrue(banner.controller!!.isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri(picture).build()))
        OkHttpClient().newCall(Request.Builder().url(picture).build()).execute().use { assertEquals("image/png", it.header("Content-Type")) }
        tap(banner)
        val page = Robolectric.buildActivity(CommonWebViewActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        val url = shadowOf(page.requireViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertTrue(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string().contains("共享汽車"))
    }

    /** The rental search needs a pickup branch before its period or its cars. */
    @Test
    fun theRentalSearchAsksForTheBranchFirst() {
        val (landing, home) = openHome()

        for (id in listOf(R.id.pickup_date, R.id.go_s_rental)) {
            tap(home.findViewById<View>(id).let { (it as? ViewGroup)?.getChildAt(0) ?: it })
            assertEquals("請先選擇站點", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(landing).nextStartedActivity)
        }
    }

    /** The landing page on the home tab, and the tab's view. */
    private fun openHome(): Pair<LandingActivity, View> {
        AppHost.install()
        val landing = AppHost.landingOn(LandingItem.Home)
        AppHost.idle()
        return landing to landing.pagerAdapter!!.getFragment(LandingItem.Home.position)!!.requireView()
    }
}
