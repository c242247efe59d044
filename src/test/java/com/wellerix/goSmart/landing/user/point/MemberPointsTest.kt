/*
 * Seeds the member's reward mileage at 1280 and checks that the member tab shows it. It then opens
 * the 我的里程 sheet and follows its 回饋里程紀錄 action to the web screen for the mileage record.
 */
package com.wellerix.goSmart.landing.user.point

import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.user.MemberFragment
import com.wellerix.goSmart.web.CommonWebViewActivity
import host.MemberHost
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MemberPointsTest {
    @Test
    fun memberTabCountsUpTheRewardMileageAndItsSheetOpensTheRecord() {
        // The value is set before the landing page opens, so the first member load already reads
        // it.
        BackendStandIn.state.mileage[1001] = 1280
        val landing = MemberHost.landing()
        val member = landing.supportFragmentManager.fragments.filterIsInstance<MemberFragment>().single()
        // The regex accepts either 1,280 or 1280, so the check holds whichever number grouping the
        // screen applies.
        assertTrue(member.requireView().findViewById<TextView>(R.id.mileage)!!.text.contains("1,280|1280".toRegex()))
        MemberHost.tap(landing, "我的里程")
        MemberHost.settle()
        // No empty band under the sheet's title: nothing fills the message, so it is not shown.
        assertEquals(false, ShadowDialog.getLatestDialog().findViewById<View>(R.id.message)!!.isShown)
        AppHost.dialogText("回饋里程紀錄")
        val record = MemberHost.next(landing, CommonWebViewActivity::class.java)
        // Only the URL's start is checked, so a query the app appends is allowed; a missing extra
        // yields null, which does not equal true.
        assertEquals(true, record.intent.getStringExtra("extra.key.url")?.startsWith("https://www.rental.example/member/rewardMileage"))
    }
}
