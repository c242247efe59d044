package com.wellerix.goSmart.landing.myorder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.google.gson.JsonParser
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.myorder.detail.rental.MyRentalOrderDetailActivity
import com.wellerix.goSmart.landing.myorder.detail.rental.cancel.MyRentalCancelOrderActivity
import com.wellerix.goSmart.landing.myorder.fragment.OrderListShortRentalFragment
import com.wellerix.goSmart.landing.myorder.fragment.dialog.SelfCheckInDepartCarBottomSheetDialog
import com.wellerix.goSmart.landing.myorder.fragment.dialog.SelfCheckInResultBottomSheetDialog
import com.wellerix.goSmart.landing.myorder.fragment.dialog.SubscribeAssistBottomSheetDialog
import com.selvotor.commonbase.view.photo.PhotoViewerActivity
import host.AppHost
import host.assertReadsOnCard
import host.tap
import host.shown
import host.shownTexts
import host.viewsUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The orders tab, rental list with its filters, a rental order's detail, cancel it. */
@RunWith(RobolectricTestRunner::class)
class OrderLandingTest {
    @After
    fun reset() { BackendStandIn.state.approvePayments = false; BackendStandIn.state.subscribeContracts.clear() }

    private fun settle() = repeat(8) { AppHost.idle(1); Thread.sleep(150) }

    /** The landing page opened on the orders tab (on [tab] when given), the member logged in. */
    private fun ordersTab(tab: OrderLandingFragment.OrderLandingTabType?): LandingActivity {
        val landing = AppHost.landingOn(LandingItem.MyOrders) { tab?.let { putExtra("extra.key.default.tab", it.ordinal) } }
        AppHost.logIn(landing)
        settle()
        return landing
    }
    /** Closes [sheet] by its close icon: the sheet goes away. */
    private fun closeSheet(sheet: com.wellerix.goSmart.view.dialog.CPBottomSheetDialog<*>) {
        tap(sheet.requireView().findViewById(R.id.close)!!)
        settle()
        assertFalse(sheet.isAdded)
    }

    /** The shown rows of a car-sharing order's car and order tables, each read as its title and value. */
    private fun rows(detail: android.app.Activity) = listOf(R.id.car_table, R.id.order_info).flatMap { viewsUnder(detail.findViewById(it)!!) }
        .filter { it is android.widget.TableRow && it.isShown }.map { shownTexts(it).joinToString(" ") }

    private fun rentalOrder(no: String, status: Int, station: String) = JsonParser.parseString("""{"orderNo":"$no","status":$status,
        "cancelStatus":"FREE","source":1,"kind":1,"purpose":1,"acctId":1001,"carLevel":1,"carLevelName":"經濟型","withCarModel":"Y",
        "carModelCode":"YARIS","carModelName":"Toyota Yaris","customer":{},"expectDepartDate":${System.currentTimeMillis() + 86_400_000},
        "expectReturnDate":${System.currentTimeMillis() + 2 * 86_400_000},"departStationCode":"S1","departStationName":"$station",
        "returnStationCode":"S1","returnStationName":"$station","createDate":${System.currentTimeMillis()},"updateDate":0,"ordSource":1,
        "price":2400}""").asJsonObject

