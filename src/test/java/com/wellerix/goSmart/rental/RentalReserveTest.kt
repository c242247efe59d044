package com.wellerix.goSmart.rental

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.google.android.gms.maps.model.LatLng
import com.wellerix.goSmart.R
import com.wellerix.goSmart.charging.ngs.search.NGSChargingMapSearchActivity
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment
import com.wellerix.goSmart.landing.myorder.detail.rental.MyRentalOrderDetailActivity
import com.wellerix.goSmart.landing.ticket.detail.rental.TicketDetailActivity
import com.wellerix.goSmart.landing.ticket.dialog.ExchangeTicketBottomSheetDialog
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.rental.branch.search.BranchPickerActivity
import com.wellerix.goSmart.rental.branch.search.railway.RailwayBranchFragment
import com.wellerix.goSmart.rental.car.CarModelPickerActivity
import com.wellerix.goSmart.rental.map.ShortRentalStationMapActivity
import com.wellerix.goSmart.rental.payment.RentalPayResultActivity
import com.wellerix.goSmart.rental.reserve.RentalReserveActivity
import com.wellerix.goSmart.rental.reserve.dialog.accessory.RentalReserveAccessoryDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import host.AppHost
import host.RentalHost
import host.assertReadsOn
import host.assertReadsOnCard
import host.GoogleMapHost
import host.settle
import host.shown
import host.shownTexts
import host.tap
import host.type
import host.until
import host.viewsUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** From the home tab's rental search, a member reserves a car with an accessory and pays it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GoogleMapHost.PlayServices::class, GoogleMapHost.Initializer::class, GoogleMapHost.Renderer::class])
class RentalReserveTest {
    @Test
    fun searchFromHomeReserveWithAnAccessoryThenPay() {
        AppHost.install()
        // The member's rental profile is complete and a card is bound.
        BackendStandIn.state.members.values.first().details = mapOf("loginId" to "A123456789", "birth" to 631152000000L,
            "email" to "member@example.com", "hhrCityId" to 1, "hhrAreaId" to 1, "hhrAddr" to "忠孝西路一段1號", "cityId" to 1,
            "areaId" to 1, "addr" to "忠孝西路一段1號", "emergencyContactDesc" to "父", "emergencyContactName" to "王大同", "ecCell" to "0922000000")
        AppHost.bindDefaultCard("card-1")
        // And the stand-in's rental coupon of 100 off, to be used within its time limit.
        val limited = BackendStandIn.state.couponCodes.getValue("LIMIT100")
        BackendStandIn.state.memberCoupons[1001] = mutableListOf(limited + mapOf("sequenceId" to "SEQ1", "couponId" to "CP1"))
        val landing = AppHost.landingOn(LandingItem.Home)
        AppHost.logIn(landing)
        val home = RentalHost.home(landing)
        fun text(id: Int) = home.findViewById<TextView>(id).text.toString()

        RentalHost.pickPickupOnMap(landing)
        assertEquals("台北站前門市", text(R.id.pickup_station))

        // Another return branch: the switch shows it; the map's list, the branch's city, the branch, the card's action.
        tap(home.findViewById(R.id.a_b_rent_switch))
        tap(home.findViewById(R.id.return_station))
        val (returnRequest, returnMap) = RentalHost.opened(landing, ShortRentalStationMapActivity::class.java)
        // A marker's card offers the branch for the return.
        settle(); GoogleMapHost.tapMarker(0); settle(1)
        assertTrue(shownTexts(returnMap.findViewById(R.id.stationCard)).contains("在此還車"))
        // The card's words read on its white.
        assertReadsOnCard(returnMap.findViewById(R.id.stationCard), "台北站前門市", "可甲租乙還", "在此還車")
        // The map's search bar finds a place; the map moves to the place picked.
        tap(returnMap.findViewById<View>(R.id.searchBar).findViewById(R.id.text))
        val toSearch = shadowOf(returnMap).nextStartedActivityForResult
        val search = Robolectric.buildActivity(NGSChargingMapSearchActivity::class.java, toSearch.intent).setup().get()
        type(search.findViewById(R.id.edit), "板橋車站")
        settle()
        tap(shown(search.findViewById(R.id.recycler_view), "板橋車站充電站"))
        shadowOf(returnMap).receiveResult(toSearch.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals(LatLng(25.0143, 121.4637), GoogleMapHost.camera().target)
        RentalHost.listThenMap(returnMap, "在此還車")
        tap((returnMap.findViewById<ViewGroup>(R.id.list)).getChildAt(0))
        val toList = RentalHost.started(BranchPickerActivity::class.java)!!
        val picker = Robolectric.buildActivity(BranchPickerActivity::class.java, toList).setup().get()
        shown(picker.window.decorView, "選擇還車站點")
        val list = picker.requireViewById<RecyclerView>(R.id.rv_branch_list)
        val city = { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_branch_area)?.takeIf { it.text.toString() == "台北市" } }
        assertTrue(until { city() != null })
        tap(city()!!)
        val branch = { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ViewGroup>(R.id.ll_branches_container)
            ?.children?.map { it.findViewById<TextView>(R.id.name) }?.firstOrNull { it.text.toString() == "松山車站門市" && it.isShown } }
        // A location fix that comes before the branches have loaded loads the list again, closing a city opened before it:
        // the member opens it again.
        if (!until { branch() != null }) tap(city()!!)
        assertTrue(until { branch() != null })
        tap(branch()!!)
        tap(picker.findViewById<View>(R.id.stationCard).findViewById(R.id.action))
        // The branch picked on the list passes through the map under it to the home tab.
        RentalHost.answer(returnMap, toList, picker)
        RentalHost.answer(landing, returnRequest, returnMap)
        assertEquals("松山車站門市", text(R.id.return_station))
        // The list is remembered: the return branch opens it, and its 地圖找站 opens the map for the return too.
        tap(home.findViewById(R.id.return_station))
        val returnList = RentalHost.opened(landing, BranchPickerActivity::class.java).second
        // Its 台鐵 tab: no branch lies by a railway station, and its loading ends once the branches are answered.
        tap(returnList.requireViewById(R.id.tabRailway))
        val railway = { returnList.supportFragmentManager.fragments.filterIsInstance<RailwayBranchFragment>().singleOrNull()?.view }
        assertTrue(until { railway()?.let { "目前沒有可選的站點" in shownTexts(it) && !it.requireViewById<View>(R.id.loading).isShown } == true })
        tap(shown(returnList.window.decorView, "地圖找站"))
        val listMap = Robolectric.buildActivity(ShortRentalStationMapActivity::class.java, shadowOf(returnList).nextStartedActivityForResult.intent).setup().get()
        settle(); GoogleMapHost.tapMarker(0); settle(1)
        assertTrue(shownTexts(listMap.findViewById(R.id.stationCard)).contains("在此還車"))
        listMap.onBackPressedDispatcher.onBackPressed(); returnList.onBackPressedDispatcher.onBackPressed()

        RentalHost.pickPeriod(landing)
        assertTrue(text(R.id.return_date).isNotEmpty())

        // The search lists the car models; a card opens the reserve steps.
        fun reserveFrom(home: View): RentalReserveActivity {
            tap(home.findViewById<ViewGroup>(R.id.go_s_rental).getChildAt(0))
            val cars = Robolectric.buildActivity(CarModelPickerActivity::class.java, RentalHost.started(CarModelPickerActivity::class.java)).setup().get()
            val carList = cars.requireViewById<RecyclerView>(R.id.recycler)
            assertTrue(until { carList.children.any { it.findViewById<View>(R.id.carName) != null } })
            tap(carList.children.firstNotNullOf { it.findViewById<TextView>(R.id.carName) })
            var reserveIntent: Intent? = null
            assertTrue(until { reserveIntent = RentalHost.started(RentalReserveActivity::class.java); reserveIntent != null })
            return Robolectric.buildActivity(RentalReserveActivity::class.java, reserveIntent).setup().get()
        }
        var reserve = reserveFrom(home)
        fun step(id: Int) = assertTrue(until { reserve.requireViewById<View>(id).visibility == View.VISIBLE })
        fun next() { Thread.sleep(1100); tap(reserve.requireViewById(R.id.footerNext)); settle(1) }   // one tap a second
        step(R.id.driver_view)
        next(); step(R.id.accessory_view)
        // A baby seat: the accessory row opens the dialog of the offered accessories.
        assertTrue(until { RentalOrderManager.getAccessories().isNotEmpty() })
        Thread.sleep(1100); tap(reserve.requireViewById<View>(R.id.accessory_item).findViewById(R.id.rental_reserve_item_title)); settle(1)
        val dialog = reserve.supportFragmentManager.findFragmentByTag("accessory") as RentalReserveAccessoryDialog
        tap(dialog.requireView().findViewById<ViewGroup>(R.id.panel).getChildAt(0).findViewById(R.id.counter_plus))
        Thread.sleep(1100); tap(dialog.requireView().findViewById(R.id.confirm)); settle(1)
        next(); step(R.id.amount_view)           // after the order calculation
        shown(reserve.requireViewById(R.id.amount_view), "租車票券")
        // The member's coupon is picked for the order: its row reads it, and the calculation takes it off.
        assertTrue(until { shownTexts(reserve.requireViewById(R.id.amount_coupon)).contains("已選擇") })
        // Its time limit: the dialog tells by when to finish the order, closed by its button; the panel counts down the time left.
        settle(1)
        val limit = ShadowDialog.getLatestDialog().window!!.decorView
        shown(limit, "在${SimpleDateFormat("HH:mm").format(Date(limited["endTime"] as Long))}之前完成訂單，\n將可享有$100優惠！")
        tap(shown(limit, "繼續")); settle(1)
        val panel = reserve.requireViewById<View>(R.id.coupon_limit_panel)
        val left = shownTexts(panel)
        assertEquals(listOf("限時優惠倒數", "01:"), left.take(2))
        settle(2)
        assertTrue(shownTexts(panel).last() != left.last())
        shown(reserve.requireViewById(R.id.amount_amount_detail), "短租限時折價券 100 元")
        // 新增優惠券 on the coupon sheet opens the exchange by code: a wrong code is refused, a right one is then offered there.
        Thread.sleep(1100); tap(reserve.requireViewById(R.id.amount_coupon)); settle(1)
        val coupons = ShadowDialog.getLatestDialog().window!!.decorView
        tap(shown(coupons, "新增優惠券")); settle(1)
        // The exchange sheet open now (the scan opens a new one with the code read).
        fun exchangeSheet() = reserve.supportFragmentManager.fragments.filterIsInstance<ExchangeTicketBottomSheetDialog>().single().dialog!!.window!!.decorView
        val exchange = exchangeSheet()
        type(exchange.findViewById(R.id.edit), "WRONG1"); tap(shown(exchange, "兌換"))
        assertTrue(until { "查無序號，請重新輸入" in shownTexts(exchange) })
        // Its scan icon opens the scanner; the code it reads (a coupon link with its campaign's UTM tags) comes back into the
        // exchange and, exchanged, is offered on the sheet.
        tap(exchange.findViewById(R.id.scan))
        AppHost.scanTicket(reserve, "https://www.rental.example/coupon?static_coupon=GIFT100&utm_source=line&utm_medium=qrcode&utm_campaign=spring")
        shown(exchangeSheet(), "GIFT100")
        assertTrue(until { "短租折價券 100 元" in shownTexts(coupons) })
        tap(coupons.findViewById(R.id.close))
        // The ticket row offers the member's one-day rental ticket; picked, a day's rent (1200) comes off the amount.
        fun amount() = reserve.requireViewById<View>(R.id.amount_amount_detail).findViewById<TextView>(R.id.amount).text.filter { it.isDigit() }.toString().toInt()
        // The footer shows the total: the rent and the seat (200 a day, two days), which the calculation answers apart.
        fun footer() = reserve.requireViewById<TextView>(R.id.footerAmount).text.filter { it.isDigit() }.toString().toInt()
        val full = amount()
        assertEquals(full + 400, footer())
        settle(2); Thread.sleep(1100); tap(reserve.requireViewById(R.id.rental_ticket)); settle(1)
        val tickets = ShadowDialog.getLatestDialog().window!!.decorView
        // The sheet's words lie on its card (the window itself draws nothing), reading at 4.5:1 or more on it.
        assertReadsOnCard(tickets.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), "選擇租車券", "日租一日券")
        // The ticket touched shows a mark it lacked untouched; its 使用規則 opens the ticket's detail (back to the sheet).
        val ticketRow = generateSequence(shown(tickets, "日租一日券")) { it.parent as? View }.first { it.parent is RecyclerView }
        val mark = { ticketRow.findViewById<ImageView>(R.id.check).let { assertTrue(it.isShown && it.width > 0); (it.drawable.current as GradientDrawable).color!!.defaultColor } }
        val untouched = mark()
        tap(shown(tickets, "日租一日券"))
        assertNotEquals(untouched, mark())
        tap(shown(ticketRow, "使用規則"))
        val rules = Robolectric.buildActivity(TicketDetailActivity::class.java, RentalHost.started(TicketDetailActivity::class.java)).setup().get()
        shown(rules.window.decorView, "日租一日券")
        rules.onBackPressedDispatcher.onBackPressed()
        tap(shown(tickets, "確認")); settle(2)
        shown(reserve.requireViewById(R.id.rental_ticket), "已選擇1張")
        assertEquals(full - 1200, amount())
        // The amounts taken off are red words that read on white.
        val off = shown(reserve.requireViewById(R.id.amount_amount_detail), "-\$1,200") as TextView
        assertTrue(ColorUtils.calculateContrast(off.currentTextColor, Color.WHITE) >= 4.5)
        assertEquals(amount() + 400, footer())
        // The footer's words read on its own blue (4.5:1): 總金額 and the total here, the agreement sentence too at payment.
        val footer = reserve.requireViewById<View>(R.id.footer)
        val ground = (footer.background as ColorDrawable).color
        fun reads(vararg ids: Int) = assertReadsOn(ground, footer, *ids.map { reserve.requireViewById<TextView>(it).text.toString() }.toTypedArray())
        reads(R.id.footerTitle, R.id.footerAmount)
        // The footer's total opens the estimate: the order's amounts, summed to the total.
        Thread.sleep(1100); tap(reserve.requireViewById(R.id.footerAmount)); settle(1)
        val estimate = ShadowDialog.getLatestDialog().window!!.decorView
        shown(estimate, "預估金額"); shown(estimate.findViewById(R.id.orderAmount), "租金")
        val seat = shown(estimate.findViewById(R.id.orderAmount), "配件與服務").parent as View
        assertEquals("400", seat.findViewById<TextView>(R.id.amount).text.filter { it.isDigit() }.toString())
        assertEquals(reserve.requireViewById<TextView>(R.id.footerAmount).text.toString(), estimate.findViewById<View>(R.id.orderAmount).findViewById<TextView>(R.id.total).text.toString())
        tap(estimate.findViewById(R.id.close)); settle(1)
        next(); step(R.id.payment_view)
        reads(R.id.footerCheckText, R.id.footerTitle, R.id.footerAmount)
        // Its link opens its page (back to the payment step), leaving the box unticked.
        RentalHost.tapLink(reserve.requireViewById(R.id.footerCheckText), "租車契約")
        Robolectric.buildActivity(CommonWebViewActivity::class.java, RentalHost.started(CommonWebViewActivity::class.java)).setup().get()
            .apply { shown(window.decorView, "《租車契約》") }.onBackPressedDispatcher.onBackPressed()
        // The agreement box reads on the footer's blue unticked and ticked (3:1), the two 2:1 apart; a touch ticks it, the
        // next unticks it, and paying waits for it ticked.
        val agreed = { (reserve.requireViewById<ImageView>(R.id.footerCheck).drawable.current as GradientDrawable).color!!.defaultColor }
        val unticked = agreed()
        assertTrue(ColorUtils.calculateContrast(unticked, ground) >= 3)
        next()
        assertEquals("請先同意租車須知與租車契約", ShadowToast.getTextOfLatestToast())
        Thread.sleep(1100); tap(reserve.requireViewById(R.id.footerCheckPanel))
        assertTrue(ColorUtils.calculateContrast(agreed(), ground) >= 3 && ColorUtils.calculateContrast(agreed(), unticked) >= 2)
        Thread.sleep(1100); tap(reserve.requireViewById(R.id.footerCheckPanel))
        assertEquals(unticked, agreed())
        Thread.sleep(1100); tap(reserve.requireViewById(R.id.footerCheckPanel))

