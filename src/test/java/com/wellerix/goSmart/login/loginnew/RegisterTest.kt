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
import com.wellerix.goSmart.view.input.CPInputView
import host.AppHost
import host.until
import org.junit.Assert.assertEquals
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
        login.findViewById<EditText>(R.id.phone)!!.setText(phone)
        login.findViewById<View>(R.id.next)!!.performClick()
        until { shadowOf(login).peekNextStartedActivity() != null }
        val terms = shadowOf(login).nextStartedActivity
        assertEquals(RegisterTermActivity::class.java.name, terms?.component?.className)

        val term = Robolectric.buildActivity(RegisterTermActivity::class.java, terms).setup().get()
        term.findViewById<View>(R.id.next)!!.performClick()
        AppHost.idle(1)
        val sheet = term.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.privacyCheck)!!.performClick()
        sheet.dialog!!.findViewById<View>(R.id.action)!!.performClick()
        until { shadowOf(term).peekNextStartedActivity() != null }
        val verify = shadowOf(term).nextStartedActivity
        assertEquals(VerifyPhoneCodeActivity::class.java.name, verify?.component?.className)

        val setPassword = VerifyPhoneCodeTest.enterCode(verify, phone)
        assertEquals(LoginSetPasswordActivity::class.java.name, setPassword?.component?.className)
        val set = Robolectric.buildActivity(LoginSetPasswordActivity::class.java, setPassword).setup().get()
        set.findViewById<CPInputView>(R.id.password)!!.text = "New12345"
        set.findViewById<CPInputView>(R.id.passwordAgain)!!.text = "New12345"
        set.findViewById<View>(R.id.next)!!.performClick()
        // A new member accepts the latest terms before the first login completes.
        until { ShadowDialog.getLatestDialog() is AgreementDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree)!!.performClick()
        assertTrue(until { AccountManager.instance.isLoggedIn })
        assertEquals(phone, AccountManager.getProfile()?.mainCell)
        assertTrue(BackendStandIn.state.members["886:$phone"]!!.agreementsAccepted)
    }
}
