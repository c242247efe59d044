package com.wellerix.goSmart.s2g.reserve

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendStandIn
import com.selvotor.commonbase.view.pickerView.WheelView
import com.jalvinor.map.ShowInfoWindowData
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment
import com.wellerix.goSmart.landing.myorder.detail.s2g.MyS2gOrderDetailNewActivity
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import com.wellerix.goSmart.s2g.main.area.S2gReturnAreaActivity
import com.wellerix.goSmart.s2g.main.view.S2gUserSettingDialog
import com.wellerix.goSmart.s2g.reserve.success.S2gReserveSuccessActivity
import host.AppHost
import host.S2gHost
import host.assertReadsOnCard
import host.shown
import host.shownTexts
import host.tap
import host.touchAt
import host.turnWheel
import host.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class S2gReserveTest {
    @After
    fun reset() { BackendStandIn.state.cards.remove("card-reserve") }

    /** From the map card of lot [lotId] the member reserves its car for [period]; the reserved-order screen opens. */
    private fun reserveAt(map: S2gMainActivity, lotId: Int, period: String): S2gReserveSuccessActivity {
        val lot = map.parkingLots.single { it.parkingLotId == lotId }
        map.onClickMarker(ShowInfoWindowData(null, lot.getLocation(), 0, lot)) // the map renderer is a device: its tap is played here
        S2gHost.settle(3)
        val price = map.findViewById<View>(R.id.main_map_car_card_view)!!.findViewById<TextView>(R.id.reserve)!!
        // The card's lot type reads (4.5:1) on its coloured band.
        val band = map.findViewById<View>(R.id.main_map_car_card_view)!!.findViewById<View>(R.id.card_top_color_panel)!!
        assertReadsOnCard(band, band.findViewById<TextView>(R.id.card_tv_parking_lots_type)!!.text.toString())
        assertTrue(price.text.toString(), price.text.startsWith("預估租金"))
        tap(price)
        S2gHost.settle(3)
        val reserve = Robolectric.buildActivity(S2gReserveActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        S2gHost.settle()
        val rate = mapOf(1 to 150, 2 to 200).getValue(lotId) // the lot's car's rate an hour
        assertTrue(shownTexts(reserve.window.decorView).any { it.endsWith("$rate/時") })
        val perKm = mapOf(1 to 3, 2 to 4).getValue(lotId) // and a kilometre
        assertTrue(shownTexts(reserve.window.decorView).contains("$$perKm/公里"))
        // The rate card's words read on its blue: the car model row, the mileage row and 費率說明.
        assertReadsOnCard(reserve.findViewById(R.id.ratePromotion)!!, "車型", "里程費", "$$perKm/公里", "費率說明")
        assertTrue("the car's energy", shownTexts(reserve.window.decorView).contains(mapOf(1 to "燃油車", 2 to "油電車").getValue(lotId)))
        // The 還車範圍 row reads where the car may go back and opens that area, closed again by its back icon.
        shown(reserve.window.decorView, "可還${lot.parkingLotsName}")
        tap(shown(reserve.window.decorView, "還車範圍"))
        val area = S2gHost.opened(reserve, S2gReturnAreaActivity::class.java)
        tap(area.findViewById(R.id.startIcon)!!)
        assertTrue(area.isFinishing)
        // 費用說明 beside the estimate opens the estimate's detail, whose total is that estimate.
        val amount = reserve.findViewById<TextView>(R.id.amount)!!.text.toString()
        AppHost.tapText(reserve.window.decorView, "費用說明")
        S2gHost.settle(2)
        val sheet = ShadowDialog.getLatestDialog()
        val detail = shownTexts(sheet.window!!.decorView)
        assertTrue(detail.toString(), detail.containsAll(listOf("租金試算", "預估總金額", amount.removePrefix("$"))))
        // Its rows: the time fee (the estimate, no promotion) and the per-km rate.
        assertTrue(shownTexts(sheet.findViewById(R.id.itemTimeAmount)!!).contains(amount.removePrefix("$")))
        assertTrue(shownTexts(sheet.findViewById(R.id.itemMileageAmount)!!).contains("$perKm/公里"))
        sheet.onBackPressed() // the member closes it with back
        tap(reserve.findViewById(R.id.reservation)!!)
        S2gHost.settle()
        val reserved = Robolectric.buildActivity(S2gReserveSuccessActivity::class.java, shadowOf(reserve).nextStartedActivity).setup().get()
        S2gHost.settle()
        // The estimate, on both screens, is the rate for each hour begun of the reserved time.
        val order = BackendStandIn.state.s2gOrders.values.single { it.get("orderStatus").asInt == 1 }
        val estimate = "$" + "%,d".format(rate * ((order.get("reservationEnd").asLong - order.get("reservationStart").asLong + 3_599_999) / 3_600_000))
        assertEquals(estimate, amount)
        assertEquals(estimate, reserved.findViewById<TextView>(R.id.rentalAmount)!!.text.toString())
        assertTrue("the lot to pick it up at", shownTexts(reserved.window.decorView).contains(lot.parkingLotsName))
        // The reservation screen and the order cover the period that the map's picker shows.
        val (start, end) = order.get("reservationStart").asLong to order.get("reservationEnd").asLong
        val shows = listOf(R.id.tv_pick_car_date, R.id.tv_pick_car_time, R.id.tv_return_car_date, R.id.tv_return_car_time)
        val day = { t: Long -> listOf(SimpleDateFormat("MM/dd").format(Date(t)), SimpleDateFormat("HH:mm").format(Date(t))) }
        assertEquals(shows.map { map.findViewById<TextView>(it)!!.text.toString() }, day(start) + day(end))
        assertEquals(period, reserve.findViewById<TextView>(R.id.rentalDuring)!!.text.toString())
        return reserved
    }

    /**
     * The member reserves the first lot's car from the map card for the picker's period and cancels it; then turns the
     * picker's wheels to a new period, reserves the second lot's car for that period and puts its pickup off twenty minutes
     * (延後), which its detail reads; a second change is refused.
     */
    @Test
    fun reserveCancelThenReserveAnotherAndChangeItsPickupTime() {
        val hub = S2gHost.loggedIn()
        AppHost.bindDefaultCard("card-reserve")
        val map = Robolectric.buildActivity(S2gMainActivity::class.java, S2gMainActivity.createIntent(hub, false, null)).setup().get()
        S2gHost.settle()

        val first = reserveAt(map, 1, "6時")
        val order = BackendStandIn.state.s2gOrders.values.single()
        assertEquals("RAA-0001", order.get("plateNo").asString)
        assertEquals(1, order.get("orderStatus").asInt)
        tap(first.findViewById(R.id.cancel)!!)
        S2gHost.settle(3)
        tap(first.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById(R.id.cancelOrder)!!)
        S2gHost.settle()
        assertEquals("cancelled", 2, order.get("orderStatus").asInt)

        // The member opens the map's picker at its pick-up: its dim lies over the map, and a touch outside the picker
        // (on the settings button) opens nothing.
        tap(map.findViewById(R.id.v_pick_up_car_container)!!)
        S2gHost.settle(1)
        val mask = map.findViewById<View>(R.id.date_time_picker_mask)!!
        assertTrue(mask.isShown && (mask.background as ColorDrawable).alpha in 1..254)
        val settings = IntArray(2).also(map.findViewById<View>(R.id.user_setting)!!::getLocationInWindow)
        touchAt(map.window.decorView, settings[0] + 10f, settings[1] + 10f)
        S2gHost.settle(1)
        assertTrue(ShadowDialog.getShownDialogs().none { it is S2gUserSettingDialog })
        // Its day, hour and minute wheels stand side by side on the screen, and each turns a row by finger (back a row
        // at a wheel's end): the pick-up a day, an hour and ten minutes on; 下一步, then the return (six hours after
        // the pick-up) likewise; 完成. The minutes each moved by.
        fun turnEach(picker: Int): Int {
            val wheels = listOf(R.id.wheelDate, R.id.wheelHour, R.id.wheelMin).map { map.findViewById<View>(picker)!!.findViewById<WheelView>(it)!! }
            val spans = wheels.map { w -> IntArray(2).also(w::getLocationOnScreen)[0].let { it until it + w.width } }
            assertTrue(spans.toString(), spans.all { !it.isEmpty() && it.first >= 0 && it.last < map.window.decorView.width })
            assertTrue(spans.toString(), spans.zipWithNext().all { (a, b) -> a.last < b.first })
            val (day, hour, minute) = wheels
            turnWheel(day, 1)
            val hours = if (hour.currentItem < hour.itemsCount - 1) 1 else -1
            turnWheel(hour, hours)
            val tens = if (minute.currentItem < minute.itemsCount - 1) 1 else -1
            turnWheel(minute, tens)
            return 24 * 60 + hours * 60 + tens * 10
        }
        val pickupText = { listOf(R.id.tv_pick_car_date, R.id.tv_pick_car_time).joinToString(" ") { map.findViewById<TextView>(it)!!.text.toString() } }
        val pickup = SimpleDateFormat("yyyy MM/dd HH:mm").parse("${Calendar.getInstance().get(Calendar.YEAR)} ${pickupText()}")!!.time
        val later = turnEach(R.id.date_time_pickup_picker)
        assertEquals(SimpleDateFormat("MM/dd HH:mm").format(Date(pickup + later * 60_000L)), pickupText())
        tap(map.findViewById(R.id.btn_next_or_finish)!!)
        S2gHost.settle(1)
        val period = 6 * 60 + turnEach(R.id.date_time_return_picker)
        tap(map.findViewById(R.id.btn_next_or_finish)!!)
        S2gHost.settle()
        assertTrue(until { !mask.isShown })
        val second = reserveAt(map, 2, "${period / 1440}天${period % 1440 / 60}時${period % 60}分")
        val next = BackendStandIn.state.s2gOrders.values.single { it.get("orderStatus").asInt == 1 }
        assertEquals("RAB-0002", next.get("plateNo").asString)
        val start = next.get("reservationStart").asLong
        assertEquals("the pick-up picked", pickup + later * 60_000L, start)
        tap(second.findViewById(R.id.changePickupTime)!!)
        S2gHost.settle(2)
        // 延後 20 分鐘: the member turns each wheel on a row; the wheels stand side by side.
        val picker = second.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        val (early, minutes) = listOf(R.id.options1, R.id.options2).map { picker.findViewById<View>(it)!! }
        val (at1, at2) = listOf(early, minutes).map { IntArray(2).also(it::getLocationOnScreen) }
        assertTrue(early.width > 0 && early.height > 0 && minutes.width > 0 && minutes.height > 0)
        assertTrue("side by side", at1[1] == at2[1] && at1[0] + early.width <= at2[0])
        turnWheel(picker.findViewById(R.id.options1)!!, 1); turnWheel(picker.findViewById(R.id.options2)!!, 1)
        tap(picker.findViewById(R.id.confirm)!!)
        S2gHost.settle()
        assertEquals("twenty minutes later", start + 1_200_000, next.get("reservationStart").asLong)
        fun dialogSaying(words: String) = ShadowDialog.getShownDialogs().last { it.isShowing && shownTexts(it.window!!.decorView).any { t -> t.contains(words) } }
        tap(shown(dialogSaying("取車時間已變更為").window!!.decorView, "我知道了"))
        tap(second.findViewById(R.id.changePickupTime)!!)
        S2gHost.settle(2)
        tap(shown(dialogSaying("每張訂單僅可變更一次").window!!.decorView, "我知道了"))
        S2gHost.settle(2)
        assertEquals("changed once", start + 1_200_000, next.get("reservationStart").asLong)
        // The order's detail, from the orders tab, reads the moved pick-up time.
        val orders = AppHost.landingOn(LandingItem.MyOrders)
        tap(shown(orders.window.decorView, OrderLandingFragment.OrderLandingTabType.S2g.title))
        assertTrue(until { orders.window.decorView.let { "RAB-0002" in shownTexts(it) } })
        // Its row reads the moved pick-up time under 取車時間.
        val moved = SimpleDateFormat("MM/dd HH:mm").format(Date(start + 1_200_000))
        assertTrue(shownTexts(orders.window.decorView).zipWithNext().any { (title, time) -> title == "取車時間" && time.endsWith(moved) })
        tap(shown(orders.window.decorView, "RAB-0002"))
        val detail = Robolectric.buildActivity(MyS2gOrderDetailNewActivity::class.java, shadowOf(orders).nextStartedActivityForResult.intent).setup().get()
        assertTrue(until { detail.findViewById<TextView>(R.id.pickup_time)!!.text.toString() == moved })
    }
}
