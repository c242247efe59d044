package com.wellerix.goSmart.personal.activity.profile.delete

import android.view.View
import android.widget.EditText
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.personal.activity.profile.UserProfileActivity
import com.wellerix.goSmart.personal.activity.profile.dialog.DisableDeleteAccountDialog
import com.wellerix.goSmart.personal.activity.profile.delete.reason.DeleteAccountReasonActivity
import com.wellerix.goSmart.personal.activity.profile.delete.success.DeleteAccountSuccessActivity
import com.wellerix.goSmart.personal.activity.profile.delete.term.DeleteAccountTermActivity
import com.wellerix.goSmart.verify.VerifyPhoneCodeForDeleteAccountActivity
import host.AppHost
import host.MemberHost
import host.shownTexts
import host.tap
import host.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @Test
    fun accountIsDeletedThroughTermsReasonAndSmsCode() {
        val landing = MemberHost.landing()
        MemberHost.tap(landing, "帳戶設定")
        val profile = MemberHost.next(landing, UserProfileActivity::class.java)
        AppHost.tapText(profile.window.decorView, "刪除帳號")
        // The sheet must be shown before ShadowDialog.getLatestDialog is read on the next line, or
        // the option is looked up on an earlier dialog.
        MemberHost.settle()
        AppHost.tapText(ShadowDialog.getLatestDialog().findViewById(R.id.delete), "刪除帳號") // the option, not the sheet's title
        val terms = MemberHost.next(profile, DeleteAccountTermActivity::class.java)
        // Each of the three terms is tapped by its text before the page's own 刪除帳號 button.
        listOf("帳號刪除後，會員資料將無法復原", "未使用的優惠券與里程將一併失效", "尚有未完成的訂單或未繳費用時，無法刪除帳號").forEach { AppHost.tapText(terms.window.decorView, it) }
        AppHost.tapText(terms.window.decorView, "刪除帳號")
        val reason = MemberHost.next(terms, DeleteAccountReasonActivity::class.java)
        AppHost.tapText(reason.window.decorView, "收到太多促銷訊息")
        AppHost.tapText(reason.window.decorView, "下一步")
        MemberHost.settle()
        val verify = MemberHost.next(reason, VerifyPhoneCodeForDeleteAccountActivity::class.java)
        val code = BackendStandIn.state.smsCodes["remove:1001"]!!
        // Box i gets character i of the code, so the code must have at least six characters.
        listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6)
            .forEachIndexed { i, id -> type(verify.requireViewById(id), code[i].toString()) }
        MemberHost.settle()
        assertNull(BackendStandIn.state.member(1001))
        assertEquals(DeleteAccountSuccessActivity::class.java.name, shadowOf(verify).nextStartedActivity.component?.className)
        // Puts the deleted member back with AppHost's phone and password.
        BackendStandIn.state.addMember("886", AppHost.PHONE, AppHost.PASSWORD, "測試會員", agreementsAccepted = true)
    }

    /** A member who may not delete the account reads why on the sheet, and still reads it after the phone turns. */
    @Test
    fun theReasonsNotToDeleteStayWhenThePhoneTurns() {
        val landing = MemberHost.landing()
        // Takes whichever member the members map yields first, so the seeded reasons follow that
        // map's order.
        val acctId = BackendStandIn.state.members.values.first().acctId
        val reasons = listOf("尚有未完成的訂單", "尚有未繳費用")
        BackendStandIn.state.undeletableReasons[acctId] = reasons
        // The finally clears the seeded reasons even when an assertion fails.
        try {
            MemberHost.tap(landing, "帳戶設定")
            // A controller is built here instead of using MemberHost.next so that the activity can
            // be recreated below.
            val opened = Robolectric.buildActivity(UserProfileActivity::class.java, shadowOf(landing).nextStartedActivity).setup()
            MemberHost.settle()
            AppHost.tapText(opened.get().window.decorView, "刪除帳號")
            MemberHost.settle()
            // The dialog fragment is looked up again on each call, so after recreate it reads the
            // restored sheet; single() fails if there is no sheet or more than one.
            fun sheet() = shownTexts(opened.get().supportFragmentManager.fragments.filterIsInstance<DisableDeleteAccountDialog>().single().requireView()).joinToString("\n")
            assertTrue(sheet(), reasons.all { it in sheet() })
            opened.recreate()
            MemberHost.settle()
            assertTrue(sheet(), reasons.all { it in sheet() })
        } finally { BackendStandIn.state.undeletableReasons.remove(acctId) }
    }
}
