// PENDING: moves to src/test/java/com/wellerix/goSmart/login/ once the J2 classes build (they wait on
// BindingActivity, BasePresenter, ApiErrorHandler, LocationApplication, AccountManager, GatewayAuthService,
// CPInputView). The application under test may need @Config(application = ...) per the start helper's setup.
package com.wellerix.goSmart.login

import android.os.Looper
import backend.BackendStandIn
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.login.loginnew.password.LoginPasswordActivity
import com.wellerix.goSmart.login.loginnew.password.set.LoginSetPasswordActivity
import com.wellerix.goSmart.login.loginnew.term.register.RegisterTermActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.util.extension.encryptWithTimestamp
import com.wellerix.goSmart.verify.VerifyPhoneCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J2 against the backend stand-in: password login, register by SMS code, wrong password. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    @Before
    fun setUp() {
        BackendStandIn.start()
    }

    /** Runs the main looper while the Rx requests answer on their IO threads. */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun passwordScreen(phone: String): LoginPasswordActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.phone.setText(phone)
        login.binding.next.performClick()
        // checkMainCell -> LoginPresenter -> the password screen for a registered number
        val next = waitFor("the password screen") { shadowOf(login).nextStartedActivity }
        assertEquals(LoginPasswordActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(LoginPasswordActivity::class.java, next).setup().get()
    }

    @Test
    fun passwordLoginEndsLoggedIn() {
        val screen = passwordScreen("0912345678")
        screen.binding.password.text = "Test1234"
        screen.binding.next.performClick()
        // public key -> RSA login -> agreements -> profile -> AccountManager
        waitFor("logged in") { AccountManager.isLoggedIn().takeIf { it } }
        assertEquals("0912345678", AccountManager.phone)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysLoggedOut() {
        val screen = passwordScreen("0912345678")
        screen.binding.password.text = "Wrong999"
        screen.binding.next.performClick()
        val dialog = waitFor("the failure dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertNotNull(dialog)
        assertFalse(AccountManager.isLoggedIn())
    }

    @Test
    fun newNumberRegistersThroughTheSmsCode() {
        val phone = "0987654321"
        val terms = Robolectric.buildActivity(
            RegisterTermActivity::class.java,
            RegisterTermActivity.createIntent(null ?: org.robolectric.RuntimeEnvironment.getApplication(), "+886", phone, false, "about:blank")
        ).setup().get()
        // terms accepted -> SmsVerificationPresenter.sendSmsCode -> the code screen
        terms.navigateToVerify() // same path as the check sheet's action after the code is sent
        val verifyIntent = waitFor("the code screen") { shadowOf(terms).nextStartedActivity }
        val code = waitFor("an SMS code") { BackendStandIn.state.smsCodes["886:$phone"] }
        val verify = Robolectric.buildActivity(VerifyPhoneCodeActivity::class.java, verifyIntent).setup().get()
        listOf(verify.binding.code1, verify.binding.code2, verify.binding.code3, verify.binding.code4, verify.binding.code5, verify.binding.code6)
            .forEachIndexed { i, field -> field.requestFocus(); field.setText(code[i].toString()) }
        // verifyRegisterCode -> certificate -> the set-password screen
        val setIntent = waitFor("the set-password screen") { shadowOf(verify).nextStartedActivity }
        assertEquals(LoginSetPasswordActivity::class.java.name, setIntent.component?.className)
        val set = Robolectric.buildActivity(LoginSetPasswordActivity::class.java, setIntent).setup().get()
        set.binding.password.text = "Newpass1"
        set.binding.passwordAgain.text = "Newpass1"
        set.binding.next.performClick()
        // register -> login with the new password (agreement dialog for the new member)
        waitFor("the new member") { BackendStandIn.state.members["886:$phone"] }
    }

    @Test
    fun passwordIsEncryptedWithTheServerTimeFirst() {
        val encrypted = Pair(1_700_000_000_123L, BackendStandIn.state.publicKeyBase64()).encryptWithTimestamp("Test1234")
        val cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, BackendStandIn.state.keyPair.private)
        assertEquals("1700000000Test1234", String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(encrypted))))
    }
}
