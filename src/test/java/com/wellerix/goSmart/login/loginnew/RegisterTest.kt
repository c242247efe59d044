/*
 * Drives a new phone number through registration end to end under Robolectric: the login screen,
 * the terms screen and its agreement sheet, SMS code entry, password setting, and finally the
 * agreement dialog. Each screen is built from the Intent that the previous one started, taken from
 * its shadow's queue of started activities, so the steps must run in this order. The test ends by
 * checking that AccountManager is logged in with the typed number, and that the BackendStandIn
 * member record has its agreements accepted.
 */
package com.wellerix.goSmart.login.loginnew

import android.view.View
import android.widget.EditText
import agreement.AgreementDialog
import backend.BackendStandIn
import androidx.fragment.app.DialogFragment
import com.wellerix.goSmart.R
import com.wellerix.goSmart.login.loginnew.password.set.LoginSetPasswordActivity
import com.wellerix.goSmart.login.loginnew.term.register.RegisterTermActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.verify.VerifyPhoneCodeActivity
import com.wellerix.goSmart.verify.VerifyPhoneCodeTest
import host.AppHost
import host.type
import host.until
import host.viewsUnder
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A new number: terms, SMS code, password, then logged in as the new member. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @Test
    fun newNumberRegistersBySmsCode() {
        AppHost.install()
        val phone = "0987654321"
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        type(login.findViewById(R.id.phone)!!, phone)
        tap(login.findViewById(R.id.next)!!)
        // Peeking leaves the Intent in the queue, so the next line's nextStartedActivity can still
        // take it.
        until { shadowOf(login).peekNextStartedActivity() != null }
        val terms = shadowOf(login).nextStartedActivity
        assertEquals(RegisterTermActivity::class.java.name, terms?.component?.className)

        val term = Robolectric.buildActivity(RegisterTermActivity::class.java, terms).setup().get()
        tap(term.findViewById(R.id.next)!!)
        AppHost.idle(1)
        // The sheet is looked up only after AppHost.idle(1); first throws if no DialogFragment is
        // attached yet.
        val sheet = term.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        assertFalse(sheet.dialog!!.findViewById<View>(R.id.action)!!.isEnabled) // not until privacy is ticked
        tap(sheet.dialog!!.findViewById(R.id.privacyCheck)!!)
        // The consent button is found by its visible text, so changing that wording breaks this
        // step.
        AppHost.tapText(sheet.dialog!!.window!!.decorView, "同意並繼續")
        until { shadowOf(term).peekNextStartedActivity() != null }
        val verify = shadowOf(term).nextStartedActivity
        assertEquals(VerifyPhoneCodeActivity::class.java.name, verify?.component?.className)

        // VerifyPhoneCodeTest.enterCode finishes the SMS step and returns the Intent that the
        // verify screen started next.
        val setPassword = VerifyPhoneCodeTest.enterCode(verify, phone)
        assertEquals(LoginSetPasswordActivity::class.java.name, setPassword?.component?.className)
        val set = Robolectric.buildActivity(LoginSetPasswordActivity::class.java, setPassword).setup().get()
        // single throws when no EditText, or more than one, has exactly this hint, so a hint
        // change fails the test here.
        fun field(hint: String) = viewsUnder(set.window.decorView).filterIsInstance<EditText>().single { it.hint?.toString() == hint }
        // Both fields get the same 8-character password, above the hint's 6-character minimum.
        type(field("請輸入至少 6 碼的新密碼"), "New12345")
        type(field("請再次輸入新密碼"), "New12345")
        tap(set.findViewById(R.id.next)!!)
        // A new member accepts the latest terms before the first login completes.
        until { ShadowDialog.getLatestDialog() is AgreementDialog }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.agree)!!)
        assertTrue(until { AccountManager.instance.isLoggedIn })
        assertEquals(phone, AccountManager.getProfile()?.mainCell)
        // Members are keyed by "886:" plus the typed number; the !! fails the test if the
        // registration is stored under any other key.
        assertTrue(BackendStandIn.state.members["886:$phone"]!!.agreementsAccepted)
    }
}
