package com.wellerix.goSmart.personal.activity.profile

import android.view.View
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import host.AppHost
import host.until
import host.tap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Log out from the member's profile: the app forgets the session and the backend ends it. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun logoutEndsTheSession() {
        AppHost.install()
        AppHost.logIn(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, UserProfileActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val token = AccountManager.getToken()!!
        tap(profile.findViewById(R.id.tv_logout)!!)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos)!!) // "登出"
        assertTrue(until { !AccountManager.instance.isLoggedIn && !BackendStandIn.state.accessTokens.containsKey(token) })
        assertFalse(AccountManager.instance.isLoggedIn)
    }
}
