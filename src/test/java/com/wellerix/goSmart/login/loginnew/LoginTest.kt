/*
 * Drives the login screens end to end. It covers the phone step with its country code wheel, the
 * password step, the dialog for a refused password, and the mark view that hides while the
 * keyboard is up. It also sends a member with no password through phone verification to set one.
 * Each test installs the app host and builds each screen from the intent the previous one started,
 * and until polls for asynchronous backend answers before a result is read.
 */
package com.wellerix.goSmart.login.loginnew

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import com.selvotor.commonbase.view.pickerView.WheelView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.login.loginnew.password.LoginPasswordActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.login.loginnew.password.set.LoginSetPasswordActivity
import com.wellerix.goSmart.verify.VerifyPhoneCodeActivity
import com.wellerix.goSmart.verify.VerifyPhoneCodeTest
import host.AppHost
import host.assertReadsOnCard
import host.shown
import host.tap
import host.type
import host.until
import host.viewsUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplay

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun phoneThenPasswordLogsTheMemberIn() {
        AppHost.install()
        // The token is captured first, so the later check proves a fresh one was issued and not
        // one left from earlier.
        val before = AccountManager.getToken()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // 台灣 picked on the code wheel keeps the phone field's 09 hint.
        assertTrue(until { login.findViewById<TextView>(R.id.nationalCode)!!.text == "+886" })
        tap(login.findViewById(R.id.nationalCode)!!)
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true })
        val wheel = ShadowDialog.getLatestDialog().findViewById<WheelView>(R.id.wheel)!!
        // Wheel items read as the code, a space, then the region name, so the text after the first
        // space is compared.
        assertEquals("台灣", wheel.adapter!!.getItem(wheel.currentItem).toString().substringAfter(' '))
        AppHost.dialogText("完成")
        assertEquals("09", login.findViewById<EditText>(R.id.phone)!!.hint.toString())
        type(login.findViewById(R.id.phone)!!, AppHost.PHONE)
        tap(login.findViewById(R.id.nextImage)!!)
        // The phone check answers asynchronously; reading the started activity before it arrives
        // would find none.
        until { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        assertEquals(LoginPasswordActivity::class.java.name, next?.component?.className)

        val password = Robolectric.buildActivity(LoginPasswordActivity::class.java, next).setup().get()
        // The password field is found by its hint and must be the only such EditText on the
        // screen.
        type(viewsUnder(password.window.decorView).filterIsInstance<EditText>().single { it.hint?.toString() == "請輸入密碼" }, AppHost.PASSWORD)
        AppHost.tapText(password.window.decorView, "登入")
        // Both conditions must hold, since isLoggedIn alone could already be true from an earlier
        // session.
        assertTrue(until { AccountManager.instance.isLoggedIn && AccountManager.getToken() != before })
        assertEquals(AppHost.PHONE, AccountManager.getProfile()?.mainCell)
        assertTrue(until { password.isFinishing }) // the login screens close onto the app
        // The session the app holds is the one the backend handed out.
        assertEquals(BackendStandIn.state.members["886:${AppHost.PHONE}"]!!.acctId, BackendStandIn.state.accessTokens[AccountManager.getToken()])
    }

    /** The member's phone typed on the login screen and its next touched: the password screen it opens. */
    private fun passwordScreen(): LoginPasswordActivity {
        AppHost.install()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        type(login.findViewById(R.id.phone)!!, AppHost.PHONE)
        tap(login.findViewById(R.id.nextImage)!!)
        until { shadowOf(login).peekNextStartedActivity() != null }
        // The helper stops at the password screen, so each test that uses it starts from the same
        // point.
        return Robolectric.buildActivity(LoginPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    @Test
    fun aWrongPasswordIsRefusedOnAReadableCard() {
        val password = passwordScreen()
        type(viewsUnder(password.window.decorView).filterIsInstance<EditText>().single { it.hint?.toString() == "請輸入密碼" }, "Wrong999")
        AppHost.tapText(password.window.decorView, "登入")
        // The failure dialog appears after the backend's answer, so the test waits for its card to
        // be shown.
        assertTrue(until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.lLayout_bg)?.isShown == true })
        // 登入失敗 and the stand-in's 帳號或密碼錯誤 lie on the dialog's card, each reading at 4.5:1 or more on it.
        val card = ShadowDialog.getLatestDialog().findViewById<View>(R.id.lLayout_bg)
        // The card must be laid out with a real size for the contrast check to measure anything.
        assertTrue(card.width > 0 && card.height > 0)
        assertReadsOnCard(card, "登入失敗", "帳號或密碼錯誤")
    }

    @Test
    fun theMarkMakesWayForTheKeyboardAndReturnsWhenItCloses() {
        val password = passwordScreen()
        val mark = password.findViewById<View>(R.id.yulon_mark)!!
        assertTrue(mark.isShown)
        tap(viewsUnder(password.window.decorView).filterIsInstance<EditText>().single { it.hint?.toString() == "請輸入密碼" })
        // The keyboard comes up over the lower screen, so the window's visible frame shrinks; it closes and the frame is whole again.
        val display = ShadowDisplay.getDefaultDisplay()
        val whole = display.height
        // Cutting 800 pixels from the display height shrinks the visible frame the way a keyboard
        // would.
        shadowOf(display).setHeight(whole - 800)
        // A new layout pass is requested so the screen re-measures and reacts to the changed
        // frame.
        password.window.decorView.requestLayout()
        assertTrue(until { mark.visibility == View.GONE })
        shadowOf(display).setHeight(whole)
        password.window.decorView.requestLayout()
        assertTrue(until { mark.visibility == View.VISIBLE })
    }

    @Test
    fun aMemberWithoutAPasswordIsLedToSetOne() {
        AppHost.install()
        // The member is added with no password, which is the case the phone step answers with a
        // 設定密碼 prompt.
        val member = BackendStandIn.state.addMember("886", "0955000111", "", "無密碼", agreementsAccepted = true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        type(login.findViewById(R.id.phone)!!, member.mainCell)
        tap(login.findViewById(R.id.nextImage)!!)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Choosing 設定密碼 sends the member to phone code verification first.
        AppHost.dialogText("設定密碼")
        val verify = shadowOf(login).nextStartedActivity
        assertEquals(VerifyPhoneCodeActivity::class.java.name, verify?.component?.className)
        // enterCode completes the verification for this number and returns the intent the verify
        // screen starts next.
        val setPassword = VerifyPhoneCodeTest.enterCode(verify, member.mainCell)
        assertEquals(LoginSetPasswordActivity::class.java.name, setPassword?.component?.className)
        // A first password: the screen is titled 設定密碼, not the forgotten password's 重設密碼.
        shown(Robolectric.buildActivity(LoginSetPasswordActivity::class.java, setPassword).setup().get().findViewById(R.id.navigation), "設定密碼")
    }
}
