package com.wellerix.goSmart.login.loginnew.identify

import android.view.View
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.model.config.ThirdPartyLoginType
import com.wellerix.goSmart.view.input.CPInputView
import host.AppHost
import host.until
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A provider account not yet tied to a member (login answered 1730 with a certificate): the member proves who they are and is logged in. */
@RunWith(RobolectricTestRunner::class)
class LoginIdentifyTest {
    @Test
    fun identityWithTheCertificateLogsIn() {
        AppHost.install()
        BackendStandIn.state.certificates["cert-social"] = "social"
        val before = AccountManager.getToken()
        val intent = LoginIdentifyActivity.createIntent(RuntimeEnvironment.getApplication(), "cert-social", ThirdPartyLoginType.Line)
        val identify = Robolectric.buildActivity(LoginIdentifyActivity::class.java, intent).setup().get()
        identify.findViewById<CPInputView>(R.id.identity)!!.text = AppHost.PHONE
        tap(identify.findViewById(R.id.next)!!)
        assertTrue(until { AccountManager.instance.isLoggedIn && AccountManager.getToken() != before })
        assertEquals(AppHost.PHONE, AccountManager.getProfile()?.mainCell)
    }
}
