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
import com.wellerix.goSmart.landing.ticket.detail.benefit.BenefitDetailActivity
import com.wellerix.goSmart.landing.ticket.detail.coupon.CouponDetailActivity
import com.wellerix.goSmart.landing.ticket.detail.rental.TicketDetailActivity
import com.wellerix.goSmart.landing.ticket.dialog.ExchangeTicketBottomSheetDialog
import com.wellerix.goSmart.landing.ticket.fragment.coupon.TicketBoxCouponFragment
import com.wellerix.goSmart.landing.ticket.fragment.promotion.TicketBoxPromotionFragment
import host.AppHost
import host.assertReadsOnCard
import host.shownTexts
import host.until
import host.tap
import host.shown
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

/** The coupons tab: coupons, tickets, tier benefits, promotions; a code exchanged (empty or wrong refused). */
@RunWith(RobolectricTestRunner::class)
class TicketBoxTest {
    private fun settle() = repeat(8) { AppHost.idle(1); Thread.sleep(150) }
    /** The text [text] where it shows under [root]. */

    /** The landing page opened on the coupons tab, the member (holding [coupons]) logged in. */
    private fun couponsTab(vararg coupons: Map<String, Any?>): LandingActivity {
        BackendStandIn.state.memberCoupons.clear()
        BackendStandIn.state.memberCoupons[1001] = mutableListOf(*coupons)
        val landing = AppHost.landingOn(LandingItem.Coupon)
        AppHost.logIn(landing)
        settle()
        return landing
    }

    private fun exchangeSheet(landing: LandingActivity): View {
        val box = landing.supportFragmentManager.fragments.first { it.javaClass.simpleName == "TicketBoxFragment" }
        tap(shown(box.requireView(), "兌換"))
        AppHost.idle(1)
        return box.childFragmentManager.fragments.filterIsInstance<ExchangeTicketBottomSheetDialog>().single().dialog!!.window!!.decorView
    }

    @Test
    fun exchangeATypedCodeForACoupon() {
        AppHost.install()
        val landing = couponsTab()
        val root = landing.window.decorView
        val pager = root.findViewById<ViewPager2>(R.id.pager)!!
        val tabs = root.findViewById<View>(R.id.tabPanel)!!
        listOf("租車券" to 1, "會員權益" to 2, "最新優惠" to 3, "優惠券" to 0).forEach { (tab, page) ->
            tap(shown(tabs, tab))
            assertEquals(page, pager.currentItem)
        }

        val sheet = exchangeSheet(landing)
        val edit = sheet.findViewById<EditText>(R.id.edit)!!
        val send = shown(sheet, "兌換")
        assertFalse("an empty code cannot be sent", send.isEnabled)
        type(edit, "WRONG1")
        tap(send)
        settle()
        assertTrue(shown(sheet, "查無序號，請重新輸入").isShown)
        assertTrue(BackendStandIn.state.memberCoupons[1001].isNullOrEmpty())

        type(edit, "LIMIT100")
        tap(send)
        // 兌換 優惠券 成功 lies on the toast's card over the coupons page, reading at 4.5:1 or more on it.
        assertTrue(until { "兌換 優惠券\n成功" in shownTexts(root) })
        assertReadsOnCard(shown(root, "兌換 優惠券\n成功").parent as View, "兌換 優惠券\n成功")
        settle()
        // The code's coupon is the member's, shown with what it takes off and, ending within hours, marked 將過期.
        val coupon = generateSequence(shown(root, "短租限時折價券 100 元")) { it.parent as? View }.first { it.id == R.id.panel }
        assertTrue(viewsUnder(coupon).any { (it as? TextView)?.text?.toString() == "$100" })
        shown(coupon, "將過期")
        assertFalse("a code exchanges once", BackendStandIn.state.couponCodes.containsKey("LIMIT100"))
    }

