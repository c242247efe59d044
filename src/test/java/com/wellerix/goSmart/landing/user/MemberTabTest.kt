package com.wellerix.goSmart.landing.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.user.referral.ReferralActivity
import com.selvotor.commonbase.util.extension.maskNameKeepEnds
import backend.BackendStandIn
import com.wellerix.goSmart.landing.ticket.dialog.ExchangeTicketBottomSheetDialog
import host.AppHost
import host.MemberHost
import host.shown
import host.shownTexts
import host.tap
import host.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemberTabTest {
    @Test
    fun memberTabShowsTheLoggedInMemberAndTheReferralRowOpensTheInvitationThatShares() {
        val landing = MemberHost.landing()
        val root = landing.supportFragmentManager.fragments.filterIsInstance<MemberFragment>().first().requireView()
        assertEquals(View.GONE, root.findViewById<View>(R.id.loginBtn)!!.visibility)
        assertEquals("測試會員".maskNameKeepEnds(), root.findViewById<TextView>(R.id.userName)!!.text.toString())
        // The member card reads the tier's period: this year.
        val year = java.time.Year.now(java.time.ZoneId.of("Asia/Taipei"))
        shown(root.findViewById(R.id.levelCard)!!, "$year/01/01 ~ $year/12/31")
        // A row reads in one line: its icon, its title, its arrow, left to right on one centre line.
        val row = root.findViewById<View>(R.id.itemPayment)!!
        val (icon, title, arrow) = listOf(R.id.icon, R.id.title, R.id.arrow).map { row.findViewById<View>(it)!! }
        assertTrue(icon.isShown && arrow.isShown && icon.right <= title.left && title.right <= arrow.left)
        assertTrue(listOf(icon, title, arrow).all { Math.abs(it.top + it.bottom - row.height) <= 1 })
        MemberHost.tap(landing, "邀請好友一起用") // the member page's wording
        val referral = MemberHost.next(landing, ReferralActivity::class.java)
        assertEquals("GS1001", referral.requireViewById<TextView>(R.id.qrCodeText).text.toString())
        // The member page's reward for each friend who joins.
        assertTrue(shownTexts(referral.window.decorView).any { it.contains("獲得 200") })
        // Inviting hands the code and its link to the phone's share sheet.
        AppHost.tapText(referral.window.decorView, "邀請好友")
        val share = shadowOf(referral).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("GS1001"))
        tap(shown(referral.window.decorView, "輸入推薦碼"))
        shown(referral.requireViewById(R.id.referralInput), "好友邀請碼") // the field's title
    }

    /** The code row's sheet exchanges a VIP code and a coupon code (each kind the app names), each once. */
    @Test
    fun aVipCodeAndACouponCodeExchangeFromTheCodeRow() {
        val landing = MemberHost.landing()
        val member = landing.supportFragmentManager.fragments.filterIsInstance<MemberFragment>().first()
        for (code in listOf("GOLD2026", "GIFT100")) {
            MemberHost.tap(landing, "VIP 代碼")
            MemberHost.settle()
            val sheet = member.childFragmentManager.fragments.filterIsInstance<ExchangeTicketBottomSheetDialog>().last()
            type(sheet.dialog!!.window!!.decorView.findViewById(R.id.edit)!!, code)
            tap(shown(sheet.dialog!!.window!!.decorView, "兌換"))
            MemberHost.settle { !sheet.isAdded }
        }
        assertEquals("GOLD2026", BackendStandIn.state.memberVip[1001])
        assertEquals("短租折價券 100 元", BackendStandIn.state.memberCoupons[1001]!!.single()["couponName"])
    }
}
