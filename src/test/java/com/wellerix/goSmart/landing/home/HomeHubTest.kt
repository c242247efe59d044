package com.wellerix.goSmart.landing.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.notification.NotificationActivity
import com.wellerix.goSmart.web.CommonWebViewActivity
import host.AppHost
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J3: the home hub shows the backend's campaigns and opens the pages and screens it offers. */
@RunWith(RobolectricTestRunner::class)
class HomeHubTest {

    @Test
    fun campaignsAndTheBellOpenTheirScreens() {
        val (landing, home) = openHome()

        val campaigns = home.findViewById<ViewGroup>(R.id.news_container)!!
        assertEquals(3, campaigns.childCount)
        assertEquals("活動 1", (campaigns.getChildAt(0) as TextView).text.toString())
        tap(campaigns.getChildAt(0))
        assertEquals(CommonWebViewActivity::class.java.name, shadowOf(landing).nextStartedActivity.component?.className)

        tap(home.findViewById(R.id.notification))
        assertEquals(NotificationActivity::class.java.name, shadowOf(landing).nextStartedActivity.component?.className)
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
