package com.wellerix.goSmart.landing.home

import android.view.ViewGroup
import android.widget.TextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.rental.demand.RentalDemandActivity
import com.wellerix.goSmart.web.CommonWebViewActivity
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J3: the home hub shows the backend's campaigns and opens the services and pages it offers. */
@RunWith(RobolectricTestRunner::class)
class HomeHubTest {

    @Test
    fun campaignsAndServicesOpenTheirScreens() {
        AppHost.install()
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        AppHost.idle()
        val home = landing.pagerAdapter!!.getFragment(LandingItem.Home.position)!!.requireView()

        val campaigns = home.findViewById<ViewGroup>(R.id.news_container)!!
        assertEquals(3, campaigns.childCount)
        assertEquals("活動 1", (campaigns.getChildAt(0) as TextView).text.toString())
        campaigns.getChildAt(0).performClick()
        assertEquals(CommonWebViewActivity::class.java.name, shadowOf(landing).nextStartedActivity.component?.className)

        home.findViewById<android.view.View>(R.id.go_s_rental)!!.performClick()
        assertEquals(RentalDemandActivity::class.java.name, shadowOf(landing).nextStartedActivity.component?.className)
    }
}
