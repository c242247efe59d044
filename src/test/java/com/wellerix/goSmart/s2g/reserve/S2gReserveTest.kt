package com.wellerix.goSmart.s2g.reserve

import android.Manifest
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import com.wellerix.goSmart.s2g.reserve.success.S2gReserveSuccessActivity
import host.AppHost
import host.S2gHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class S2gReserveTest {
    /** A car of the map's lot is reserved; the reserved-order screen opens and cancels the reservation. */
    @Test
    fun reserveThenCancelTheReservedOrder() {
        AppHost.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val hub = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val map = Robolectric.buildActivity(S2gMainActivity::class.java, S2gMainActivity.createIntent(hub, false, null)).setup().get()
        S2gHost.settle()
        map.openReserve("RAA-0001", false)
        val reserve = Robolectric.buildActivity(S2gReserveActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        S2gHost.settle()
        reserve.findViewById<View>(R.id.reservation)!!.performClick()
        S2gHost.settle()
        val order = BackendStandIn.state.s2gOrders.values.single()
        assertEquals(1, order.get("orderStatus").asInt)

        val reserved = Robolectric.buildActivity(S2gReserveSuccessActivity::class.java, shadowOf(reserve).nextStartedActivity).setup().get()
        S2gHost.settle()
        reserved.findViewById<View>(R.id.cancel)!!.performClick()
        S2gHost.settle(3)
        val sheet = reserved.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        sheet.requireView().findViewById<View>(R.id.cancelOrder)!!.performClick()
        S2gHost.settle()
        assertEquals("cancelled", 2, order.get("orderStatus").asInt)
    }
}
