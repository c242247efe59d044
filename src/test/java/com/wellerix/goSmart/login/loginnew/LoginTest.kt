package com.wellerix.goSmart.login.loginnew

import android.widget.EditText
import com.wellerix.goSmart.R
import com.wellerix.goSmart.login.loginnew.password.LoginPasswordActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.view.input.CPInputView
import host.AppHost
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
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        login.findViewById<EditText>(R.id.phone)!!.setText(AppHost.PHONE)
        login.findViewById<android.view.View>(R.id.next)!!.performClick()
        AppHost.idle()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(LoginPasswordActivity::class.java.name, next?.component?.className)

        val password = Robolectric.buildActivity(LoginPasswordActivity::class.java, next).setup().get()
        password.findViewById<CPInputView>(R.id.password)!!.text = AppHost.PASSWORD
        password.findViewById<android.view.View>(R.id.next)!!.performClick()
        for (i in 0 until 20) { if (AccountManager.instance.isLoggedIn) break; AppHost.idle(1); Thread.sleep(100) }
        assertTrue(AccountManager.instance.isLoggedIn)
        assertEquals(AppHost.PHONE, AccountManager.getProfile()?.mainCell)
    }
}
