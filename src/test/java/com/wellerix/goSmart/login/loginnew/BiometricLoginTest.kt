package com.wellerix.goSmart.login.loginnew

import android.widget.CompoundButton
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.personal.activity.profile.UserProfileActivity
import host.AppHost
import host.MemberHost
import host.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

/** Quick login: turned on in the biometric settings (the backend issues this phone a token), then used to log in. */
@RunWith(RobolectricTestRunner::class)
class BiometricLoginTest {
    @Test
    fun biometricLoginIsTurnedOnThenLogsIn() {
        val landing = MemberHost.landing()
        val setting = MemberHost.biometricOn(landing)
        assertTrue(BackendStandIn.state.bioTokens.values.contains(1001))
        assertTrue(setting.requireViewById<CompoundButton>(R.id.login_switch).isChecked)
        setting.onBackPressedDispatcher.onBackPressed() // back to the member tab

        // Log out from the profile, then come back to log in with the fingerprint.
        MemberHost.tap(landing, "帳戶設定")
        val profile = MemberHost.next(landing, UserProfileActivity::class.java)
        AppHost.tapText(profile.window.decorView, "登出")
        AppHost.dialogText("登出")
        assertTrue(until { !AccountManager.instance.isLoggedIn })
        val member = AppHost.landingOn(LandingItem.MyAccount).also { MemberHost.settle() }
        MemberHost.tap(member, "登入／註冊")
        val login = MemberHost.next(member, LoginActivity::class.java)
        AppHost.tapText(login.window.decorView, "快速登入")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(until { AccountManager.instance.isLoggedIn })
        assertEquals(AppHost.PHONE, AccountManager.getProfile()?.mainCell)
        assertFalse(BackendStandIn.state.bioTokens.isEmpty())
    }
}
