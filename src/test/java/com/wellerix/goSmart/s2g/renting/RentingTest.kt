package com.wellerix.goSmart.s2g.renting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.login2.AuthFlowHelper
import backend.BackendStandIn
import com.jalvinor.map.ShowInfoWindowData
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.wellerix.goSmart.charging.ngs.search.NGSChargingMapSearchActivity
import com.wellerix.goSmart.s2g.electric.ElectricChargerStationActivity
import com.wellerix.goSmart.s2g.returncar.map.ReturnCarMapActivity
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import com.selvotor.commonbase.R as CommonR
import host.AppHost
import host.GoogleMapHost
import host.S2gHost
import host.assertReadsOn
import host.assertReadsOnCard
import host.groundBehind
import host.type
import host.swipeLeft
import host.tap
import host.until
import host.viewsUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GoogleMapHost.PlayServices::class, GoogleMapHost.Initializer::class, GoogleMapHost.Renderer::class])
class RentingTest {
    private fun shown(root: View, text: String): View = viewsUnder(root).first { it.isShown && (it as? TextView)?.text?.toString()?.let { t -> t == text || t.startsWith("$text：") } == true }
    /** [text] shows on [root] within a few seconds (a notice shows for a moment only). */
    private fun appears(root: View, text: String) = (0 until 60).any {
        Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        viewsUnder(root).any { it.isShown && (it as? TextView)?.text?.toString() == text }
    }

    /** The logged-in member's renting screen over order [no] (status 5), as the app opens it for a renting order. */
    private fun renting(no: String, setUp: com.google.gson.JsonObject.() -> Unit = {}): Pair<RentingActivity, com.google.gson.JsonObject> {
        val hub = S2gHost.loggedIn()
        val order = S2gHost.order(no, 5).apply(setUp)
        AuthFlowHelper.fetchCurrentCar(null)
        S2gHost.settle(4)
        val renting = Robolectric.buildActivity(RentingActivity::class.java, RentingActivity.newIntent(hub)).setup().get()
        S2gHost.settle(3)
        return renting to order
    }

    /** The member extends the return time from the renting actions; the backend's order ends later by the chosen minutes. */
    @Test
    fun extendTheReturnTime() {
        val end = System.currentTimeMillis() + 3_600_000
        val (renting, order) = renting("S6") { addProperty("reservationEnd", end) }
        swipeLeft(renting.findViewById(R.id.pager)!!) // the member swipes to the actions
        S2gHost.settle(1)
        tap(shown(renting.window.decorView, "延長還車"))
        S2gHost.settle(1)
        // The sheet counts from the due time: half an hour (its first choice) after it.
        val at = { t: Long, f: String -> java.time.Instant.ofEpochMilli(t).atZone(java.time.ZoneId.of("Asia/Taipei")).format(java.time.format.DateTimeFormatter.ofPattern(f)) }
        fun extendSheetCountsFrom(due: Long) = (renting.supportFragmentManager.findFragmentByTag("extend") as DialogFragment).also { sheet ->
            assertTrue(viewsUnder(sheet.dialog!!.window!!.decorView).any { it.isShown && (it as? TextView)?.text?.toString()?.let { t -> t.startsWith("延長後時間：") && t.contains(at(due + 1_800_000, "HH:mm")) } == true })
        }
        val sheet = extendSheetCountsFrom(end)
        shown(sheet.dialog!!.window!!.decorView, "請選擇要延長的時間。為避免權益受損，請於預計還車時間到前提早延長申請。")
        tap(shown(sheet.dialog!!.window!!.decorView, "確認"))
        tap(ShadowDialog.getLatestDialog().findViewById(CommonR.id.btn_pos)!!)
        S2gHost.settle(4)
        assertEquals(end + 1_800_000, order.get("reservationEnd").asLong)
        // Right after, the renting screen shows the new due time, and the sheet opened again counts from it.
        val info = renting.supportFragmentManager.fragments.filterIsInstance<com.wellerix.goSmart.s2g.renting.fragment.RentingInfoFragment>().single()
        assertEquals(at(end + 1_800_000, "yyyy/MM/dd HH:mm"), info.requireView().findViewById<TextView>(R.id.time)!!.text.toString())
        tap(shown(renting.window.decorView, "延長還車"))
        S2gHost.settle(1)
        extendSheetCountsFrom(end + 1_800_000)
    }

