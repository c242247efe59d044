package com.wellerix.goSmart.landing.ticket

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.ticket.dialog.ExchangeTicketBottomSheetDialog
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J12: the coupons tab: coupons, tickets, tier benefits, promotions; a typed code exchanged (empty or wrong refused). */
@RunWith(RobolectricTestRunner::class)
class TicketBoxTest {
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun settle() = repeat(8) { AppHost.idle(1); Thread.sleep(150) }

    /** The landing page opened on the coupons tab, the member logged in. */
    private fun couponsTab(): LandingActivity {
        val landing = AppHost.landingOn(LandingItem.Coupon)
        AppHost.logIn(landing)
        settle()
        return landing
    }

    @Test
    fun exchangeATypedCodeForACoupon() {
        AppHost.install()
        BackendStandIn.state.memberCoupons.clear()
        BackendStandIn.state.couponCodes.add("GIFT100")
        val landing = couponsTab()
        val box = landing.supportFragmentManager.fragments.first { it.javaClass.simpleName == "TicketBoxFragment" }
        val root = box.requireView()
        val pager = root.findViewById<ViewPager2>(R.id.pager)!!
        listOf(R.id.tabRental, R.id.tabBenefit, R.id.tabPromotion, R.id.tabCoupon).zip(listOf(1, 2, 3, 0)).forEach { (tab, page) ->
            root.findViewById<View>(tab)!!.performClick()
            AppHost.idle(1)
            assertEquals(page, pager.currentItem)
            assertTrue(root.findViewById<View>(tab)!!.isSelected)
        }

        root.findViewById<View>(R.id.exchange)!!.performClick()
        AppHost.idle(1)
        val sheet = box.childFragmentManager.fragments.filterIsInstance<ExchangeTicketBottomSheetDialog>().single().dialog!!.window!!.decorView
        val edit = sheet.findViewById<EditText>(R.id.edit)!!
        val send = sheet.findViewById<View>(R.id.send)!!
        assertFalse("an empty code cannot be sent", send.isEnabled)
        edit.setText("WRONG1")
        send.performClick()
        settle()
        assertEquals("查無序號，請重新輸入", sheet.findViewById<TextView>(R.id.error)!!.text.toString())
        assertTrue(sheet.findViewById<View>(R.id.error)!!.isShown)

        edit.setText("GIFT100")
        send.performClick()
        settle()
        assertEquals(1, BackendStandIn.state.memberCoupons[1001]!!.size)
        val coupons = landing.supportFragmentManager.fragments.first { it.javaClass.simpleName == "TicketBoxCouponFragment" }.requireView()
        coupons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        coupons.layout(0, 0, 1080, 4000)
        assertTrue(views(coupons).any { (it as? TextView)?.text?.toString() == "短租折價券 100 元" })
    }

    /** The exchange sheet's scan: the camera reads a coupon link; its code is exchanged and lands in the member's coupons. */
    @Test
    fun exchangeAScannedCode() {
        AppHost.install()
        BackendStandIn.state.memberCoupons.clear()
        BackendStandIn.state.couponCodes.add("SCAN200")
        val landing = couponsTab()
        val box = landing.supportFragmentManager.fragments.first { it.javaClass.simpleName == "TicketBoxFragment" }
        box.requireView().findViewById<View>(R.id.exchange)!!.performClick()
        AppHost.idle(1)
        box.childFragmentManager.fragments.filterIsInstance<ExchangeTicketBottomSheetDialog>().single().dialog!!.findViewById<View>(R.id.scan)!!.performClick()
        val toScan = shadowOf(landing).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(com.wellerix.goSmart.landing.ticket.scan.TicketScanActivity::class.java, toScan.intent).setup().get()
        scan.handleResult(com.google.zxing.Result("https://www.rental.example/coupon?static_coupon=SCAN200", null, null, com.google.zxing.BarcodeFormat.QR_CODE))
        shadowOf(landing).receiveResult(toScan.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        settle()
        assertEquals("短租折價券 100 元", BackendStandIn.state.memberCoupons[1001]!!.single()["couponName"])
    }

    /** Redeem: a coupon's detail from the coupons tab; its use button opens the service it is for (short rental on home). */
    @Test
    fun redeemACoupon() {
        AppHost.install()
        val now = System.currentTimeMillis()
        BackendStandIn.state.memberCoupons[1001] = mutableListOf(mapOf("sequenceId" to "SEQ1", "couponId" to "CP1", "couponName" to "短租折價券 200 元",
            "startTime" to now, "endTime" to now + 86_400_000L, "scope" to "SRENTAL", "description" to "短租訂單折抵 200 元",
            "discountType" to "AMOUNT", "discount" to "200", "available" to true))
        val landing = couponsTab()
        val coupons = landing.supportFragmentManager.fragments.first { it.javaClass.simpleName == "TicketBoxCouponFragment" }.requireView()
        coupons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        coupons.layout(0, 0, 1080, 4000)
        generateSequence(views(coupons).first { (it as? TextView)?.text == "短租折價券 200 元" }) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.panel) }.performClick()
        val detail = Robolectric.buildActivity(com.wellerix.goSmart.landing.ticket.detail.coupon.CouponDetailActivity::class.java,
            shadowOf(landing).nextStartedActivity).setup().get()
        assertEquals("短租折價券 200 元", detail.findViewById<TextView>(R.id.title)!!.text.toString())
        detail.findViewById<View>(R.id.go)!!.performClick()
        val service = shadowOf(detail).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, service.component?.className)
        assertTrue(service.getBooleanExtra("extra.key.default.short.rental.tab", false))
        assertTrue(detail.isFinishing)
    }

    /** The gift package: on the broadcast asking for it, the member's gift is created; the landing page shows it and goes to the coupons tab. */
    @Test
    fun giftPackage() {
        AppHost.install()
        val controller = Robolectric.buildActivity(LandingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LandingActivity::class.java)).setup()
        AppHost.logIn(controller.get())
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("action.create.gift.package"))
        settle()
        controller.pause().resume()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("已領取禮包", dialog.findViewById<TextView>(R.id.tv_description)!!.text.toString())
        dialog.findViewById<View>(R.id.tv_optional_action)!!.performClick()
        AppHost.idle(1)
        assertTrue(controller.get().supportFragmentManager.fragments.any { it.javaClass.simpleName == "TicketBoxFragment" && it.isVisible })
    }
}
