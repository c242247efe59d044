package com.wellerix.goSmart.weltavan

import androidx.appcompat.app.AppCompatActivity
import app.prefs.PrefKeys
import backend.BackendStandIn
import com.jalvinor.map.Location
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.OrderDraftManager
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.weltavan.main.WeltaVanMainActivity
import com.wellerix.goSmart.weltavan.order.WeltaVanOrderActivity
import com.wellerix.goSmart.weltavan.travel.TtTravelActivity
import host.AppHost
import host.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WeltaVanTest {
    private fun place(lat: Double, lng: Double, address: String) = Location(lat, lng, address).apply {
        googleLatitude = lat; googleLongitude = lng; city = "台北市"
    }

    @Test
    fun bookATaxiFollowTheDispatchAndCancel() {
        AppHost.install()
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppHost.logIn(hub)
        PrefKeys.ENABLED_FLAG = false
        FeatureIconModel.SmartTaxi.actionClick(hub)
        PrefKeys.ENABLED_FLAG = true
        val main = Robolectric.buildActivity(WeltaVanMainActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        settle()
        // The address pages chose pick-up and drop-off.
        OrderDraftManager.pickupLocation.value = place(25.0478, 121.5170, "台北市中正區北平西路3號")
        OrderDraftManager.dropoffLocation.value = place(25.0339, 121.5645, "台北市信義區信義路五段7號")
        main.findViewById<android.view.View>(R.id.btn_call_taiwan_taxi)!!.performClick()
        val toOrder = shadowOf(main).nextStartedActivityForResult
        val order = Robolectric.buildActivity(WeltaVanOrderActivity::class.java, toOrder.intent).setup().get()
        settle()
        order.findViewById<android.view.View>(R.id.btn_special_trunk)!!.performClick()
        order.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        shadowOf(main).receiveResult(toOrder.intent, shadowOf(order).resultCode, null)
        val travel = Robolectric.buildActivity(TtTravelActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        settle()
        val job = BackendStandIn.state.taxiJobs.values.single()
        assertEquals(1, job["TraState"])
        assertTrue(travel.findViewById<android.view.View>(R.id.btn_cancel_searching)!!.isShown)
        travel.findViewById<android.view.View>(R.id.btn_cancel_searching)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.selvotor.commonbase.R.id.btn_pos)!!.performClick()
        settle()
        assertEquals(6, BackendStandIn.state.taxiJobs[job["JobId"]]!!["TraState"])
        assertEquals(WeltaVanMainActivity::class.java.name, shadowOf(travel).nextStartedActivity.component?.className)
    }
}
