package com.wellerix.goSmart.login.loginnew

import android.hardware.biometrics.BiometricManager
import android.view.View
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.SpManager
import host.AppHost
import host.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadow.api.Shadow

/** Quick login: the fingerprint unlocks the biometric token this phone holds, which logs the member in. */
@RunWith(RobolectricTestRunner::class)
class BiometricLoginTest {
    @Test
    fun fingerprintLogsInWithTheSavedToken() {
        AppHost.install()
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Biometric login was turned on earlier: the backend issued a token, the phone keeps it.
        BackendStandIn.state.bioTokens["bio-earlier"] = BackendStandIn.state.members["886:${AppHost.PHONE}"]!!.acctId
        SpManager.saveBiometricInfo("886", AppHost.PHONE)
        SpManager.saveBiometricToken("bio-earlier")
        val before = AccountManager.getToken()

        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app)).setup().get()
        login.findViewById<View>(R.id.biometrics)!!.performClick()
        AppHost.idle(1)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(until { AccountManager.instance.isLoggedIn && AccountManager.getToken() != before })
        assertEquals(AppHost.PHONE, AccountManager.getProfile()?.mainCell)
        assertTrue(login.isFinishing)
    }
}
