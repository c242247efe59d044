package com.wellerix.goSmart.login.loginnew

import android.widget.EditText
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.login.loginnew.password.LoginPasswordActivity
import com.wellerix.goSmart.manager.AccountManager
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

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun phoneThenPasswordLogsTheMemberIn() {
        AppHost.install()
        val before = AccountManager.getToken()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        login.findViewById<EditText>(R.id.phone)!!.setText(AppHost.PHONE)
        login.findViewById<android.view.View>(R.id.next)!!.performClick()
        until { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        assertEquals(LoginPasswordActivity::class.java.name, next?.component?.className)

        val password = Robolectric.buildActivity(LoginPasswordActivity::class.java, next).setup().get()
        password.findViewById<CPInputView>(R.id.password)!!.text = AppHost.PASSWORD
        password.findViewById<android.view.View>(R.id.next)!!.performClick()
        assertTrue(until { AccountManager.instance.isLoggedIn && AccountManager.getToken() != before })
        assertEquals(AppHost.PHONE, AccountManager.getProfile()?.mainCell)
        // The session the app holds is the one the backend handed out.
        assertEquals(BackendStandIn.state.members["886:${AppHost.PHONE}"]!!.acctId, BackendStandIn.state.accessTokens[AccountManager.getToken()])
    }
}
