package com.wellerix.goSmart.s2g.ongoing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.login2.AuthFlowHelper
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.renting.RentingActivity
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import host.AppHost
import host.S2gHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnGoingOrdersTest {
    /** The ongoing order opens the screen of its stage: renting -> the renting screen, returning -> the return steps. */
    @Test
    fun ongoingOrderOpensTheScreenOfItsStage() {
        AppHost.install(); S2gHost.fresh()
        val hub = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val order = S2gHost.order("S5", 5)
        for ((status, screen) in listOf(5 to RentingActivity::class.java, 61 to ReturnCarStepActivity::class.java)) {
            order.addProperty("orderStatus", status)
            AuthFlowHelper.fetchCurrentCar(null)
            S2gHost.settle(4)
            OnGoingOrdersActivity.start(hub, AccountManager.currentCar!!)
            val list = Robolectric.buildActivity(OnGoingOrdersActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
            S2gHost.settle(1)
            list.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(0).findViewById<View>(R.id.btn_see_order)!!.performClick()
            assertEquals(screen.name, shadowOf(list).nextStartedActivity?.component?.className)
        }
    }
}
