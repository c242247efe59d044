package com.wellerix.goSmart.weltavan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.hardware.Camera
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.wellerix.goSmart.R
import com.wellerix.goSmart.creditcard.CreditCardActivity
import com.wellerix.goSmart.notification.NotificationActivity
import com.wellerix.goSmart.tool.activity.QrCodeScanActivity
import com.wellerix.goSmart.view.payment.PaymentItemView
import com.wellerix.goSmart.weltavan.price.EnterPriceManuallyActivity
import com.wellerix.goSmart.manager.OrderDraftManager
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.myorder.detail.twtaxi.MyTtOrderDetailActivity
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.weltavan.main.WeltaVanMainActivity
import com.wellerix.goSmart.weltavan.order.WeltaVanOrderActivity
import com.wellerix.goSmart.weltavan.pay.TtPaymentActivity
import com.wellerix.goSmart.weltavan.result.TtPayResultActivity
import com.wellerix.goSmart.weltavan.travel.TtTravelActivity
import host.AppHost
import host.followPageLink
import host.openFeatureIcon
import host.pickAddress
import host.settle
import host.shown
import host.shownTexts
import host.tap
import host.type
import host.viewsUnder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog

/** A taxi is booked, followed and cancelled; a ride is paid by the default card; the SmartTaxi icon opens LINE taxi. */
@RunWith(RobolectricTestRunner::class)
class WeltaVanTest {
    @After
    fun reset() { BackendStandIn.state.approvePayments = false; BackendStandIn.state.taxiJobs.clear(); BackendStandIn.state.memberCoupons.clear(); OrderDraftManager.orderStatus.value = null }

    /** The taxi home as a tapped push with pageLink twTaxi opens it, for the logged-in member. */
    private fun openTaxi(before: () -> Unit = {}): WeltaVanMainActivity {
        AppHost.install()
        before()
        AppHost.logIn(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        return taxiHome()
    }

    private fun taxiHome(): WeltaVanMainActivity {
        val main = Robolectric.buildActivity(WeltaVanMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WeltaVanMainActivity::class.java)).setup().get()
        settle()
        return main
    }

    /** The member's ride J9 in [traState] (3 the taxi on its way, 4 the member on board), before the taxi home opens. */
    private fun ride(traState: Int) {
        BackendStandIn.state.taxiJobs["J9"] = mapOf("UserId" to BackendStandIn.state.members.values.first().acctId, "OrderId" to "TJ9",
            "JobId" to "J9", "TraState" to traState, "SrvType" to 1, "CustPayType" to 1, "SvcType" to 1, "OrderSvc" to 1, "BookTime" to "",
            "BookTimeUTCT" to System.currentTimeMillis(), "SpecOrder" to emptyMap<String, Any>(), "Address" to emptyMap<String, Any>(),
            "FleetId" to 1, "DriverInfo" to driver)
    }

    /** The driver who takes the member's ride. */
    private val driver = mapOf("CarNo" to "TXI-0001", "Name" to "陳司機", "CarLicNum" to "TXI-0001", "CarColor" to "黃",
        "CompType" to 1, "DeviceCredit" to true, "DeviceEasyCard" to false, "CellPhone1" to "0911000111")