    @Test
    fun rentalListFiltersDetailAndCancel() {
        AppHost.install()
        BackendStandIn.state.orders.clear()
        BackendStandIn.state.orders["R100"] = rentalOrder("R100", 10, "台北車站門市")
        BackendStandIn.state.orders["R090"] = rentalOrder("R090", 40, "桃園機場門市")
        val landing = ordersTab(OrderLandingFragment.OrderLandingTabType.ShortRental)
        val rental = landing.supportFragmentManager.fragments.filterIsInstance<OrderLandingFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<OrderListShortRentalFragment>().single().requireView()
        val list = rental.findViewById<RecyclerView>(R.id.recycler)!!
        assertEquals(listOf("台北車站門市", "桃園機場門市"), shownTexts(list).filter { it.endsWith("門市") }.sorted())

        // The filters: a tag asks the server for its kind of orders; the selected tag again changes nothing.
        val tags = rental.findViewById<RecyclerView>(R.id.recyclerTag)!!
        tap(shown(tags, "過往歷史"))
        settle()
        assertEquals(listOf("桃園機場門市"), shownTexts(list).filter { it.endsWith("門市") })
        val asked = BackendStandIn.start().requestCount
        tap(shown(tags, "過往歷史"))
        settle()
        assertEquals(asked, BackendStandIn.start().requestCount)
        tap(shown(tags, "即將開始"))
        settle()
        assertEquals(listOf("台北車站門市"), shownTexts(list).filter { it.endsWith("門市") })
        // The card reads its branch after its title.
        assertEquals("台北車站門市", shownTexts(list).let { it[it.indexOf("取車站點") + 1] })
        assertReadsOnCard(shown(list, "即將開始"), "即將開始") // its status label reads on its own ground

        // The reserved order's detail; cancel it for a reason, which goes with the cancel.
        tap(shown(list, "台北車站門市"))
        val detail = Robolectric.buildActivity(MyRentalOrderDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        settle()
        tap(shown(detail.window.decorView, "取消訂單"))
        val toCancel = shadowOf(detail).nextStartedActivityForResult
        val cancel = Robolectric.buildActivity(MyRentalCancelOrderActivity::class.java, toCancel.intent).setup().get()
        assertTrue(shownTexts(cancel.window.decorView).containsAll(listOf("行程有變，暫時不需要租車", "其他原因")))
        assertFalse("no reason chosen yet", shown(cancel.window.decorView, "確認取消").isEnabled)
        tap(shown(cancel.window.decorView, "行程有變，暫時不需要租車"))
        tap(shown(cancel.window.decorView, "確認取消"))
        settle()
        assertEquals(99, BackendStandIn.state.orders["R100"]!!.get("status").asInt)
        assertEquals("行程有變，暫時不需要租車", BackendStandIn.state.orders["R100"]!!.get("closeMemo").asString)
        assertTrue(cancel.isFinishing)
        // Back on the detail, the order reads cancelled, and its times give way to the cancel notice.
        shadowOf(detail).receiveResult(toCancel.intent, shadowOf(cancel).resultCode, shadowOf(cancel).resultIntent)
        settle()
        assertTrue(shownTexts(detail.findViewById(R.id.order_info)!!).contains("已取消"))
        assertTrue(shownTexts(detail.findViewById(R.id.order_time)!!).single().startsWith("※訂單已於"))
    }

    /** Each kind's list: car sharing (its filters narrow it) and charging list the member's orders (each opens its detail), subscriptions none. */
    @Test
    fun eachKindsListAndDetail() {
        AppHost.install()
        BackendStandIn.state.s2gOrders["S7"] = JsonParser.parseString("""{"orderNo":"S7","acctId":1001,"plateNo":"RAA-0001","orderStatus":1}""").asJsonObject
        BackendStandIn.state.s2gOrders["S8"] = JsonParser.parseString("""{"orderNo":"S8","acctId":1001,"plateNo":"RAB-0002","orderStatus":99,
            "pickUpTime":${System.currentTimeMillis() - 7_200_000},"rentEnd":${System.currentTimeMillis() - 600_000}}""").asJsonObject
        BackendStandIn.state.s2gOrders["S9"] = JsonParser.parseString("""{"orderNo":"S9","acctId":1001,"plateNo":"RAA-0001","orderStatus":2}""").asJsonObject
        BackendStandIn.state.chargingOrders[9001] = mapOf("orderId" to 9001, "orderNo" to "C9001", "status" to "COMPLETE", "paymentStatus" to "PAID",
            "fromCountryCode" to "TW", "fromPartyId" to "NGS", "chargeStart" to System.currentTimeMillis() - 3_600_000, "chargeEnd" to System.currentTimeMillis(),
            "locationName" to "台北車站充電站", "acctId" to 1001)
        val landing = ordersTab(null)
        val root = landing.window.decorView
        val orders = landing.supportFragmentManager.fragments.filterIsInstance<OrderLandingFragment>().single()
        fun page(type: OrderLandingFragment.OrderLandingTabType): View {
            tap(shown(root, type.title))
            settle()
            return orders.childFragmentManager.fragments.first { it.javaClass == type.createFragment().javaClass }.requireView()
        }
        val s2gPage = page(OrderLandingFragment.OrderLandingTabType.S2g)
        val s2g = s2gPage.findViewById<RecyclerView>(R.id.recycler)!!
        val s2gTags = s2gPage.findViewById<RecyclerView>(R.id.recyclerTag)!!
        // Each order with its own car and the lot it is picked up at.
        fun plates() = shownTexts(s2g).filter { it.startsWith("RA") || it.endsWith("停車場") }.sorted()
        assertEquals(listOf("RAA-0001", "RAA-0001", "RAB-0002", "台北車站停車場", "台北車站停車場", "松山車站停車場"), plates())
        tap(shown(s2gTags, "過往歷史"))
        settle()
        assertEquals(listOf("RAA-0001", "RAB-0002", "台北車站停車場", "松山車站停車場"), plates())
        // The cancelled order's detail reads its own status.
        tap(shown(s2g, "RAA-0001"))
        val cancelled = Robolectric.buildActivity(com.wellerix.goSmart.landing.myorder.detail.s2g.MyS2gOrderDetailNewActivity::class.java,
            shadowOf(landing).nextStartedActivityForResult.intent).setup().get()
        settle()
        shown(cancelled.requireViewById(R.id.order_info), "取消預約")
        cancelled.onBackPressedDispatcher.onBackPressed() // back to the list
        tap(shown(s2gTags, "即將開始"))
        settle()
        assertEquals(listOf("RAA-0001", "台北車站停車場"), plates())
        tap(shown(s2g, "RAA-0001"))
        val s2gDetail = Robolectric.buildActivity(com.wellerix.goSmart.landing.myorder.detail.s2g.MyS2gOrderDetailNewActivity::class.java,
            shadowOf(landing).nextStartedActivityForResult.intent).setup().get()
        settle()
        // The reserved order's detail shows its car and the lot to pick it up at, and no door to open (the car isn't picked up).
        assertTrue(shownTexts(s2gDetail.window.decorView).containsAll(listOf("Yaris RAA-0001", "台北車站停車場")))
        assertFalse(shownTexts(s2gDetail.window.decorView).contains("開啟車門"))
        // Each row reads its title beside its value; the mileage, not driven yet, is not shown.
        assertEquals(listOf("取車", "待取車"), shownTexts(s2gDetail.findViewById(R.id.order_time)!!).let { listOf(it.first(), it.last()) })
        assertEquals(listOf("車型車牌 Yaris RAA-0001", "租還方式 可異地還同色站點", "訂單編號 ES7", "訂單狀態 預約成功"), rows(s2gDetail))
        assertFalse(shownTexts(s2gDetail.window.decorView).any { it.endsWith("KM") })
        s2gDetail.onBackPressedDispatcher.onBackPressed() // back to the list
        // The finished order's detail: its times, rows and bill, each under its title, and no car rows.
        tap(shown(s2gTags, "過往歷史"))
        settle()
        tap(shown(s2g, "RAB-0002"))
        val finished = Robolectric.buildActivity(com.wellerix.goSmart.landing.myorder.detail.s2g.MyS2gOrderDetailNewActivity::class.java,
            shadowOf(landing).nextStartedActivityForResult.intent).setup().get()
        settle()
        assertEquals(listOf("取車", "使用時間", "還車"), shownTexts(finished.findViewById(R.id.order_time)!!).filter { it in setOf("取車", "使用時間", "還車") })
        assertEquals(listOf("訂單編號", "訂單狀態", "交易時間", "付款金額"), rows(finished).map { it.substringBefore(" ") })
        assertTrue(rows(finished).all { it.substringAfter(" ", "").isNotBlank() })
        assertEquals("費用明細", finished.findViewById<View>(R.id.order_amount)!!.findViewById<TextView>(R.id.title)!!.text.toString())
        finished.onBackPressedDispatcher.onBackPressed()
        assertTrue(page(OrderLandingFragment.OrderLandingTabType.Subscribe).findViewById<View>(R.id.empty)!!.isShown)
        val charging = page(OrderLandingFragment.OrderLandingTabType.Charging).findViewById<RecyclerView>(R.id.recycler)!!
        tap(shown(charging, "台北車站充電站"))
        val detail = Robolectric.buildActivity(com.wellerix.goSmart.landing.myorder.detail.charging.MyLanroRexDetailActivity::class.java,
            shadowOf(landing).nextStartedActivity).setup().get()
        settle()
        assertTrue(shownTexts(detail.window.decorView).any { it.contains("C9001") })
    }

    /** A renting order from the rental list: self check-in at the store, then pay what is unpaid (declined, then approved). */
    @Test
    fun rentalSelfCheckInAndPay() {
        AppHost.install()
        BackendStandIn.state.orders.clear()
        BackendStandIn.state.orders["R300"] = rentalOrder("R300", 20, "台中門市").apply {
            addProperty("expectDepartDate", System.currentTimeMillis() - 3_600_000)
            addProperty("selfCheckInStatus", "PENDING")
            addProperty("pickupPointDescr", "門市櫃台左側取車")
            add("pickupPointPhotos", JsonParser.parseString("""[{"url":"https://img.example/pickup.jpg"}]"""))
            add("priceInfo", JsonParser.parseString("""{"rentalAmt":2400,"unpaidAmt":800,"totalAmt":3200}"""))
        }
        AppHost.bindDefaultCard("card-r")
        val landing = ordersTab(OrderLandingFragment.OrderLandingTabType.ShortRental)
        val list = landing.supportFragmentManager.fragments.filterIsInstance<OrderLandingFragment>().single().childFragmentManager.fragments
            .filterIsInstance<OrderListShortRentalFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler)!!
        tap(shown(list, "台中門市"))
        val detail = Robolectric.buildActivity(MyRentalOrderDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        settle()

        tap(shown(detail.findViewById(R.id.selfCheckIn)!!, "進行線上報到"))
        settle()
        assertEquals("WAITING_PICKUP", BackendStandIn.state.orders["R300"]!!.get("selfCheckInStatus").asString)
        val sheet = detail.supportFragmentManager.fragments.filterIsInstance<com.wellerix.goSmart.landing.myorder.fragment.dialog.SelfCheckInResultBottomSheetDialog>().single()
        assertEquals("報到成功", sheet.dialog!!.findViewById<TextView>(R.id.resultTitle)!!.text.toString())
        shown(sheet.dialog!!.window!!.decorView, "前往取車") // the pick-up point, now that the car waits
        closeSheet(sheet)
        tap(shown(detail.findViewById(R.id.selfCheckIn)!!, "報到點位置"))
        settle()
        // Its words and photo (the photo opens in the viewer).
        val depart = detail.supportFragmentManager.fragments.filterIsInstance<SelfCheckInDepartCarBottomSheetDialog>().single()
        assertTrue(shownTexts(depart.dialog!!.window!!.decorView).contains("門市櫃台左側取車"))
        tap(depart.dialog!!.findViewById(R.id.image)!!)
        assertEquals(PhotoViewerActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
        closeSheet(depart)

        tap(detail.findViewById(R.id.go_replenishment)!!)
        val pay = Robolectric.buildActivity(com.wellerix.goSmart.landing.myorder.detail.rental.payment.MyRentalOrderDetailPaymentActivity::class.java,
            shadowOf(detail).nextStartedActivity).setup().get()
        settle()
        tap(pay.findViewById(R.id.action)!!)
        settle()
        assertTrue(shownTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).contains("付款失敗"))
        AppHost.dialogText("確認") // the member closes the decline's message
        BackendStandIn.state.approvePayments = true
        tap(pay.findViewById(R.id.action)!!)
        settle()
        assertEquals(0, BackendStandIn.state.orders["R300"]!!.getAsJsonObject("priceInfo").get("unpaidAmt").asInt)
        assertEquals(com.wellerix.goSmart.landing.myorder.detail.rental.payment.result.MyRentalDetailPaymentResultActivity::class.java.name,
            shadowOf(pay).nextStartedActivity.component?.className)
    }

    /** The phone turned while the self check-in's result shows: the sheet (its status and 前往取車 gone with the old screen) closes. */
    @Test
    fun selfCheckInResultTurned() {
        AppHost.install()
        BackendStandIn.state.orders.clear()
        BackendStandIn.state.orders["R301"] = rentalOrder("R301", 20, "台中門市").apply {
            addProperty("expectDepartDate", System.currentTimeMillis() - 3_600_000)
            addProperty("selfCheckInStatus", "PENDING")
        }
        val landing = ordersTab(OrderLandingFragment.OrderLandingTabType.ShortRental)
        tap(shown(landing.window.decorView, "台中門市"))
        val opened = Robolectric.buildActivity(MyRentalOrderDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup()
        settle()
        tap(shown(opened.get().findViewById(R.id.selfCheckIn)!!, "進行線上報到"))
        settle()
        opened.recreate()
        settle()
        assertTrue(opened.get().supportFragmentManager.fragments.none { it is SelfCheckInResultBottomSheetDialog })
    }

    /** The subscription list: a contract opens its detail (the contract and its orders); an order there opens its detail. */
    @Test
    fun subscriptionContractAndOrder() {
        AppHost.install()
        BackendStandIn.state.subscribeContracts["MC1"] = JsonParser.parseString("""{"mainContractNo":"MC1","acctId":1001,"status":"IN_CONTRACT",
            "startDate":${System.currentTimeMillis()},"expectEndDate":${System.currentTimeMillis() + 365 * 86_400_000L},"orderCount":1,
            "carModel":{"carModelName":"RAV4","carBrand":{"brandNameEn":"TOYOTA"}},"departStationName":"台北車站門市","returnStationName":"台北車站門市"}""").asJsonObject
        BackendStandIn.state.subscribeContracts["MC2"] = JsonParser.parseString("""{"mainContractNo":"MC2","acctId":1001,"status":"EXPIRED",
            "startDate":${System.currentTimeMillis() - 400 * 86_400_000L},"orderCount":1,"departStationName":"台北車站門市","returnStationName":"台北車站門市"}""").asJsonObject
        BackendStandIn.state.subscribeOrders["SO1"] = JsonParser.parseString("""{"orderNo":"SO1","contractNo":"C1","mainContractNo":"MC1",
            "month":3,"status":50,"startDate":${System.currentTimeMillis()}}""").asJsonObject
        // The list draws its rows as soon as they come when its tab is picked.
        val landing = ordersTab(null)
        tap(shown(landing.window.decorView, "訂閱車"))
        settle()
        val subscribe = landing.supportFragmentManager.fragments.filterIsInstance<OrderLandingFragment>().single().childFragmentManager.fragments
            .filterIsInstance<com.wellerix.goSmart.landing.myorder.fragment.OrderListSubscribeFragment>().single()
        val list = subscribe.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // The list opens on 合約中; 過往歷史 lists the ended contract.
        val tags = subscribe.requireView().findViewById<RecyclerView>(R.id.recyclerTag)!!
        fun contracts() = shownTexts(list).filter { it.startsWith("MC") }
        assertEquals(listOf("MC1"), contracts())
        // Its card reads each value after its title (one station: it is returned where it is picked up).
        val card = shownTexts(list).dropWhile { it != "合約編號" }.take(10).chunked(2)
        assertEquals(listOf("合約編號", "車型", "起租日", "合約到期日", "取車站點"), card.map { it[0] })
        assertEquals(listOf("MC1", "TOYOTA RAV4", "台北車站門市"), listOf(card[0][1], card[1][1], card[4][1]))
        assertTrue(card.slice(2..3).all { it[1].matches(Regex("\\d{4}/\\d{2}/\\d{2}")) })
        // The list's header asks 需要協助嗎？ (the first touch opens it): its sheet closes by its close icon, and its FAQ row opens the FAQ page.
        val assist = { tap(shown(list, "需要協助嗎？")); settle(); subscribe.childFragmentManager.fragments.filterIsInstance<SubscribeAssistBottomSheetDialog>().single() }
        closeSheet(assist())
        tap(shown(tags, "過往歷史"))
        settle()
        assertEquals(listOf("MC2"), contracts())
        tap(shown(tags, "合約中"))
        settle()
        tap(shown(assist().dialog!!.window!!.decorView, "常見問題"))
        assertTrue(shadowOf(landing).nextStartedActivity.getStringExtra("extra.key.url").orEmpty().endsWith("/faq/category/2"))
        tap(shown(list, "MC1"))
        val contract = Robolectric.buildActivity(com.wellerix.goSmart.landing.myorder.detail.subscribe.SubscribeMainContractDetailActivity::class.java,
            shadowOf(landing).nextStartedActivity).setup().get()
        settle()
        val orders = contract.findViewById<RecyclerView>(R.id.recycler)!!
        assertTrue(shownTexts(orders).contains("共1筆 訂單"))
        tap(shown(orders, "SO1"))
        val order = Robolectric.buildActivity(com.wellerix.goSmart.landing.myorder.detail.subscribe.order.SubscribeOrderDetailActivity::class.java,
            shadowOf(contract).nextStartedActivity).setup().get()
        settle()
        assertTrue(shownTexts(order.window.decorView).containsAll(listOf("SO1", "3個月")))
    }
}
