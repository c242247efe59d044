package com.wellerix.goSmart.landing.user

import android.view.View
import android.widget.TextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.user.referral.ReferralActivity
import com.selvotor.commonbase.util.extension.maskNameKeepEnds
import host.MemberHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberTabTest {
    @Test
    fun memberTabShowsTheLoggedInMemberAndTheReferralRowOpensTheInvitation() {
        val landing = MemberHost.landing()
        val root = landing.supportFragmentManager.fragments.filterIsInstance<MemberFragment>().first().requireView()
        assertEquals(View.GONE, root.findViewById<View>(R.id.loginBtn)!!.visibility)
        assertEquals("測試會員".maskNameKeepEnds(), root.findViewById<TextView>(R.id.userName)!!.text.toString())
        MemberHost.tap(landing, "邀請好友一起用") // the member page's wording
        val referral = MemberHost.next(landing, ReferralActivity::class.java)
        assertEquals("GS1001", referral.requireViewById<TextView>(R.id.qrCodeText).text.toString())
    }
}
