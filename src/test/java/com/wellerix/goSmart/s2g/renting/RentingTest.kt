package com.wellerix.goSmart.s2g.renting

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.login2.AuthFlowHelper
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.jalvinor.map.ShowInfoWindowData
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.returncar.map.ReturnCarMapActivity
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import host.AppHost
import host.S2gHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RentingTest {
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.startsWith(text) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** The renting car goes back: the return map lists the lots, the member confirms one, the return steps open there. */
    @Test
    fun rentingCarStartsItsReturnAtALot() {
        AppHost.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val hub = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val order = JsonObject().apply {
            addProperty("orderNo", "S3"); addProperty("acctId", AccountManager.instance.accountId!!)
            addProperty("plateNo", "RAA-0001"); addProperty("orderStatus", 5)
        }
        BackendStandIn.state.s2gOrders["S3"] = order
        AuthFlowHelper.fetchCurrentCar(null)
        S2gHost.settle(4)
        val renting = Robolectric.buildActivity(RentingActivity::class.java, RentingActivity.newIntent(hub)).setup().get()
        S2gHost.settle(3)
        renting.findViewById<View>(R.id.startReturnCar)!!.performClick()
        val map = Robolectric.buildActivity(ReturnCarMapActivity::class.java, shadowOf(renting).nextStartedActivity).setup().get()
        S2gHost.settle()
        // The member taps the lot's marker (the map renderer is a device: its tap is played here) and confirms it.
        val lot = (map.javaClass.getDeclaredField("lots").apply { isAccessible = true }.get(map) as List<*>).single() as ParkingLots
        map.onClickMarker(ShowInfoWindowData(null, lot.getLocation(), 0, lot))
        map.findViewById<View>(R.id.stationCard)!!.findViewById<View>(R.id.returnCar)!!.performClick()
        S2gHost.settle(1)
        find(ShadowDialog.getLatestDialog().window!!.decorView, "我停在調度站")!!.performClick()
        S2gHost.settle()
        assertEquals(6, order.get("orderStatus").asInt)
        assertEquals(1, order.get("returnParkingLotId").asInt)
        val steps = shadowOf(map).nextStartedActivity
        assertEquals(ReturnCarStepActivity::class.java.name, steps?.component?.className)
        assertEquals(1, steps!!.getIntExtra(ReturnCarStepActivity.EXTRA_PARKING_LOT, -1))
    }
}