    /** The ride's screen, which the taxi home opens for a ride under way. */
    private fun travelOf(main: WeltaVanMainActivity) =
        Robolectric.buildActivity(TtTravelActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get().also { settle() }

    /**
     * The member picks the pick-up and the drop-off from the address screen's predictions (about 6 km apart), chooses on the
     * order screen ([onOrder]) and calls the taxi: the travel screen dispatches it.
     */
    private fun book(main: WeltaVanMainActivity, onOrder: (View) -> Unit = {}): TtTravelActivity {
        tap(main.findViewById(R.id.ll_reservation_location_container)!!)
        pickAddress(main, "不存在的地方", "北平西路", "台北車站停車場")
        tap(main.findViewById(R.id.ll_destination_location_container)!!)
        pickAddress(main, "沒有這條路", "八德路", "松山車站門市")
        tap(shown(main.window.decorView, "立即叫車"))
        val toOrder = shadowOf(main).nextStartedActivityForResult.intent
        val order = Robolectric.buildActivity(WeltaVanOrderActivity::class.java, toOrder).setup().get()
        settle()
        onOrder(order.window.decorView)
        tap(shown(order.window.decorView, "確認叫車"))
        shadowOf(main).receiveResult(toOrder, shadowOf(order).resultCode, null)
        val travel = Robolectric.buildActivity(TtTravelActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        settle()
        return travel
    }

    /** The member taps 付款 on the ride and the scanner reads the driver's QR for [fare]: the pay screen opens. */
    private fun scanToPay(travel: TtTravelActivity, fare: Int, sn: String): TtPaymentActivity {
        tap(shown(travel.window.decorView, "付款"))
        val payload = """{"CompanyID":"1","payment":$fare,"sn":"$sn","mission":"M1","team_number":"T8"}"""
        shadowOf(travel).receiveResult(shadowOf(travel).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("scan.result", "https://pay.taxi.example/qr?" + Base64.encodeToString(payload.toByteArray(), Base64.NO_WRAP)))
        return Robolectric.buildActivity(TtPaymentActivity::class.java, shadowOf(travel).nextStartedActivity).setup().get().also { settle() }
    }

    @Test
    fun bookATaxiFollowTheDispatchAndCancel() {
        val travel = book(openTaxi()) { order ->
            // The estimate follows the distance: 85 for the first 1250 m, 5 a further 200 m (6157 m: 210), a fifth more at most.
            assertTrue(viewsUnder(order).any { (it as? TextView)?.text?.toString()?.contains("210 ~ 252") == true })
            tap(shown(order, "放置後車廂"))
            // The profile's name and phone read after their titles.
            val texts = shownTexts(order)
            assertEquals(listOf("測試會員", "0912345678"), listOf("乘客姓名", "手機號碼").map { texts[texts.indexOf(it) + 1] })
        }
        val job = BackendStandIn.state.taxiJobs.values.single()
        assertEquals(1, job["TraState"])
        // While a driver is searched for, the driver card (its get-in question and pay button) is not shown.
        assertFalse(travel.findViewById<View>(R.id.tt_driver_info_card).isShown)
        assertFalse(shownTexts(travel.window.decorView).any { it == "您已上車了嗎？" || it == "付款" })
        // The searching panel's own card hint reads what the member holds, the ride's card waits for a driver.
        assertFalse(travel.findViewById<View>(R.id.credit_card_container).isShown)
        shown(travel.findViewById(R.id.searching_credit_card_container), "無可用優惠券")
        // The order sends the picked pick-up's road and number.
        assertEquals("北平西路" to "3號", (job["Address"] as JsonObject).let { it["Road"].asString to it["No"].asString })
        tap(shown(travel.window.decorView, "取消叫車"))
        tap(ShadowDialog.getLatestDialog().findViewById(com.selvotor.commonbase.R.id.btn_pos))
        settle()
        assertEquals(6, BackendStandIn.state.taxiJobs[job["JobId"]]!!["TraState"])
        assertEquals(WeltaVanMainActivity::class.java.name, shadowOf(travel).nextStartedActivity.component?.className)
    }

    @Test
    fun aRideIsPaidByTheDefaultCardAfterADeclineAndItsOrderOpens() {
        AppHost.install()
        AppHost.bindDefaultCard("card-1")
        BackendStandIn.state.cards["card-2"] = BackendStandIn.state.cards["card-1"]!! + mapOf("cardKey" to "card-2", "cardIdentifier" to "card-2", "isDefault" to "N", "lastFour" to "1881")
        // A taxi booked; it came and the member is on board when the taxi home opens again.
        book(openTaxi())
        val jobId = BackendStandIn.state.taxiJobs.keys.single()
        BackendStandIn.state.taxiJobs.computeIfPresent(jobId) { _, job -> job + mapOf("TraState" to 4, "FleetId" to 1, "DriverInfo" to driver) }
        val main = taxiHome()
        val travel = Robolectric.buildActivity(TtTravelActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        settle()
        // The scanner reads the driver's QR (fare 415).
        val pay = scanToPay(travel, 415, "SN-77")
        // The default card's row is picked; the other card's mark is a plain grey, unlike the picked one's.
        val (picked, unpicked) = listOf("**** 4242", "**** 1881").map { number ->
            val mark = generateSequence(shown(pay.window.decorView, number)) { it.parent as? View }.first { it is PaymentItemView }.findViewById<ImageView>(R.id.check)
            (mark.drawable.current as GradientDrawable).color!!.defaultColor
        }
        assertTrue(unpicked != picked && Color.red(unpicked) == Color.green(unpicked) && Color.green(unpicked) == Color.blue(unpicked))
        // The billing stand-in declines the card; once a test approves payments, the same tap pays.
        tap(shown(pay.window.decorView, "確認付款"))
        settle()
        assertEquals("付款未完成", ShadowDialog.getLatestDialog().findViewById<TextView>(com.selvotor.commonbase.R.id.txt_msg)!!.text.toString())
        // The answer came: no spinner stays on the pay screen.
        assertFalse(pay.findViewById<View>(R.id.loading).isShown)
        ShadowDialog.getLatestDialog().dismiss()
        // Approved, the bank's 3-D page opens; its verification failed, the page leads back to the payment, unpaid.
        fun payThrough3ds(verified: Boolean) {
            BackendStandIn.state.approvePayments = true
            Thread.sleep(1100)   // the button takes one tap a second
            shadowOf(pay).clearNextStartedActivities()
            tap(shown(pay.window.decorView, "確認付款"))
            settle()
            BackendStandIn.state.approvePayments = verified
            followPageLink(pay)
        }
        payThrough3ds(false)
        assertEquals("驗證失敗", ShadowDialog.getLatestDialog().findViewById<TextView>(com.selvotor.commonbase.R.id.txt_msg)!!.text.toString())
        assertFalse(pay.isFinishing)
        assertEquals(4, BackendStandIn.state.taxiJobs[jobId]!!["TraState"])
        ShadowDialog.getLatestDialog().dismiss()
        payThrough3ds(true)
        val result = Robolectric.buildActivity(TtPayResultActivity::class.java, shadowOf(pay).nextStartedActivity).setup().get()
        // Each value reads after its title: the amount, the status, the booking and the payment times.
        val paid = shownTexts(result.window.decorView)
        assertEquals(listOf("$415元", "付款成功"), listOf("付款金額", "訂單狀態").map { paid[paid.indexOf(it) + 1] })
        assertTrue(listOf("叫車時間", "付款時間").all { paid[paid.indexOf(it) + 1].matches(Regex("""\d{4}/\d{2}/\d{2} \d{2}:\d{2}""")) })
        tap(shown(result.window.decorView, "查看訂單紀錄"))
        // The order detail opens over the orders tab (the latest started first).
        val opened = generateSequence { shadowOf(result).nextStartedActivity }.take(2).toList()
        assertEquals(listOf(MyTtOrderDetailActivity::class.java.name, LandingActivity::class.java.name), opened.map { it.component?.className })
        val detail = Robolectric.buildActivity(MyTtOrderDetailActivity::class.java, opened.first()).setup().get()
        settle()
        // The ride is complete, paid 415 by card.
        assertEquals(5, BackendStandIn.state.taxiJobs[jobId]!!["TraState"])
        assertEquals("$415", detail.findViewById<TextView>(R.id.tv_order_pay_amount).text.toString())
        // It shows the ride's pick-up and drop-off, as picked.
        assertEquals(listOf("台北市中正區北平西路3號", "台北市松山區八德路四段1號"), listOf(R.id.tv_order_on_address, R.id.tv_order_off_address)
            .map { detail.findViewById<TextView>(it).also { view -> assertTrue(view.isShown) }.text.toString() })
        // Each value reads after its title; paid without a coupon, no coupon row and no blank row shows.
        val texts = shownTexts(detail.findViewById(R.id.rootView))
        assertEquals(listOf("台北市中正區北平西路3號", "台北市松山區八德路四段1號", "TXI-0001", "$415", "$415", "信用卡付款"),
            listOf("上車地點", "下車地點", "車牌號碼", "訂單金額", "實付金額", "付款方式").map { texts[texts.indexOf(it) + 1] })
        assertFalse(texts.contains("優惠折抵") || texts.any { it.isBlank() })
    }

    /**
     * The card hint opens the card settings; with the taxi on its way, the header's bell and phone, the driver's
     * call, the get-in question and the cancel answer their taps.
     */
    @Test
    fun aTaxiOnItsWayTheRidesControls() {
        val travel = travelOf(openTaxi { AppHost.bindDefaultCard("card-3"); ride(3) })
        // The member holds no coupon.
        shown(travel.window.decorView, "無可用優惠券")
        tap(shown(travel.window.decorView, "前往綁定設定"))
        assertEquals(CreditCardActivity::class.java.name, shadowOf(travel).nextStartedActivity.component?.className)
        tap(travel.findViewById(R.id.header_end_btn)!!)
        assertEquals(NotificationActivity::class.java.name, shadowOf(travel).nextStartedActivity.component?.className)
        tap(travel.findViewById(R.id.header_end_btn_1)!!)
        assertEquals("tel:55688", shadowOf(travel).nextStartedActivity.dataString)
        tap(travel.findViewById(R.id.btn_call_driver)!!)
        assertEquals("tel:0911000111", shadowOf(travel).nextStartedActivity.dataString)
        tap(shown(travel.window.decorView, "您已上車了嗎？"))
        assertTrue(shownTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("司機回報您已上車，請確認"))
        ShadowDialog.getLatestDialog().dismiss()
        tap(travel.findViewById(R.id.btn_cancel_car)!!)
        tap(ShadowDialog.getLatestDialog().findViewById(com.selvotor.commonbase.R.id.btn_pos))
        settle()
        assertEquals(6, BackendStandIn.state.taxiJobs["J9"]!!["TraState"])
        tap(travel.findViewById(R.id.header_start_btn)!!)
        assertTrue(travel.isFinishing)
    }

    /**
     * With two coupons the hints say so; on board, the fare typed by hand from the scanner; the pay screen takes the best
     * coupon off, another is picked, then none.
     */
    @Test
    fun aFareTypedByHandAndACouponPicked() {
        val main = openTaxi {
            AppHost.bindDefaultCard("card-4"); ride(4)
            val end = System.currentTimeMillis() + 86_400_000 // both end together, so the larger one is taken off first
            BackendStandIn.state.memberCoupons[BackendStandIn.state.members.values.first().acctId] = listOf(50, 100).mapTo(mutableListOf<Map<String, Any?>>()) { off ->
                mapOf("sequenceId" to "TQ$off", "couponId" to "TC$off", "couponName" to "叫車折價券 $off 元", "scope" to "TWTAXI",
                    "discountType" to "1", "discount" to "$off", "endTime" to end, "otherCoupon" to false)
            }
        }
        // The member holds two coupons: the taxi home and the ride say so.
        shown(main.window.decorView, "已套用優惠券")
        val travel = travelOf(main)
        shown(travel.window.decorView, "已套用優惠券")
        tap(shown(travel.window.decorView, "付款"))
        // The phone's back camera, allowed: the scanner opens it (with none, its error dialog lies over the screen).
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(QrCodeScanActivity::class.java, shadowOf(travel).nextStartedActivityForResult.intent).setup().get()
        tap(shown(scan.window.decorView, "手動輸入車資"))
        val manual = Robolectric.buildActivity(EnterPriceManuallyActivity::class.java, shadowOf(scan).nextStartedActivity).setup().get()
        type(manual.findViewById(R.id.et_price_amount_charge)!!, "400")
        tap(shown(manual.window.decorView, "確認"))
        val pay = Robolectric.buildActivity(TtPaymentActivity::class.java, shadowOf(manual).nextStartedActivity).setup().get()
        settle()
        fun payable() = pay.findViewById<TextView>(R.id.tv_rental_payable_amount)!!.text.toString()
        assertEquals("300", payable())
        // The fare and the amount to pay read after their titles; the check box says it remembers the card.
        val texts = shownTexts(pay.window.decorView)
        assertEquals(listOf("$400", "300"), listOf("車資金額", "實付金額").map { texts[texts.indexOf(it) + 1] })
        tap(shown(pay.window.decorView, "記住此信用卡"))
        assertTrue(pay.findViewById<CheckBox>(R.id.check_remember_my_credit_card).isChecked)
        /** The picker's row that reads [text]: whether it shows the picked row's check and its name on the picked colour. */
        fun picked(text: String): Boolean {
            val row = generateSequence<View>(shown(ShadowDialog.getLatestDialog().window!!.decorView, text)) { it.parent as? View }
                .first { it.id == R.id.coupon_card_view_container }
            val check = row.findViewById<ImageView>(R.id.iv_check_select)
            return (check.isShown && check.drawable != null).also { marked ->
                row.findViewById<View>(R.id.ll_coupon_right)?.takeIf { it.isShown }?.let { assertEquals(marked, it.isSelected) }
            }
        }
        tap(shown(pay.window.decorView, "使用優惠券"))
        assertEquals(listOf(false, true, false), listOf("不使用優惠券", "叫車折價券 100 元", "叫車折價券 50 元").map(::picked))
        AppHost.dialogText("叫車折價券 50 元")
        assertEquals(listOf(false, false, true), listOf("不使用優惠券", "叫車折價券 100 元", "叫車折價券 50 元").map(::picked))
        AppHost.dialogText("確認")
        settle()
        assertEquals("350", payable())
        assertTrue(shownTexts(pay.window.decorView).contains("叫車折價券 50 元"))
        // The fare paid without a coupon: the picker's row that says so.
        tap(shown(pay.window.decorView, "使用優惠券"))
        AppHost.dialogText("不使用優惠券")
        assertTrue(picked("不使用優惠券"))
        AppHost.dialogText("確認")
        settle()
        assertEquals("400", payable())
    }

    /**
     * Answered 已上車, the get-in question stays answered at the next polls; the ride then paid with the pay screen's coupon
     * names it in its detail, and the taxi home no longer offers the coupon.
     */
    @Test
    fun theGetInAnswerStaysAndAPaidRideNamesItsCoupon() {
        val travel = travelOf(openTaxi {
            AppHost.bindDefaultCard("card-5"); ride(3)
            BackendStandIn.state.memberCoupons[BackendStandIn.state.members.values.first().acctId] = mutableListOf(mapOf("sequenceId" to "TQ100",
                "couponId" to "TC100", "couponName" to "叫車折價券 100 元", "scope" to "TWTAXI", "discountType" to "1", "discount" to "100",
                "endTime" to System.currentTimeMillis() + 86_400_000, "otherCoupon" to false))
        })
        tap(shown(travel.window.decorView, "您已上車了嗎？"))
        AppHost.dialogText("已上車")
        settle(13) // the next poll (every 12 s while the taxi comes)
        assertFalse(shownTexts(travel.window.decorView).contains("您已上車了嗎？"))
        BackendStandIn.state.taxiJobs.computeIfPresent("J9") { _, job -> job + ("TraState" to 4) } // the ride under way
        settle(13)
        val pay = scanToPay(travel, 400, "SN-78")
        BackendStandIn.state.approvePayments = true
        tap(shown(pay.window.decorView, "確認付款"))
        settle()
        followPageLink(pay)
        val result = Robolectric.buildActivity(TtPayResultActivity::class.java, shadowOf(pay).nextStartedActivity).setup().get()
        tap(shown(result.window.decorView, "查看訂單紀錄"))
        val detail = Robolectric.buildActivity(MyTtOrderDetailActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        settle()
        assertEquals(listOf("優惠折抵", "叫車折價券 100 元", "-$100"), shownTexts(detail.findViewById(R.id.ll_order_coupon_container)))
        shown(taxiHome().window.decorView, "無可用優惠券")
    }

    @Test
    fun theSmartTaxiIconOpensTheLineTaxiPage() {
        val page = openFeatureIcon(FeatureIconModel.SmartTaxi)!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://taxi.line.me/gosmart?sequence_id=1001", page.dataString)
    }
}
