package com.wellerix.goSmart.charging.ngs

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.JsonParser
import com.wellerix.goSmart.R
import com.wellerix.goSmart.charging.ngs.dialog.NGSChargingMapFilterDialog
import com.wellerix.goSmart.charging.ngs.dialog.NGSChargingMapStationDetailDialog
import com.wellerix.goSmart.charging.ngs.search.NGSChargingMapSearchActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment
import com.wellerix.goSmart.landing.myorder.detail.rental.MyRentalOrderDetailActivity
import host.AppHost
import host.GoogleMapHost
import host.settle
import host.tap
import host.shown
import host.shownTexts
import host.type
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
import org.robolectric.shadows.ShadowBuild

/**
 * The contract charging map, from a renting order's charging-map button (shown when the remote config's contractorCharge
 * is on, read on a phone): the stations as markers, a station's own detail, the filters, and the search by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GoogleMapHost.PlayServices::class, GoogleMapHost.Initializer::class, GoogleMapHost.Renderer::class])
class NGSChargingMapTest {

    @Test
    fun contractMapFromARentalOrder() {
        AppHost.install()
        AppHost.logIn(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get())
        // The app reads its remote config on a phone (an emulator skips it).
        ShadowBuild.setFingerprint("samsung/a54/a54:15/AP3A/1:user/release-keys")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        BackendStandIn.state.orders["R400"] = JsonParser.parseString("""{"orderNo":"R400","status":20,"cancelStatus":"UNABLE","showCharge":true,
            "source":1,"kind":1,"purpose":1,"acctId":1001,"carLevel":1,"carModelCode":"MODEL3","carModelName":"Tesla Model 3","customer":{},
            "expectDepartDate":${System.currentTimeMillis() - 3_600_000},"expectReturnDate":${System.currentTimeMillis() + 86_400_000},
            "departStationCode":"S1","departStationName":"台南門市","returnStationCode":"S1","returnStationName":"台南門市",
            "createDate":${System.currentTimeMillis()},"updateDate":0,"ordSource":1,"price":2400}""").asJsonObject
        val landing = AppHost.landingOn(LandingItem.MyOrders) { putExtra("extra.key.default.tab", OrderLandingFragment.OrderLandingTabType.ShortRental.ordinal) }
        settle()
        tap(shown(landing.window.decorView, "台南門市"))
        val detail = Robolectric.buildActivity(MyRentalOrderDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        settle()
        tap(shown(detail.window.decorView, "電動車充電"))
        val opened = Robolectric.buildActivity(NGSChargingMapActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        val map = opened.get()
        settle()
        // The map's notice on entry (under the stations' loading until they come): the member reads it and closes it.
        tap(shown(org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, "我知道了"))

        // A car series the stations' chargers don't fit leaves no station on the map; without it both are back.
        fun filterLeaf() {
            tap(map.findViewById(R.id.filter)!!)
            settle(1)
            val filter = map.supportFragmentManager.fragments.filterIsInstance<NGSChargingMapFilterDialog>().last().requireView()
            tap(shown(filter, "Leaf"))
            tap(filter.findViewById(R.id.confirm)!!)
            settle()
        }
        filterLeaf()
        assertTrue(GoogleMapHost.markers.isEmpty())
        filterLeaf()
        assertEquals(2, GoogleMapHost.markers.size)

        // Each station shows as a marker at its place; a marker opens its station's card, and the card that station's detail.
        val places = GoogleMapHost.markers.map { (it[0] as MarkerOptions).position }
        assertEquals(setOf(LatLng(25.0466, 121.5168), LatLng(25.0143, 121.4637)), places.toSet())
        GoogleMapHost.tapMarker(places.indexOf(LatLng(25.0143, 121.4637)))
        settle(1)
        val card = map.findViewById<View>(R.id.stationCard)!!
        assertTrue(card.isShown)
        assertEquals("both its chargers are free", "2", card.findViewById<TextView>(R.id.count)!!.text.toString())
        tap(card.findViewById(R.id.detail)!!)
        settle()
        val station = map.supportFragmentManager.fragments.filterIsInstance<NGSChargingMapStationDetailDialog>().single()
        assertEquals("板橋車站充電站", station.requireView().findViewById<View>(R.id.stationSimple)!!.findViewById<TextView>(R.id.name)!!.text.toString())
        station.dismiss()

        // The search finds a station by its name, and nothing for a name no station has; a found station centres the map.
        tap(map.findViewById<View>(R.id.searchBar)!!.findViewById(R.id.text)!!)
        val toSearch = shadowOf(map).nextStartedActivityForResult
        val search = Robolectric.buildActivity(NGSChargingMapSearchActivity::class.java, toSearch.intent).setup().get()
        val results = search.findViewById<RecyclerView>(R.id.recycler_view)!!
        fun find(name: String): List<String> {
            type(search.findViewById(R.id.edit)!!, name)
            settle()
            return shownTexts(results).filter { it.endsWith("充電站") }
        }
        assertEquals(emptyList<String>(), find("不存在的地方"))
        assertEquals(listOf("台北車站充電站"), find("台北車站"))
        tap(shown(results, "台北車站充電站"))
        assertTrue(search.isFinishing)
        shadowOf(map).receiveResult(toSearch.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        settle()
        assertEquals("台北車站充電站", map.findViewById<View>(R.id.stationSimple)!!.findViewById<TextView>(R.id.name)!!.text.toString())
        assertFalse("the found station is open", shownTexts(map.findViewById(R.id.stationSimple)!!).contains("已關閉"))

        // The phone turned while the station's detail shows: the detail shows that station again; while the filters show
        // (their caller's filter and callback went with the old screen): they close.
        tap(map.findViewById<View>(R.id.stationSimple)!!.findViewById(R.id.detail)!!)
        settle()
        opened.recreate()
        settle()
        val again = opened.get().supportFragmentManager.fragments.filterIsInstance<NGSChargingMapStationDetailDialog>().single()
        assertEquals("台北車站充電站", again.requireView().findViewById<View>(R.id.stationSimple)!!.findViewById<TextView>(R.id.name)!!.text.toString())
        // The map's notice, shown again as the screen opens anew, closed first.
        tap(shown(org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, "我知道了"))
        tap(again.requireView().findViewById(R.id.close)!!)
        settle(1)
        tap(opened.get().findViewById(R.id.filter)!!)
        settle(1)
        opened.recreate()
        settle()
        assertTrue(opened.get().supportFragmentManager.fragments.none { it is NGSChargingMapFilterDialog })
    }
}
