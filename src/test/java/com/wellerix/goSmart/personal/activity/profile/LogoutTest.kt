package com.wellerix.goSmart.personal.activity.profile

import backend.BackendStandIn
import com.wellerix.goSmart.manager.AccountManager
import host.AppHost
import host.MemberHost
import host.until
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log out from the member's profile: the app forgets the session and the backend ends it. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun logoutEndsTheSession() {
        val landing = MemberHost.landing()
        val token = AccountManager.getToken()!!
        MemberHost.tap(landing, "帳戶設定")
        val profile = MemberHost.next(landing, UserProfileActivity::class.java)
        AppHost.tapText(profile.window.decorView, "登出")
        AppHost.dialogText("登出")
        assertTrue(until { !AccountManager.instance.isLoggedIn && !BackendStandIn.state.accessTokens.containsKey(token) })
        assertFalse(AccountManager.instance.isLoggedIn)
    }
}
