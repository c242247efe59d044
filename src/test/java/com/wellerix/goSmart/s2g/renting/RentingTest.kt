package com.wellerix.goSmart.s2g.renting

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.login2.AuthFlowHelper
import com.jalvinor.map.ShowInfoWindowData
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.s2g.returncar.map.ReturnCarMapActivity
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import host.AppHost
import host.S2gHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.fragment.app.DialogFragment
import com.wellerix.goSmart.s2g.renting.fragment.RentingInfoFragment
import com.selvotor.commonbase.R as CommonR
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

    /** The member extends the return time from the renting screen; the backend's order ends later by the chosen minutes. */
    @Test
    fun extendTheReturnTime() {
        AppHost.install(); S2gHost.fresh()
        val hub = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val end = System.currentTimeMillis() + 3_600_000
        val order = S2gHost.order("S6", 5).apply { addProperty("reservationEnd", end) }
        AuthFlowHelper.fetchCurrentCar(null)
        S2gHost.settle(4)
        val renting = Robolectric.buildActivity(RentingActivity::class.java, RentingActivity.newIntent(hub)).setup().get()
        S2gHost.settle(3)
        renting.supportFragmentManager.fragments.filterIsInstance<RentingInfoFragment>().single().requireView().findViewById<View>(R.id.action)!!.performClick()
        S2gHost.settle(1)
        (renting.supportFragmentManager.findFragmentByTag("extend") as DialogFragment).requireView().findViewById<View>(R.id.confirm)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(CommonR.id.btn_pos)!!.performClick()
        S2gHost.settle(4)
        assertTrue(order.get("reservationEnd").asLong > end)
    }

    /** The renting car goes back: the return map lists the lots, the member confirms one, the return steps open there. */
    @Test
    fun rentingCarStartsItsReturnAtALot() {
        AppHost.install(); S2gHost.fresh()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val hub = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val order = S2gHost.order("S3", 5)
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
