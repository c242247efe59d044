package com.wellerix.goSmart.login.loginnew

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.login.loginnew.identify.LoginIdentifyActivity
import com.wellerix.goSmart.login.loginnew.term.register.RegisterTermActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.web.CommonWebViewActivity
import host.AppHost
import host.followPageLink
import host.tap
import host.type
import host.viewsUnder
import host.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A provider's icon: terms, the provider's page in the in-app browser, its redirect back, logged in. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginTest {
    /** The login screen after the member signed in on the first provider's page, which led back to the app. */
    private fun signInOnProviderPage(): LoginActivity {
        AppHost.install()
        AppConfig.addThirdPartyLoginListener() // as the landing screen does
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val icons = login.findViewById<ViewGroup>(R.id.thirdPanel)!!
        assertTrue(until { icons.childCount > 0 })
        tap(icons.getChildAt(0))
        assertTrue(until { shadowOf(login).peekNextStartedActivityForResult() != null })
        val terms = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(RegisterTermActivity::class.java.name, terms.component?.className)
        shadowOf(login).receiveResult(terms, Activity.RESULT_OK, null)

        assertTrue(until { shadowOf(login).peekNextStartedActivityForResult() != null })
        assertEquals(CommonWebViewActivity::class.java.name, shadowOf(login).peekNextStartedActivityForResult().intent.component?.className)
        // The member signs in on the provider's page, whose link leads back to the app's redirect address.
        followPageLink(login)
        return login
    }

    @Test
    fun providerPageRedirectsBackAndLogsIn() {
        val before = AccountManager.getToken()
        signInOnProviderPage()
        assertTrue(until { AccountManager.instance.isLoggedIn && AccountManager.getToken() != before })
        assertEquals(AppHost.PHONE, AccountManager.getProfile()?.mainCell)
    }

    /** A LINE account tied to no member: the app asks for the member's ID number, which logs the member in. */
    @Test
    fun anUnlinkedAccountLogsInWithTheMembersIdNumber() {
        BackendStandIn.state.socialUnknown = true
        val before = AccountManager.getToken()
        val login = signInOnProviderPage()
        val identify = Robolectric.buildActivity(LoginIdentifyActivity::class.java, generateSequence { shadowOf(login).nextStartedActivity }
            .first { it.component?.className == LoginIdentifyActivity::class.java.name }).setup().get()
        BackendStandIn.state.socialUnknown = false
        type(viewsUnder(identify.window.decorView).filterIsInstance<EditText>().single { it.hint?.toString() == "請輸入身分證字號或居留證號碼" }, "A123456789")
        tap(identify.findViewById(R.id.next)!!)
        assertTrue(until { AccountManager.instance.isLoggedIn && AccountManager.getToken() != before })
        assertEquals("A123456789", AccountManager.getProfile()?.loginId)
    }
}
