package com.wellerix.goSmart.s2g.returncar

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepCheckBar
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepPhotoThumbView
import com.selvotor.commonbase.view.pickerView.WheelView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.login2.AuthFlowHelper
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.ticket.detail.coupon.CouponDetailActivity
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import com.wellerix.goSmart.landing.myorder.detail.s2g.MyS2gOrderDetailNewActivity
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.pickup.signature.SignatureView
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity.ReturnViewStep
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import host.AppHost
import host.CameraStandIn
import host.S2gHost
import host.assertReadsOn
import host.shown
import host.shownTexts
import host.tap
import host.touchAt
import host.turnWheel
import host.type
import host.until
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraStandIn.Provider::class, CameraStandIn.Bound::class, CameraStandIn.Still::class])
class ReturnCarStepTest {
    @After
    fun reset() { BackendStandIn.state.approvePayments = false; BackendStandIn.state.carsNotReady.clear(); BackendStandIn.state.cards.remove("card-return"); BackendStandIn.state.carOdometers["RAA-0001"] = 12_000
        BackendStandIn.state.memberCoupons.clear(); BackendStandIn.state.rentalTickets.removeIf { it["service"] == "SMART2GO" } }

    private fun drag(v: View, x: Float, dx: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (i in 1..20) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + i * dx / 20, 10f + (i % 2) * 30, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x + dx, 10f, 0))
    }

    /** The three photos, the floor and grid A-12, the check bar dragged: the bill's step, its amount view returned. */
    private fun toTheBill(steps: ReturnCarStepActivity): View {
        val photo = steps.findViewById<View>(R.id.step1_photo)!!
        for (slot in listOf("油卡照", "左前方", "車格照")) { tap(shown(photo, slot)); S2gHost.takePictures(steps, CarCameraActivity::class.java) }
        tap(photo.findViewById(R.id.floor)!!)
        tap(viewsUnder(steps.window.decorView).last { it.isShown && (it as? TextView)?.text == "完成" })
        S2gHost.settle(2)
        type(photo.findViewById<View>(R.id.gridNumber)!!.findViewById(R.id.et_content)!!, "A-12")
        tap(photo.findViewById(R.id.action)!!)
        S2gHost.settle(6)
        val bar = steps.findViewById<View>(R.id.checkBar)!!
        drag(bar, bar.height / 2f, 10_000f)
        S2gHost.settle(3)
        return steps.findViewById(R.id.step3_amount)!!
    }

    /**
     * The logged-in member's renting order [no] on RAA-0001, picked up [pickedUpAgo] ms ago with $1,500 pre-authorised,
     * a default card bound; [before] done; its return steps opened as the return map opens them, at the lot the member chose.
     */
    private fun returnSteps(no: String, pickedUpAgo: Long, before: () -> Unit = {}): Pair<JsonObject, ReturnCarStepActivity> {
        AppHost.install(); S2gHost.fresh()
        val hub = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val order = S2gHost.order(no, 6).apply { addProperty("pickUpTime", System.currentTimeMillis() - pickedUpAgo); addProperty("prePayAmount", 1500) }
        AppHost.bindDefaultCard("card-return")
        AuthFlowHelper.fetchCurrentCar(null)
        S2gHost.settle(4)
        before()
        val steps = Robolectric.buildActivity(ReturnCarStepActivity::class.java, ReturnCarStepActivity.newIntent(hub, ReturnViewStep.Photo.ordinal, false, false)!!
            .putExtra(ReturnCarStepActivity.EXTRA_PARKING_LOT, 1)).setup().get()
        S2gHost.settle(3)
        return order to steps
    }

    /**
     * The return at a lot, through its steps: photos through the app's camera screen (the camera, a device, hands back
     * a plain picture), the checks (the bar dragged only part way does not finish them), the bill (each hour begun at
     * the car's rate and the distance at its rate a km, less the pick-up's pre-authorised $1,500), its coupon and ticket
     * sheets (SCAN200 exchanged on the coupon tab and a car-sharing ticket held at the server offered; 新增優惠券 exchanges
     * a code into the sheet, a wrong one refused; the coupon picked takes $200 off), the signature (none drawn: it does not move on),
     * then the payment of what is left: declined by the billing stand-in, then approved; the order is paid (the coupon
     * spent, gone from the coupon tab) and its detail opens, done.
     */
    @Test
    fun returnThroughTheStepsToThePaidBill() {
        // The member holds a car-sharing hour ticket at the server (which also holds a second car-sharing code, RIDE50) and
        // exchanges SCAN200 on the coupon tab.
        val state = BackendStandIn.state
        // The code typed on the exchange sheet (a moment after it opens, its keyboard up) and sent.
        fun send(sheet: View, code: String) { AppHost.idle(1); type(sheet.findViewById(R.id.edit)!!, code); tap(shown(sheet, "兌換")) }
        fun exchangeSheet() = ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { it.findViewById<View>(R.id.edit) != null }
        val (order, steps) = returnSteps("S7", 41_400_000) { // picked up 11.5 hours ago
            state.rentalTickets.add(mapOf("acctId" to 1001, "service" to "SMART2GO", "offlineCoupon" to mapOf("id" to 7, "couponNo" to "TK0007", "couponStatus" to 1,
                "availableDate" to System.currentTimeMillis() + 86_400_000L), "product" to mapOf("id" to 17, "name" to "共享汽車一小時券"),
                "buCalculate" to mapOf("productId" to 17, "ticketType" to "HOURLY", "hourQty" to 1, "available" to true)))
            state.couponCodes["RIDE50"] = state.couponCodes.getValue("SCAN200") + mapOf("couponName" to "共享汽車折價券 50 元", "discount" to "50")
            tap(shown(AppHost.landingOn(LandingItem.Coupon).also { S2gHost.settle(2) }.window.decorView, "兌換"))
            assertTrue(until { exchangeSheet() != null })
            send(exchangeSheet()!!, "SCAN200")
            assertTrue(until { state.memberCoupons[1001].orEmpty().any { it["couponName"] == "共享汽車折價券 200 元" } })
        }
        val photo = steps.findViewById<View>(R.id.step1_photo)!!
        // Each of the nine slots says what it asks for; a tap on the first of each row takes that row's photos.
        assertTrue(shownTexts(photo).containsAll(listOf("油卡照", "鑰匙照", "前座照", "後座照", "左前方", "右前方", "左後方", "右後方", "車格照")))
        for (slot in listOf("油卡照", "左前方", "車格照")) { // the inside, the four sides, the parking space
            tap(shown(photo, slot))
            // 重拍 reads on the preview, which draws black until a frame arrives.
            S2gHost.takePictures(steps, CarCameraActivity::class.java) { assertReadsOn(Color.BLACK, it.window.decorView, "重拍") }
        }
        // The parking rows read their titles, each input across its row (其他樓層 not before a floor is picked); the floor
        // row opens 停放樓層's picker: 取消 closes it, 完成 fills the row.
        val floor = photo.findViewById<View>(R.id.floor)!!
        val grid = photo.findViewById<View>(R.id.gridNumber)!!
        val otherFloor = photo.findViewById<View>(R.id.otherFloor)!!
        assertTrue(shownTexts(photo).containsAll(listOf("停放樓層", "車格編號")))
        assertFalse(otherFloor.isShown)
        assertEquals(grid.width, grid.findViewById<View>(R.id.et_content)!!.width)
        fun pickerWord(word: String) = viewsUnder(steps.window.decorView).lastOrNull { it.isShown && (it as? TextView)?.text == word }
        tap(floor)
        // The picker rises over the lower half of the screen, its header above the wheel.
        val cancel = IntArray(2).also { pickerWord("取消")!!.getLocationOnScreen(it) }[1]
        assertTrue(cancel > steps.window.decorView.height / 2 && cancel < IntArray(2).also { steps.findViewById<View>(R.id.options)!!.getLocationOnScreen(it) }[1])
        // Its dim and its sheet take the touches on the page under them: 車格照 and the other photo slots on the screen
        // (one above the sheet) open no camera, and the picker stays.
        val decor = steps.window.decorView
        val slots = viewsUnder(photo).filter { it is ReturnStepPhotoThumbView && it.isShown }
            .map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { it[0] + v.width / 2f to it[1] + v.height / 2f } }
            .filter { (x, y) -> x in 0f..decor.width.toFloat() && y in 0f..decor.height.toFloat() }
        assertTrue(slots.any { it.second < cancel })
        for ((x, y) in slots) touchAt(decor, x, y)
        S2gHost.settle(1)
        assertEquals(null, shadowOf(steps).nextStartedActivityForResult)
        assertTrue(pickerWord("取消") != null)
        tap(pickerWord("取消")!!)
        S2gHost.settle(2)
        assertEquals(null, pickerWord("取消"))
        // The list's last entry shows 其他樓層 to type the floor in; any other (B3, the first) hides it.
        fun pickFloor(rows: Int) {
            Thread.sleep(1000) // the row takes one touch a second
            tap(floor)
            turnWheel(viewsUnder(steps.window.decorView).filterIsInstance<WheelView>().single { it.isShown }, rows)
            tap(pickerWord("完成")!!)
            S2gHost.settle(2)
            assertEquals(null, pickerWord("完成"))
        }
        pickFloor(20)
        assertTrue(shownTexts(floor).contains("其他(下方填寫樓層)"))
        assertTrue(otherFloor.isShown)
        type(otherFloor.findViewById(R.id.et_content)!!, "R2")
        pickFloor(-20)
        assertTrue(shownTexts(floor).contains("B3"))
        assertFalse(otherFloor.isShown)
        type(grid.findViewById(R.id.et_content)!!, "A-12")
        tap(photo.findViewById(R.id.action)!!)
        assertEquals(ReturnViewStep.Check, steps.currentStep)

        S2gHost.settle(6) // the bar shows how to drag it first
        val bar = steps.findViewById<View>(R.id.checkBar)!!
        drag(bar, bar.height / 2f, bar.width / 4f) // let go at a quarter: the bar stays at its first check
        assertEquals(ReturnViewStep.Check, steps.currentStep)
        // Let go short of the second check, the bar moves on to it, and the list reads the first two checked (blue), as the
        // bar does; dragged back, the bar stays at its first check again.
        val track = (bar.width - bar.height).toFloat()
        drag(bar, track / 4f + bar.height / 2f, track * 0.15f)
        val blue = androidx.core.content.ContextCompat.getColor(steps, com.selvotor.commonbase.R.color.blue_1a)
        assertEquals(listOf(true, true, false), listOf(R.id.check1Title, R.id.check2Title, R.id.check3Title).map { steps.findViewById<TextView>(it)!!.currentTextColor == blue })
        drag(bar, track / 2f + bar.height / 2f, -track * 0.15f)
        drag(bar, (bar.width - bar.height) / 4f + bar.height / 2f, 10_000f)
        S2gHost.settle(3)
        assertEquals(ReturnViewStep.Amount, steps.currentStep)
        val amount = steps.findViewById<View>(R.id.step3_amount)!!
        assertEquals(listOf("$2,145", "已付$1,500，待付$645"), listOf(R.id.amount, R.id.pay_amount_info).map { amount.findViewById<TextView>(it)!!.text.toString() })
        // The distance driven (10 km an hour) on the car's odometer, at its $3 a km.
        val rows = viewsUnder(amount).mapNotNull { (it as? TextView)?.text?.toString() }
        assertTrue(rows.toString(), rows.containsAll(listOf("115KM (12000~12115)", "115公里*里程費3.0", "$345")))
        tap(amount.findViewById(R.id.confirm)!!)

        val sign = steps.findViewById<View>(R.id.step4_signature)!!
        tap(sign.findViewById(R.id.confirm)!!) // nothing drawn: the confirm takes no tap
        assertEquals(ReturnViewStep.Signature, steps.currentStep)
        drag(viewsUnder(sign).single { it is SignatureView }, 10f, 600f)
        S2gHost.settle(9)
        // The car's box says a device is not right yet (345): its sheet asks the member to check again. Back goes to the
        // checks, begun anew; the second time the member puts it right and confirms from the sheet.
        BackendStandIn.state.carsNotReady.add("RAA-0001")
        fun checkError(): View? = (steps.supportFragmentManager.findFragmentByTag("S2gReturnStepCheckErrorBottomSheetDialog") as DialogFragment?)?.view
        tap(sign.findViewById(R.id.confirm)!!)
        S2gHost.settle(10) // ten uploads, one after another, then the confirm
        assertTrue(until { checkError() != null })
        shown(checkError()!!, "車輛設備檢查未通過")
        tap(shown(checkError()!!, "返回"))
        S2gHost.settle(3)
        assertEquals(ReturnViewStep.Check, steps.currentStep)
        assertEquals(0, steps.findViewById<ReturnStepCheckBar>(R.id.checkBar)!!.progress)
        drag(bar, bar.height / 2f, 10_000f)
        S2gHost.settle(3)
        // The ticket sheet offers the ticket; the coupon sheet the coupon, and its 新增優惠券 the exchange by code: a wrong
        // code is refused there, RIDE50 is then offered on the sheet. The coupon picked takes $200 off what is left to pay.
        tap(amount.findViewById(R.id.rental_ticket)!!)
        val tickets = ShadowDialog.getLatestDialog().window!!.decorView
        shown(tickets, "共享汽車一小時券")
        tap(tickets.findViewById(R.id.close)!!)
        tap(amount.findViewById(R.id.coupon)!!)
        val coupons = ShadowDialog.getLatestDialog().window!!.decorView
        tap(shown(coupons, "新增優惠券"))
        assertTrue(until { exchangeSheet() != null })
        val exchange = exchangeSheet()!!
        send(exchange, "WRONG1")
        assertTrue(until { "查無序號，請重新輸入" in shownTexts(exchange) })
        // Its scan icon opens the scanner; the code it reads comes back into the exchange and, exchanged, is offered on the sheet.
        tap(exchange.findViewById(R.id.scan)!!)
        AppHost.scanTicket(steps, "RIDE50")
        shown(exchangeSheet()!!, "RIDE50")
        assertTrue(until { "共享汽車折價券 50 元" in shownTexts(coupons) })
        tap(shown(coupons, "共享汽車折價券 200 元"))
        // The coupon touched shows its mark, unlike the one left in lightness (2:1 or more), which reads 3:1 or more on the
        // row's ground (the sheet's white); its 使用規則 opens the coupon's detail (back to the sheet).
        fun row(name: String) = generateSequence(shown(coupons, name)) { it.parent as? View }.first { it.parent is RecyclerView }
        fun mark(name: String) = row(name).findViewById<ImageView>(R.id.check)!!.let { assertTrue(it.isShown && it.width > 0); (it.drawable.current as GradientDrawable).color!!.defaultColor }
        val ground = (generateSequence(row("共享汽車折價券 50 元")) { it.parent as? View }.firstNotNullOf { it.background } as BitmapDrawable).bitmap.getPixel(0, 0)
        assertTrue(ColorUtils.calculateContrast(mark("共享汽車折價券 50 元"), ground) >= 3.0 && ColorUtils.calculateContrast(mark("共享汽車折價券 200 元"), mark("共享汽車折價券 50 元")) >= 2.0)
        tap(shown(row("共享汽車折價券 200 元"), "使用規則"))
        val rules = S2gHost.opened(steps, CouponDetailActivity::class.java)
        shown(rules.window.decorView, "共享汽車折價券 200 元")
        rules.onBackPressedDispatcher.onBackPressed()
        tap(shown(coupons, "確認"))
        assertTrue(until { amount.findViewById<TextView>(R.id.pay_amount_info)!!.text.toString() == "已付$1,500，待付$445" })
        tap(amount.findViewById(R.id.confirm)!!)
        tap(sign.findViewById(R.id.confirm)!!)
        S2gHost.settle(10)
        assertTrue(until { checkError() != null })
        BackendStandIn.state.carsNotReady.clear()
        tap(shown(checkError()!!, "確認完成"))
        S2gHost.settle(10)
        assertTrue(until { steps.currentStep == ReturnViewStep.Payment })
        assertEquals(61, order.get("orderStatus").asInt)
        assertEquals("S7-public1.jpg", order.getAsJsonObject("carPics").get("frontLeft").asString)
        assertEquals(listOf("B3", "A-12"), listOf("parkingLocation", "parkingGrid").map { order.get(it).asString })
        assertEquals("twelve hours begun at 150 and 115 km at 3, less 1,500 and the coupon's 200", "$445", steps.findViewById<View>(R.id.step4_payment)!!.findViewById<TextView>(R.id.amount)!!.text.toString())

        val pay = steps.findViewById<View>(R.id.step4_payment)!!.findViewById<View>(R.id.confirm)!!
        tap(pay)
        S2gHost.settle(4)
        assertTrue(viewsUnder(steps.window.decorView).any { (it as? TextView)?.text == "付款未完成" })
        assertEquals(61, order.get("orderStatus").asInt)
        assertEquals(ReturnViewStep.Payment, steps.currentStep)
        BackendStandIn.state.approvePayments = true
        Thread.sleep(5000) // the app refuses a second payment within five seconds
        tap(pay)
        S2gHost.settle(4)
        assertEquals(99, order.get("orderStatus").asInt)
        assertEquals(445, order.get("paidAmount").asInt)
        val detail = shadowOf(steps).nextStartedActivity
        assertEquals(MyS2gOrderDetailNewActivity::class.java.name, detail.component?.className)
        assertEquals("S7", detail.getStringExtra("extra.key.order.no"))
        assertTrue(steps.isFinishing)
        val shown = Robolectric.buildActivity(MyS2gOrderDetailNewActivity::class.java, detail).setup().get()
        S2gHost.settle(3)
        val bill = shown.requireViewById<View>(R.id.order_amount)
        tap(shown(bill, "費用明細")) // opens the bill's rows
        val texts = viewsUnder(shown.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Yaris RAA-0001", "已完成（完成付款)")))
        // Its bill: the rent at the car's rate, the total less the coupon.
        assertEquals("$1,945", bill.findViewById<TextView>(R.id.amount)!!.text.toString())
        assertTrue(viewsUnder(bill).none { (it as? TextView)?.text?.toString() == "$ - " }) // the rent's row too
        assertTrue(viewsUnder(bill).any { (it as? TextView)?.text?.toString() == "115KM (12000~12115)" })
        // The coupon is spent: the coupon tab lists RIDE50's, not it.
        val tab = AppHost.landingOn(LandingItem.Coupon).window.decorView
        assertTrue(until { shownTexts(tab).let { "共享汽車折價券 50 元" in it && "共享汽車折價券 200 元" !in it } })
    }

    /**
     * A return that costs less than the pick-up's $1,500: the bill reads the refund and its mileage row its title; after
     * the signature no card is charged, the order is done (99) and its detail opens.
     */
    @Test
    fun aReturnOwedARefundIsDoneWithNoCharge() {
        val (order, steps) = returnSteps("S8", 5_400_000) // 1.5 hours ago
        val amount = toTheBill(steps)
        // Two hours begun at 150 and 15 km at 3: $345, less the $1,500 paid.
        assertEquals(listOf("$345", "已付$1,500，退還$1,155", "簽名退款"), listOf(R.id.amount, R.id.pay_amount_info, R.id.confirm).map { amount.findViewById<TextView>(it)!!.text.toString() })
        assertTrue(shown(amount, "回饋里程折抵").width > 0)
        assertFalse("行駛里程" in shownTexts(amount))
        tap(shown(amount, "費用明細")) // opens its grey folding panel, with the bill's rows
        val panel = amount.findViewById<View>(R.id.folding_panel)!!
        assertTrue(panel.height > 0 && "行駛里程" in shownTexts(amount))
        val grey = (panel.background as ColorDrawable).color
        assertTrue(Integer.toHexString(grey), Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey))
        tap(amount.findViewById(R.id.confirm)!!)
        val sign = steps.findViewById<View>(R.id.step4_signature)!!
        drag(viewsUnder(sign).single { it is SignatureView }, 10f, 600f)
        S2gHost.settle(3); S2gHost.calls()
        tap(sign.findViewById(R.id.confirm)!!)
        val detail = S2gHost.opened(steps, MyS2gOrderDetailNewActivity::class.java)
        assertTrue(steps.isFinishing)
        assertFalse("POST /car2go/v4/orders/paymentProcess" in S2gHost.calls())
        assertEquals(99, order.get("orderStatus").asInt)
        tap(shown(detail.requireViewById(R.id.order_amount), "費用明細"))
        assertTrue(shownTexts(detail.window.decorView).contains("Yaris RAA-0001"))
    }

    /**
     * A member who left during the return (status 6) and comes back through car sharing is taken to the return steps;
     * the photo step does not move on while required photos are missing.
     */
    @Test
    fun aReturnLeftAtItsStepsResumesThere() {
        val hub = S2gHost.loggedIn()
        S2gHost.order("S1", 6)
        FeatureIconModel.CarSharing.actionClick(hub)
        S2gHost.settle()
        val map = Robolectric.buildActivity(S2gMainActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        S2gHost.settle()
        assertEquals("S1", AccountManager.currentCar?.returnCar?.orderNo)
        val steps = Robolectric.buildActivity(ReturnCarStepActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        S2gHost.settle(3)
        tap(steps.findViewById<View>(R.id.step1_photo)!!.findViewById(R.id.action)!!)
        S2gHost.settle(2)
        assertEquals(ReturnCarStepActivity.ReturnViewStep.Photo, steps.currentStep)
        val notice = ShadowDialog.getLatestDialog().findViewById<TextView>(com.selvotor.commonbase.R.id.txt_msg)!!.text.toString()
        assertTrue(notice, notice.startsWith("無法完成檢查"))
    }

    /**
     * A return with the member's car-sharing hour ticket and its coupon 共享汽車折價券 200 元 (both held at the server) picked:
     * 費用明細 lists, each row after its title, the coupon with the $200 it took off and the ticket with the hour at the
     * car's $150 it took off.
     */
    @Test
    fun theBillsBreakdownListsThePickedCouponAndTicket() {
        val (_, steps) = returnSteps("S9", 41_400_000) { // picked up 11.5 hours ago
            BackendStandIn.state.rentalTickets.add(mapOf("acctId" to 1001, "service" to "SMART2GO", "offlineCoupon" to mapOf("id" to 9, "couponNo" to "TK0009", "couponStatus" to 1),
                "product" to mapOf("id" to 17, "name" to "共享汽車一小時券"), "buCalculate" to mapOf("productId" to 17, "ticketType" to "HOURLY", "hourQty" to 1, "available" to true)))
            BackendStandIn.state.memberCoupons[1001] = java.util.Collections.synchronizedList(mutableListOf<Map<String, Any?>>(mapOf("sequenceId" to "SEQ9", "couponId" to "CP9",
                "couponName" to "共享汽車折價券 200 元", "scope" to "S2G", "discountType" to "1", "discount" to "200")))
        }
        val amount = toTheBill(steps)
        for ((sheet, pick) in listOf(R.id.rental_ticket to "共享汽車一小時券", R.id.coupon to "共享汽車折價券 200 元")) {
            tap(amount.findViewById(sheet)!!)
            tap(shown(ShadowDialog.getLatestDialog().window!!.decorView, pick))
            tap(shown(ShadowDialog.getLatestDialog().window!!.decorView, "確認"))
            S2gHost.settle(2)
        }
        assertTrue(until { amount.findViewById<TextView>(R.id.pay_amount_info)!!.text.toString() == "已付$1,500，待付$295" })
        val detail = amount.findViewById<View>(R.id.amount_detail)!!
        tap(shown(detail, "費用明細"))
        val table = detail.findViewById<View>(R.id.table)!!
        for (row in listOf(listOf("優惠券", "共享汽車折價券 200 元", "-$200"), listOf("租車券", "共享汽車一小時券", "-$150"))) {
            val shownRow = shown(table, row[1]).parent.parent as View // the label, in its row's middle column
            assertTrue(shownRow.height > 0)
            assertEquals(row, shownTexts(shownRow))
        }
    }
}