    /**
     * The renting screen shows the distance driven since the pick-up two hours ago (10 km an hour); the member locks and
     * unlocks the car over the cloud, the car's box follows and the screen says so.
     */
    @Test
    fun lockAndUnlockTheCarOverTheCloud() {
        val (renting, _) = renting("S4") { addProperty("pickUpTime", System.currentTimeMillis() - 7_200_000) }
        assertEquals("20 公里", renting.findViewById<TextView>(R.id.mileage)!!.text.toString())
        tap(shown(renting.window.decorView, "上鎖"))
        assertTrue(appears(renting.window.decorView, "已上鎖"))
        assertEquals(1, BackendStandIn.state.carLocks["VIG-RAA-0001"])
        tap(shown(renting.window.decorView, "解鎖"))
        assertTrue(appears(renting.window.decorView, "已解鎖"))
        assertEquals(0, BackendStandIn.state.carLocks["VIG-RAA-0001"])
    }

    /**
     * Touching the rental block opens the return info, closed by its icon; the fuel panel opens the fuel sheet, which reads
     * the car's fuel and where its filler is. The stand-in's cars run on fuel: the electric car's info icon is not shown.
     */
    @Test
    fun rentalBlockAndFuelPanelOpenTheirSheets() {
        val (renting, _) = renting("S5")
        tap(shown(renting.window.decorView, "可還橘色停車場"))
        S2gHost.settle(1)
        val info = renting.supportFragmentManager.findFragmentByTag("return_info") as DialogFragment
        shown(info.requireView(), "還車資訊")
        // The pick-up time reads after its title, in its row.
        val pickup = viewsUnder(info.requireView().findViewById<View>(R.id.pickupTime)!!.parent as View).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
        assertTrue(pickup.toString(), pickup.size == 2 && pickup[0] == "取車時間：" && pickup[1].matches(Regex("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d")))
        tap(info.requireView().findViewById(R.id.close)!!)
        S2gHost.settle(1)
        assertTrue(!renting.findViewById<View>(R.id.electronicInfo)!!.isShown)
        tap(renting.findViewById(R.id.fuelPanel)!!)
        S2gHost.settle(1)
        val fuel = (renting.supportFragmentManager.findFragmentByTag("FuelInfoBottomSheetDialog") as DialogFragment).requireView()
        listOf("油量資訊", "95無鉛汽油", "加油孔位置：右側").forEach { shown(fuel, it) }
    }

    /** An electric car's info icon opens its energy sheet with the odometer's charge. */
    @Test
    fun anElectricCarsInfoIconOpensItsEnergySheet() {
        val car = BackendStandIn.state.s2gCars.getValue("RAA-0001")
        BackendStandIn.state.s2gCars["RAA-0001"] = car + ("carEnergyType" to "Electric")
        try {
            val (renting, _) = renting("S8")
            tap(renting.findViewById(R.id.electronicInfo)!!)
            S2gHost.settle(1)
            val sheet = renting.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            shown(sheet.requireView(), "電量資訊")
            shown(sheet.requireView(), "本車可使用AC與DC充電，目前電量80％")
        } finally {
            BackendStandIn.state.s2gCars["RAA-0001"] = car
        }
    }

    /**
     * With the phone in night mode, each word the renting screen shows (on the car, its panels and cards and the rental
     * block, then on the actions) reads at 4.5:1 or more on what is drawn behind it; the due time keeps its own colours.
     */
    @Test
    fun wordsReadInNightMode() {
        RuntimeEnvironment.setQualifiers("+night")
        val (renting, _) = renting("S9")
        // Each shown word on what other views draw (續車 lies on its own button).
        fun wordsRead() = viewsUnder(renting.window.decorView).filter { it is TextView && it.isShown && it.text.isNotEmpty() && it.background == null && it.id != R.id.time }
            .onEach { assertReadsOn(groundBehind(it), it, (it as TextView).text.toString()) }.map { (it as TextView).text.toString() }
        assertTrue(wordsRead().containsAll(listOf("95無鉛汽油", "行駛里程", "上鎖", "解鎖", "可還橘色停車場", "預計還車時間", "目前金額")))
        swipeLeft(renting.findViewById(R.id.pager)!!) // the member swipes to the actions
        S2gHost.settle(1)
        assertTrue(wordsRead().contains("延長還車"))
    }

