/*
 * A Robolectric run through the real login screens for a member whose terms are not accepted. It
 * types the phone number and opens the password screen by replaying the intent the login screen
 * started. It then logs in and waits for the terms dialog. Finally it declines the terms and
 * checks the outcome on both sides: the backend's tokens and agreement flag, and the client's
 * login state.
 */
package agreement

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.login.loginnew.password.LoginPasswordActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.view.input.CPInputView
import host.AppHost
import host.assertReadsOnCard
import host.type
import host.until
import host.tap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The agreement check: a member who has not accepted the latest terms and leaves them is not logged in. */
@RunWith(RobolectricTestRunner::class)
class AgreementDialogTest {
    @Test
    fun leavingTheLatestTermsEndsTheLogin() {
        AppHost.install()
        // With agreementsAccepted false, this login must end in the terms dialog, which the check
        // below waits for.
        val member = BackendStandIn.state.addMember("886", "0933000444", "Terms123", "未同意", agreementsAccepted = false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login.findViewById(R.id.phone)!!, member.mainCell)
        tap(login.findViewById(R.id.nextImage)!!)
        // The password screen's intent does not appear at once after the tap, so the test waits
        // for it before building that activity.
        until { shadowOf(login).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent that the peek above only looked at. Building
        // from it passes along any extras the password screen reads.
        val password = Robolectric.buildActivity(LoginPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        password.findViewById<CPInputView>(R.id.password)!!.text = "Terms123"
        AppHost.tapText(password.window.decorView, "登入")
        assertTrue(until { ShadowDialog.getLatestDialog() is AgreementDialog })
        val terms = ShadowDialog.getLatestDialog()
        // The terms lie on their white card (the dialog's window is transparent), 同意 reading at 4.5:1 or more on it.
        assertReadsOnCard(terms.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), "同意")
        tap(terms.findViewById(R.id.startIcon)!!)
        // The leave button is taken from whichever dialog is newest after the icon tap, not from
        // the terms dialog itself.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg)!!) // "離開服務"
        // The logout is checked on the server side too: no access token may still map to this
        // member's account.
        assertTrue(until { BackendStandIn.state.accessTokens.values.none { it == member.acctId } })
        assertFalse(terms.isShowing)
        assertFalse(member.agreementsAccepted)
        // Either nobody is logged in, or someone else is; this member must not be the active
        // profile.
        assertFalse(AccountManager.instance.isLoggedIn && AccountManager.getProfile()?.mainCell == member.mainCell)
    }
}