        // The bound card is declined: the payment step stays with its message.
        next(); settle()
        assertEquals("付款未完成", ShadowToast.getTextOfLatestToast())
        assertNull(RentalHost.started(RentalPayResultActivity::class.java))
        // Approved, the same order is paid and the result reads it paid.
        BackendStandIn.state.approvePayments = true
        next()
        var resultIntent: Intent? = null
        assertTrue(until { resultIntent = RentalHost.started(RentalPayResultActivity::class.java); resultIntent != null })
        val result = Robolectric.buildActivity(RentalPayResultActivity::class.java, resultIntent).setup().get()
        assertTrue(until { result.requireViewById<View>(R.id.btn_check_order_record).isEnabled })

        val order = BackendStandIn.state.orders.values.single()
        // The order carries the scanned link's UTM tags, each under its own name.
        assertEquals(listOf("line", "qrcode", "spring"), listOf("utmSource", "utmMedium", "utmCampaign").map { order["utm"].asJsonObject[it].asString })
        assertEquals(listOf("TPE01", "TPE02", "ALTIS", "BABY_SEAT", 1, 10), listOf(order["fromStationCode"].asString,
            order["toStationCode"].asString, order["carModelCode"].asString, order["accessories"].asJsonArray[0].asJsonObject["code"].asString,
            order["accessories"].asJsonArray[0].asJsonObject["qty"].asInt, order["status"].asInt))
        // The result reads the order number, the period, the amount and the status, each after its title.
        val info = shownTexts(result.requireViewById(R.id.ll_order_info))
        assertEquals(listOf("訂單編號", order["orderNo"].asString, "租車期間"), info.take(3))
        assertTrue(" ~ " in info[3] && info[4] == "付款金額" && info[5].endsWith("元"))
        assertEquals(listOf("訂單狀態", "付款成功"), info.drop(6))
        // One payment, of the two days' rent (1200 a day) less the ticket's day and the coupon's 100, and the seat (400).
        assertEquals(2 * 1200 - 1200 - 100 + 400, order["paymentInfo"].asJsonArray.single().asJsonObject["amount"].asInt)
        // The ticket is spent: the next rental, from the result's close (the rental home), neither takes it off nor offers it
        // (the coupon exchanged above takes its 100 off).
        tap(result.requireViewById(R.id.iv_close))
        reserve = reserveFrom(RentalHost.home(Robolectric.buildActivity(LandingActivity::class.java, RentalHost.started(LandingActivity::class.java)).setup().get()))
        step(R.id.driver_view); next(); step(R.id.accessory_view); next(); step(R.id.amount_view)
        assertTrue(until { reserve.requireViewById<View>(R.id.amount_amount_detail).findViewById<TextView>(R.id.amount).text.filter { it.isDigit() }.toString() == "2300" })
        Thread.sleep(1100); tap(reserve.requireViewById(R.id.rental_ticket))
        shown(ShadowDialog.getLatestDialog().window!!.decorView, "目前沒有可用的租車券")
        // The coupon is spent: the coupons tab no longer lists it, only the one exchanged.
        val box = AppHost.landingOn(LandingItem.Coupon)
        settle(2)
        assertTrue(shownTexts(box.window.decorView).let { "短租折價券 100 元" in it && "短租限時折價券 100 元" !in it })
        // The paid order in 訂單's 日租車 list: its booking day, branch, pick-up time (each after its title) and the amount paid.
        val orders = AppHost.landingOn(LandingItem.MyOrders)
        tap(shown(orders.window.decorView, OrderLandingFragment.OrderLandingTabType.ShortRental.title))
        val pickBranch = { viewsUnder(orders.window.decorView).firstOrNull { it.id == R.id.tv_order_pick_branch_name && it.isShown } }
        assertTrue(until { pickBranch() != null })
        val at = { key: String, format: String -> SimpleDateFormat(format).format(Date(order[key].asLong)) }
        assertEquals(listOf("預約日期", at("createDate", "yyyy/MM/dd"), "取車站點", "台北站前門市", "取車時間",
            at("from", "yyyy/MM/dd HH:mm"), "$1,500"), shownTexts(pickBranch()!!.parent.parent as View).dropWhile { it != "預約日期" }.take(7))
        // Its detail: the pick-up and return times and branches, what was paid and the total.
        tap(pickBranch()!!)
        val detail = Robolectric.buildActivity(MyRentalOrderDetailActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        settle()
        assertEquals(listOf("取車", at("from", "MM/dd HH:mm"), "台北站前門市"), shownTexts(detail.requireViewById(R.id.pickup_panel)))
        assertEquals(listOf("還車", at("to", "MM/dd HH:mm"), "松山車站門市"), shownTexts(detail.requireViewById(R.id.return_panel)))
        assertEquals(listOf("付款金額", "$1,500"), shownTexts(detail.requireViewById(R.id.amount_row)))
        tap(shown(detail.requireViewById(R.id.order_amount), "費用明細"))
        assertEquals(listOf("總金額", "$1,500"), shownTexts(detail.requireViewById(R.id.order_amount)).filter { it.isNotEmpty() }.takeLast(2))
    }
}