    /** The renting car goes back: the return map lists the lots, the member confirms one, the return steps open there. */
    @Test
    fun rentingCarStartsItsReturnAtALot() {
        val (renting, order) = renting("S3")
        tap(shown(renting.window.decorView, "還車"))
        val map = Robolectric.buildActivity(ReturnCarMapActivity::class.java, shadowOf(renting).nextStartedActivity).setup().get()
        S2gHost.settle()
        // The map's buttons: the info tells where the car may go back, the search moves the map to the place picked, the
        // charging stations open (and the member comes back); the station button, which no screen is named for, is not shown.
        assertTrue(!map.findViewById<View>(R.id.station)!!.isShown)
        tap(map.findViewById(R.id.info)!!)
        S2gHost.settle(1)
        val info = map.supportFragmentManager.findFragmentByTag("return_map_info") as DialogFragment
        shown(info.requireView(), "請於站點內還車")
        tap(info.requireView().findViewById(R.id.close)!!)
        S2gHost.settle(1)
        tap(map.findViewById(R.id.search)!!)
        val toSearch = shadowOf(map).nextStartedActivityForResult
        val search = Robolectric.buildActivity(NGSChargingMapSearchActivity::class.java, toSearch.intent).setup().get()
        type(search.findViewById(R.id.edit), "板橋車站")
        S2gHost.settle(3)
        tap(shown(search.findViewById(R.id.recycler_view), "板橋車站充電站"))
        shadowOf(map).receiveResult(toSearch.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals(LatLng(25.0143, 121.4637), GoogleMapHost.camera().target)
        tap(map.findViewById(R.id.charge_station)!!)
        val stations = S2gHost.opened(map, ElectricChargerStationActivity::class.java)
        // It shows the stand-in's stations around the phone (25.0482, 121.5165), the nearest one's card on top and in sight.
        assertEquals(listOf(LatLng(25.0466, 121.5168) to 999f, LatLng(25.0143, 121.4637) to 0f), GoogleMapHost.markers.map { (it[0] as MarkerOptions).run { position to zIndex } })
        assertEquals(LatLng(25.0466, 121.5168), GoogleMapHost.camera().target)
        tap(stations.findViewById(R.id.header_start_btn)!!)
        assertTrue(stations.isFinishing)
        // The member taps the lot's marker (the map renderer is a device: its tap is played here) and confirms it.
        val lot = (map.javaClass.getDeclaredField("lots").apply { isAccessible = true }.get(map) as List<*>).single() as ParkingLots
        map.onClickMarker(ShowInfoWindowData(null, lot.getLocation(), 0, lot))
        tap(map.findViewById<View>(R.id.stationCard)!!.findViewById(R.id.returnCar)!!)
        S2gHost.settle(1)
        // The question lies on the dialog's white card, reading at 4.5:1 or more on it.
        assertReadsOnCard(ShadowDialog.getLatestDialog().findViewById(CommonR.id.root), "請確認還車位置")
        tap(shown(ShadowDialog.getLatestDialog().window!!.decorView, "我停在調度站"))
        assertTrue(until { map.isFinishing })
        assertEquals(6, order.get("orderStatus").asInt)
        assertEquals(1, order.get("returnParkingLotId").asInt)
        val steps = shadowOf(map).nextStartedActivity
        assertEquals(ReturnCarStepActivity::class.java.name, steps?.component?.className)
        assertEquals(1, steps!!.getIntExtra(ReturnCarStepActivity.EXTRA_PARKING_LOT, -1))
    }
}
