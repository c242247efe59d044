package com.wellerix.goSmart.personal.activity.profile

import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.personal.activity.profile.edit.name.EditNameActivity
import com.wellerix.goSmart.personal.activity.profile.s2g.resend.S2gResendDocumentActivity
import com.wellerix.goSmart.view.input.CPInputView
import host.AppHost
import host.MemberHost
import host.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    @Test
    fun profileOpensFromTheMemberTabAndTheNameIsEdited() {
        val landing = MemberHost.landing()
        MemberHost.tap(landing, "帳戶設定")
        val profile = MemberHost.next(landing, UserProfileActivity::class.java)
        AppHost.tapText(profile.window.decorView, "姓名")
        val edit = MemberHost.next(profile, EditNameActivity::class.java)
        assertEquals("測試會員", edit.requireViewById<CPInputView>(R.id.name).text)
        edit.requireViewById<CPInputView>(R.id.name).text = "王小明"
        AppHost.tapText(edit.window.decorView, "儲存")
        MemberHost.settle()
        assertEquals("王小明", BackendStandIn.state.member(1001)!!.name)
        assertEquals("王小明", AccountManager.username)
        // The member's review passed: 補件 opens its screen under its title, reading its notice.
        AppHost.tapText(profile.window.decorView, "補件")
        val resend = MemberHost.next(profile, S2gResendDocumentActivity::class.java)
        shown(resend.requireViewById(R.id.navigation), "補件")
        assertTrue(resend.requireViewById<TextView>(R.id.notice).let { it.isShown && it.text.contains("同意放棄原先審核通過之資格") })
    }
}
