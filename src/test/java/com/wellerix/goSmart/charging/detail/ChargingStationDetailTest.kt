package com.wellerix.goSmart.charging.detail

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.wellerix.goSmart.R
import host.AppHost
import host.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChargingStationDetailTest {
    @Test
    fun stationDetailAndFavourite() {
        AppHost.install()
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val acctId = BackendStandIn.state.members.values.first().acctId
        // As the map's station panel opens it.
        val detail = Robolectric.buildActivity(ChargingStationDetailActivity::class.java,
            ChargingStationDetailActivity.createIntent(hub, "ST001", "TW", "NGS")).setup().get()
        settle()
        assertEquals("台北車站充電站", detail.findViewById<TextView>(R.id.station_name)!!.text.toString())
        val favourite = detail.findViewById<View>(R.id.favorite)!!
        favourite.performClick()
        settle()
        assertTrue(acctId in BackendStandIn.state.favouriteStations)
        favourite.performClick()
        settle()
        assertFalse(acctId in BackendStandIn.state.favouriteStations)
    }
}