    /** The exchange sheet's scan: the camera reads a coupon link; its code is exchanged and lands in the member's coupons. */
    @Test
    fun exchangeAScannedCode() {
        AppHost.install()
        val landing = couponsTab()
        tap(exchangeSheet(landing).findViewById(R.id.scan)!!)
        val toScan = shadowOf(landing).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(com.wellerix.goSmart.landing.ticket.scan.TicketScanActivity::class.java, toScan.intent).setup().get()
        // The scan screen: its title bar across the top with its title, the title and subtitle above the scanner.
        val screen = scan.window.decorView
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val navigation = scan.findViewById<View>(R.id.navigation)!!
        shown(navigation, "掃描")
        assertEquals(screen.width, navigation.width)
        listOf("請掃描 條碼或QRcode", "若您欲加入租車券，請輸入核銷碼").map { shown(screen, it) }.forEach {
            assertTrue(it.height > 0 && it.width > 0 && top(it) + it.height <= top(scan.findViewById(R.id.scanner)!!))
        }
        scan.handleResult(com.google.zxing.Result("https://www.rental.example/coupon?static_coupon=SCAN200", null, null, com.google.zxing.BarcodeFormat.QR_CODE))
        shadowOf(landing).receiveResult(toScan.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        settle()
        assertEquals("共享汽車折價券 200 元", BackendStandIn.state.memberCoupons[1001]!!.single()["couponName"])
        // It shows on the coupons page, under its service's tag.
        tap(shown(landing.window.decorView.findViewById(R.id.tabPanel)!!, "優惠券"))
        val coupons = landing.supportFragmentManager.fragments.filterIsInstance<TicketBoxCouponFragment>().single().requireView()
        tap(shown(coupons.findViewById(R.id.recyclerTag)!!, "共享汽車"))
        shown(coupons, "共享汽車折價券 200 元")
    }

    /** Redeem: a coupon's detail from the coupons tab; its use button opens the service it is for (short rental on home). */
    @Test
    fun redeemACoupon() {
        AppHost.install()
        val now = System.currentTimeMillis()
        val landing = couponsTab(mapOf("sequenceId" to "SEQ1", "couponId" to "CP1", "couponName" to "短租折價券 200 元",
            "startTime" to now, "endTime" to now + 86_400_000L, "scope" to "SRENTAL", "description" to "短租訂單折抵 200 元",
            "discountType" to "1", "discount" to "200", "available" to true))
        tap(shown(landing.window.decorView, "短租折價券 200 元"))
        val detail = Robolectric.buildActivity(CouponDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        assertEquals("短租折價券 200 元", detail.findViewById<TextView>(R.id.title)!!.text.toString())
        tap(detail.findViewById(R.id.go)!!)
        val service = shadowOf(detail).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, service.component?.className)
        assertTrue(service.getBooleanExtra("extra.key.default.short.rental.tab", false))
        assertTrue(detail.isFinishing)
    }

    /** A promotions tag turns its page; a tier benefit and a rental ticket open their details; the benefit's detail goes on to the service it is for. */
    @Test
    fun benefitAndTicketOpenTheirDetails() {
        AppHost.install()
        val landing = couponsTab()
        val root = landing.window.decorView
        // The promotions' tags all fit on the screen; a tapped tag turns to its page.
        tap(shown(root.findViewById(R.id.tabPanel)!!, "最新優惠"))
        settle()
        val promotions = landing.supportFragmentManager.fragments.filterIsInstance<TicketBoxPromotionFragment>().single().requireView()
        tap(shown(promotions.findViewById(R.id.recyclerTag)!!, "日租車"))
        assertEquals(1, promotions.findViewById<ViewPager2>(R.id.pager)!!.currentItem)
        tap(shown(root.findViewById(R.id.tabPanel)!!, "會員權益"))
        // The tier's benefits hold until its period ends: this year.
        shown(root, "享有以下會員專屬權益，效期至 ${java.time.Year.now(java.time.ZoneId.of("Asia/Taipei"))}/12/31")
        // A benefit's service tag reads on its chip.
        (viewsUnder(root).first { it.isShown && (it.parent as? View)?.id == R.id.tagPanel } as TextView).let { assertReadsOnCard(it, it.text.toString()) }
        tap(shown(root, "生日租車折抵"))
        val benefit = Robolectric.buildActivity(BenefitDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        assertEquals("生日租車折抵", benefit.findViewById<TextView>(R.id.title)!!.text.toString())
        assertTrue(viewsUnder(benefit.window.decorView).any { (it as? TextView)?.text?.toString() == "每位會員每年一次，限本人使用。" })
        tap(shown(benefit.window.decorView, "前往短租"))
        assertTrue(shadowOf(benefit).nextStartedActivity.getBooleanExtra("extra.key.default.short.rental.tab", false))

        tap(shown(root.findViewById(R.id.tabPanel)!!, "租車券"))
        tap(shown(root, "日租一日券"))
        val ticket = Robolectric.buildActivity(TicketDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        settle()
        assertTrue(viewsUnder(ticket.findViewById(R.id.number)!!).any { (it as? TextView)?.text?.toString() == "TK0001" })
        assertTrue(viewsUnder(ticket.window.decorView).any { (it as? TextView)?.text?.toString() == "折抵短租一日租金" })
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
        tap(dialog.findViewById(R.id.tv_optional_action)!!)
        assertTrue(controller.get().supportFragmentManager.fragments.any { it.javaClass.simpleName == "TicketBoxFragment" && it.isVisible })
    }
}
