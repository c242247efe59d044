/*
 * Checks that the map's ongoing order opens the screen for its stage: status 5 leads to the
 * renting screen and 61 to the return steps. One order is made, and for each status its
 * orderStatus is rewritten before a new map screen is built and the order list is opened from it.
 */
package com.wellerix.goSmart.s2g.ongoing

import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import com.wellerix.goSmart.s2g.renting.RentingActivity
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import host.S2gHost
import host.shown
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnGoingOrdersTest {
    /** The map's ongoing order opens the screen of its stage: renting -> the renting screen, returning -> the return steps. */
    @Test
    fun ongoingOrderOpensTheScreenOfItsStage() {
        val hub = S2gHost.loggedIn() // the member allowed the location, as the map asks
        val order = S2gHost.order("S5", 5)
        for ((status, screen) in listOf(5 to RentingActivity::class.java, 61 to ReturnCarStepActivity::class.java)) {
            // The map is rebuilt after this change in each loop turn, so the list it opens
            // reflects this status.
            order.addProperty("orderStatus", status)
            val map = Robolectric.buildActivity(S2gMainActivity::class.java, S2gMainActivity.createIntent(hub, false, null)).setup().get()
            S2gHost.settle()
            tap(shown(map.findViewById(R.id.my_order), "進行中訂單"))
            val list = S2gHost.opened(map, OnGoingOrdersActivity::class.java)
            tap(shown(list.findViewById<RecyclerView>(R.id.recycler_view), "查看訂單"))
            // If no screen was started, the null class name fails the comparison.
            assertEquals(screen.name, shadowOf(list).nextStartedActivity?.component?.className)
        }
    }
}
