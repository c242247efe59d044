package com.wellerix.goSmart.charging.ngs

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.wellerix.goSmart.R
import com.wellerix.goSmart.charging.ngs.dialog.NGSChargingMapFilterDialog
import com.wellerix.goSmart.charging.ngs.dialog.NGSChargingMapStationDetailDialog
import com.wellerix.goSmart.landing.home.dialog.ChargingMapSelectorDialog
import host.AppHost
import host.GoogleMapHost
import host.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GoogleMapHost.PlayServices::class, GoogleMapHost.Initializer::class, GoogleMapHost.Renderer::class])
class NGSChargingMapTest {
    @Test
    fun mapShowsStationsOpensDetailAndFilters() {
        AppHost.install()
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppHost.logIn(hub)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ChargingMapSelectorDialog(hub, null).show(hub.supportFragmentManager, null)
        settle(1)
        hub.supportFragmentManager.fragments.filterIsInstance<ChargingMapSelectorDialog>().single()
            .requireView().findViewById<View>(R.id.goToContractCharging)!!.performClick()
        val map = Robolectric.buildActivity(NGSChargingMapActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        settle()
        // The station shows as a marker at its place.
        assertEquals(LatLng(25.0466, 121.5168), (GoogleMapHost.markers.single()[0] as MarkerOptions).position)
        // Its marker opens the station card, and the card the station's detail.
        GoogleMapHost.tapMarker(0)
        settle(1)
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.stationCard)!!.visibility)
        map.findViewById<View>(R.id.stationSimple)!!.findViewById<View>(R.id.detail)!!.performClick()
        settle()
        val detail = map.supportFragmentManager.fragments.filterIsInstance<NGSChargingMapStationDetailDialog>().single()
        assertEquals("台北車站充電站", detail.requireView().findViewById<View>(R.id.stationSimple)!!.findViewById<TextView>(R.id.name)!!.text.toString())
        detail.dismiss()
        // A car series the station's chargers don't fit leaves no station on the map.
        map.findViewById<View>(R.id.filter)!!.performClick()
        settle(1)
        val filter = map.supportFragmentManager.fragments.filterIsInstance<NGSChargingMapFilterDialog>().single().requireView()
        (filter.findViewById<ViewGroup>(R.id.flowPanel)!!.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        filter.findViewById<View>(R.id.confirm)!!.performClick()
        settle()
        assertTrue(GoogleMapHost.markers.isEmpty())
    }
}
