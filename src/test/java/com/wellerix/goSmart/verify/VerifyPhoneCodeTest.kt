/*
 * Tests the forgotten-password path from the SMS code screen to a logged-in session. enterCode
 * opens the code screen for a phone and waits for BackendStandIn to record a code under "886:"
 * plus that phone. It types the code one digit per box and returns the intent the screen then
 * starts. The test follows that intent to the new-password screen, enters the password twice and
 * taps next. It then waits for a logged-in profile with the member's phone and checks the backend
 * record holds the new password.
 */
package com.wellerix.goSmart.verify

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.login.loginnew.password.set.LoginSetPasswordActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.view.input.CPInputView
import host.AppHost
import host.shown
import host.type
import host.until
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Forgot password: the SMS code screen sends a code, the code opens the new-password screen, which logs in. */
@RunWith(RobolectricTestRunner::class)
class VerifyPhoneCodeTest {
    companion object {
        /**
         * Box ids in digit order; the code's i-th digit goes into boxes[i], so a code longer than
         * six digits would fail with an index out of range.
         */
        private val boxes = intArrayOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6)

        /** Types the code box by box on the SMS screen; returns the screen it opens. */
        fun enterCode(intent: Intent?, phone: String): Intent? {
            val screen = Robolectric.buildActivity(VerifyPhoneCodeActivity::class.java, intent).setup().get()
            // For the member below the key is "886:0911000111"; the code exists only once the
            // screen has asked for it.
            until { BackendStandIn.state.smsCodes["886:$phone"] != null }
            val code = BackendStandIn.state.smsCodes["886:$phone"]!!
            code.forEachIndexed { i, digit ->
                val box = screen.findViewById<EditText>(boxes[i])!!
                // Each box takes focus before its digit is typed into it.
                box.requestFocus()
                type(box, digit.toString())
            }
            // peekNextStartedActivity leaves the intent in place, so the next line can still take
            // it.
            until { shadowOf(screen).peekNextStartedActivity() != null }
            return shadowOf(screen).nextStartedActivity
        }
    }

    @Test
    fun forgotPasswordResetsByCodeAndLogsIn() {
        AppHost.install()
        val member = BackendStandIn.state.addMember("886", "0911000111", "Old12345", "忘記密碼", agreementsAccepted = true)
        val verify = VerifyPhoneCodeActivity.intentWithPhone(RuntimeEnvironment.getApplication(), "+886", member.mainCell)
        val setPassword = enterCode(verify, member.mainCell)
        assertEquals(LoginSetPasswordActivity::class.java.name, setPassword?.component?.className)

        val set = Robolectric.buildActivity(LoginSetPasswordActivity::class.java, setPassword).setup().get()
        shown(set.findViewById(R.id.navigation), "重設密碼")
        set.findViewById<CPInputView>(R.id.password)!!.text = "Reset123"
        set.findViewById<CPInputView>(R.id.passwordAgain)!!.text = "Reset123"
        tap(set.findViewById(R.id.next)!!)
        // until's result is asserted, so the test fails if login with this phone never happens.
        assertTrue(until { AccountManager.instance.isLoggedIn && AccountManager.getProfile()?.mainCell == member.mainCell })
        // The password is read from the backend's member record, so this shows the reset reached
        // the backend.
        assertEquals("Reset123", member.password)
    }
}
