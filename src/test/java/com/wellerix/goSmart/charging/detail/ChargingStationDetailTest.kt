package com.wellerix.goSmart.charging.detail

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.wellerix.goSmart.R
import com.wellerix.goSmart.charging.ChargingMainActivity
import com.wellerix.goSmart.model.banner.FeatureIconModel
import host.AppHost
import host.GoogleMapHost
import host.settle
import host.shown
import host.tap
import host.viewsUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J6: a roaming station's marker on the charging home opens its panel, and the panel the station's own detail; favourite it and back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GoogleMapHost.PlayServices::class, GoogleMapHost.Initializer::class, GoogleMapHost.Renderer::class])
class ChargingStationDetailTest {

    @Test
    fun stationDetailAndFavourite() {
        AppHost.install()
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppHost.logIn(hub)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val acctId = BackendStandIn.state.members.values.first().acctId
        FeatureIconModel.ChargingMap.actionClick(hub)
        val main = Robolectric.buildActivity(ChargingMainActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        settle()
        GoogleMapHost.tapMarker(GoogleMapHost.markers.indexOfFirst { (it[0] as MarkerOptions).position == LatLng(25.0143, 121.4637) })
        settle(1)
        // The first marker tapped brings its hint: the member reads it and closes it.
        ShadowDialog.getLatestDialog().window!!.decorView.let { shown(it, "查看充電站資訊"); tap(shown(it, "我知道了")) }
        assertEquals("a charger is free", "開始充電", main.findViewById<TextView>(R.id.charging)!!.text.toString())
        tap(viewsUnder(main.window.decorView).first { (it as? TextView)?.text?.toString() == "板橋車站充電站" && it.isShown })
        val detail = Robolectric.buildActivity(ChargingStationDetailActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        settle()
        assertEquals("板橋車站充電站", detail.findViewById<TextView>(R.id.station_name)!!.text.toString())
        assertEquals("開始充電", detail.findViewById<TextView>(R.id.footer_charging)!!.text.toString())
        val favourite = detail.findViewById<View>(R.id.favorite)!!
        tap(favourite)
        settle()
        assertTrue(acctId in BackendStandIn.state.favouriteStations)
        tap(favourite)
        settle()
        assertFalse(acctId in BackendStandIn.state.favouriteStations)
    }
}
