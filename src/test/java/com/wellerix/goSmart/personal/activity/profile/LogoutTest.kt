package com.wellerix.goSmart.personal.activity.profile

import android.view.View
import backend.BackendStandIn
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.view.common.BaseCustomView
import host.AppHost
import host.MemberHost
import host.assertButtonReads
import host.shown
import host.tap
import host.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Log out from the member's profile: the app forgets the session and the backend ends it. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun logoutEndsTheSession() {
        val landing = MemberHost.landing()
        val token = AccountManager.getToken()!!
        MemberHost.tap(landing, "帳戶設定")
        val profile = MemberHost.next(landing, UserProfileActivity::class.java)
        // Each row is one line high, so 登出 is on the screen as the profile opens.
        val screen = profile.window.decorView
        listOf("姓名", "手機號碼", "變更密碼", "共享車資格審核", "刪除帳號").forEach { title ->
            val row = generateSequence(shown(screen, title)) { it.parent as? View }.first { it is BaseCustomView }
            assertTrue("$title row: ${row.height}px", row.height in 1 until (100 * screen.resources.displayMetrics.density).toInt())
        }
        val logout = shown(screen, "登出")
        assertTrue(IntArray(2).also { logout.getLocationInWindow(it) }[1] + logout.height <= screen.height)
        tap(logout)
        // The dialog reads from its question down to its buttons.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val top = { text: String -> IntArray(2).also { shown(dialog, text).getLocationOnScreen(it) }[1] }
        assertTrue(top("確定要登出嗎？") < minOf(top("取消"), top("登出")))
        listOf("取消", "登出").forEach { assertButtonReads(shown(dialog, it)) }
        AppHost.dialogText("登出")
        assertTrue(until { !AccountManager.instance.isLoggedIn && !BackendStandIn.state.accessTokens.containsKey(token) })
        assertFalse(AccountManager.instance.isLoggedIn)
    }

    /** Logged out here and back in, the member is still told why the phone is logged out when the server ends the session. */
    @Test
    fun aLaterForcedLogoutIsStillExplained() {
        val landing = MemberHost.landing()
        MemberHost.tap(landing, "帳戶設定")
        tap(shown(MemberHost.next(landing, UserProfileActivity::class.java).window.decorView, "登出"))
        AppHost.dialogText("登出")
        assertTrue(until { !AccountManager.instance.isLoggedIn })
        assertEquals(LoginActivity::class.java.name, shadowOf(landing).nextStartedActivity.component?.className)
        AppHost.logIn(landing)
        MemberHost.settle()
        BackendStandIn.state.expireAccessTokens() // the server ends the session (as when the member logs in on another phone)
        BackendStandIn.state.refreshTokens.clear()
        MemberHost.tap(landing, "帳戶設定")
        MemberHost.next(landing, UserProfileActivity::class.java) // its profile load is refused
        assertTrue(until { !AccountManager.instance.isLoggedIn })
        assertTrue(ShadowToast.showedToast("您的帳號已在其他裝置登入"))
    }
}
