/*
 * Opens the VIP and referral code screen directly from the landing page and checks each field. An
 * empty entry disables the field's button, an unknown code is refused with a helper message, and a
 * code held in the backend state is applied. enter is the shared step: it fills a field, presses
 * its button, then settles so the backend's answer has arrived before any assertion.
 */
package com.wellerix.goSmart.landing.user.vip

import android.view.View
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.view.input.CPInputView
import host.AppHost
import host.MemberHost
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VipRedeemTest {
    private fun enter(screen: VipRedeemActivity, field: Int, button: Int, code: String) {
        screen.requireViewById<CPInputView>(field).text = code
        tap(screen.requireViewById(button))
        MemberHost.settle()
    }

    @Test
    fun vipCodeIsRedeemedAfterAnEmptyAndAWrongOneAreRefused() {
        val landing = MemberHost.landing()
        // The code is registered before the screen opens; WRONG1 is refused because vipCodes does
        // not hold it.
        BackendStandIn.state.vipCodes.add("VIP888")
        VipRedeemActivity.start(landing, false) // as a referral link (UTM) opens it
        val screen = MemberHost.next(landing, VipRedeemActivity::class.java)
        val vip = screen.requireViewById<CPInputView>(R.id.vip)
        vip.text = ""
        // Clearing the field first means the disabled button depends on empty text, not on
        // whatever the screen may have filled in.
        assertFalse(screen.requireViewById<View>(R.id.vipBtn).isEnabled)
        enter(screen, R.id.vip, R.id.vipBtn, "WRONG1")
        assertEquals("查無此 VIP 代碼", vip.helperText)
        enter(screen, R.id.vip, R.id.vipBtn, "VIP888")
        assertEquals("VIP888", BackendStandIn.state.memberVip[1001])
        assertEquals("", vip.text)
    }

    @Test
    fun referralCodeIsBoundAfterAnEmptyAndAWrongOneAreRefused() {
        val landing = MemberHost.landing()
        // FRIEND1 maps to member 2002, so binding it records 2002 as the inviter of the logged-in
        // member 1001.
        BackendStandIn.state.referralCodes["FRIEND1"] = 2002L
        VipRedeemActivity.start(landing, false) // as a referral link (UTM) opens it
        val screen = MemberHost.next(landing, VipRedeemActivity::class.java)
        val referral = screen.requireViewById<CPInputView>(R.id.referral)
        referral.text = ""
        assertFalse(screen.requireViewById<View>(R.id.referralBtn).isEnabled)
        enter(screen, R.id.referral, R.id.referralBtn, "NOPE")
        assertEquals("查無此好友邀請碼", referral.helperText)
        enter(screen, R.id.referral, R.id.referralBtn, "FRIEND1")
        assertEquals(2002L, BackendStandIn.state.inviters[1001])
    }
}
