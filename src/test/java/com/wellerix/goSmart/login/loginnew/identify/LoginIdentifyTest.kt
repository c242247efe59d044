/*
 * Opens the identify screen directly, with a LINE certificate that BackendStandIn holds. It types
 * an ID number that no member has and checks that the screen shows 查無此身分證字號 while the session
 * token stays the same.
 */
package com.wellerix.goSmart.login.loginnew.identify

import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.model.config.ThirdPartyLoginType
import android.widget.EditText
import host.AppHost
import host.type
import host.until
import host.viewsUnder
import host.shownTexts
import host.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A provider account not yet tied to a member (login answered 1730 with a certificate): an ID number no member holds is refused. */
@RunWith(RobolectricTestRunner::class)
class LoginIdentifyTest {
    @Test
    fun anUnknownIdNumberIsRefused() {
        AppHost.install()
        // The certificate that the Intent below carries is put in the backend's table first.
        BackendStandIn.state.certificates["cert-social"] = "social"
        // The token is captured before the attempt, so the last assertion proves that no login
        // replaced it; == also covers a null token.
        val before = AccountManager.getToken()
        val intent = LoginIdentifyActivity.createIntent(RuntimeEnvironment.getApplication(), "cert-social", ThirdPartyLoginType.Line)
        val identify = Robolectric.buildActivity(LoginIdentifyActivity::class.java, intent).setup().get()
        type(viewsUnder(identify.window.decorView).filterIsInstance<EditText>().single { it.hint?.toString() == "請輸入身分證字號或居留證號碼" }, "B223456789")
        tap(identify.findViewById(R.id.next)!!)
        assertTrue(until { shownTexts(identify.window.decorView).contains("查無此身分證字號") })
        assertTrue(AccountManager.getToken() == before)
    }
}
