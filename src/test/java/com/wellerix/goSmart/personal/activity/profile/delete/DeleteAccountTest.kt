package com.wellerix.goSmart.personal.activity.profile.delete

import android.view.View
import android.widget.EditText
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.personal.activity.profile.UserProfileActivity
import com.wellerix.goSmart.personal.activity.profile.delete.reason.DeleteAccountReasonActivity
import com.wellerix.goSmart.personal.activity.profile.delete.reason.view.DeleteAccountReasonView
import com.wellerix.goSmart.personal.activity.profile.delete.success.DeleteAccountSuccessActivity
import com.wellerix.goSmart.personal.activity.profile.delete.term.DeleteAccountTermActivity
import com.wellerix.goSmart.personal.activity.profile.dialog.DeleteAccountDialog
import com.wellerix.goSmart.verify.VerifyPhoneCodeForDeleteAccountActivity
import host.AppHost
import host.MemberHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @Test
    fun accountIsDeletedThroughTermsReasonAndSmsCode() {
        val landing = MemberHost.landing()
        landing.requireViewById<View>(R.id.itemAccount).performClick()
        val profile = MemberHost.next(landing, UserProfileActivity::class.java)
        profile.requireViewById<View>(R.id.user_item_delete_account).performClick()
        MemberHost.settle()
        val sheet = profile.supportFragmentManager.fragments.filterIsInstance<DeleteAccountDialog>().single()
        sheet.requireDialog().findViewById<View>(R.id.delete)!!.performClick()
        val terms = MemberHost.next(profile, DeleteAccountTermActivity::class.java)
        listOf(R.id.termPanel1, R.id.termPanel2, R.id.termPanel3).forEach { terms.requireViewById<View>(it).performClick() }
        terms.requireViewById<View>(R.id.delete).performClick()
        val reason = MemberHost.next(terms, DeleteAccountReasonActivity::class.java)
        reason.requireViewById<DeleteAccountReasonView>(R.id.reason1).isSelected = true
        reason.requireViewById<View>(R.id.action).performClick()
        MemberHost.settle()
        val verify = MemberHost.next(reason, VerifyPhoneCodeForDeleteAccountActivity::class.java)
        val code = BackendStandIn.state.smsCodes["remove:1001"]!!
        listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6)
            .forEachIndexed { i, id -> verify.requireViewById<EditText>(id).setText(code[i].toString()) }
        MemberHost.settle()
        assertNull(BackendStandIn.state.member(1001))
        assertEquals(DeleteAccountSuccessActivity::class.java.name, shadowOf(verify).nextStartedActivity.component?.className)
        BackendStandIn.state.addMember("886", AppHost.PHONE, AppHost.PASSWORD, "測試會員", agreementsAccepted = true)
    }
}
