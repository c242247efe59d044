/*
 * Robolectric tests of how the app reacts when the backend ends a session. The first test makes a
 * real request after the backend opens a new session for the member. The second expires every
 * token, then records what the app sends while logging out. The third feeds error bodies straight
 * into handleErrorBody. It checks which status codes log out, and that they do not while the login
 * screen is open.
 */
package api.client

import app.gateway.AuditApi
import backend.BackendStandIn
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.personal.activity.profile.UserProfileActivity
import host.AppHost
import host.MemberHost
import host.PushHost
import host.until
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The backend ends a session (codes 901/903/904): the app logs the member out. */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {
    /**
     * A getter, not a stored value, so it is looked up after install and never keeps an
     * application instance from an earlier test.
     */
    private val client get() = LocationApplication.getInstance().gatewayApiServiceManager

    @Test
    fun loginOnAnotherDeviceLogsThisOneOut() {
        AppHost.install()
        AppHost.logIn(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        Robolectric.buildActivity(UserProfileActivity::class.java).setup() // a member's screen is on top
        AppHost.idle()
        val member = BackendStandIn.state.members["886:${AppHost.PHONE}"]!!
        BackendStandIn.state.newSession(member.acctId) // the member logs in on another phone
        // This is wrapped in runCatching because the refused call may end in an error; only the
        // logout that follows is checked.
        runCatching { client.apiService.create(AuditApi::class.java).profile.blockingFirst() }
        assertTrue(until { !AccountManager.instance.isLoggedIn })
    }

    /** Both of the member's tokens refused as the profile screen loads: logged out, the push token cancelled, no error, Chinese words. */
    @Test
    fun refusedSessionLogsOutAndCancelsThePushToken() {
        val landing = MemberHost.landing()
        val errors = mutableListOf<Throwable>()
        // Errors Rx cannot deliver are collected instead of crashing the run, so the end of the
        // test can assert that none occurred.
        RxJavaPlugins.setErrorHandler { errors += it }
        // With access tokens expired and every refresh token removed, no token switch can rescue
        // the call, so the profile load is refused outright.
        BackendStandIn.state.expireAccessTokens()
        BackendStandIn.state.refreshTokens.clear()
        val server = BackendStandIn.start()
        // Drains the requests made so far, so the later list holds only what the screen and the
        // logout send.
        while (server.takeRequest(200, TimeUnit.MILLISECONDS) != null) Unit
        MemberHost.tap(landing, "帳戶設定")
        MemberHost.next(landing, UserProfileActivity::class.java) // its profile load is refused
        assertTrue(until { !AccountManager.instance.isLoggedIn })
        MemberHost.settle()
        // Collects requests until none arrives within 200 ms.
        val sent = generateSequence { server.takeRequest(200, TimeUnit.MILLISECONDS) }.toList()
        // The push token must be cancelled on the server, with this device's token in the body.
        assertTrue(sent.any { it.path == "/common/notification/v1/cancelMemberToken" && it.body.readUtf8().contains(PushHost.TOKEN) })
        assertEquals(emptyList<Throwable>(), errors)
        // The last toast must hold no Latin letter, so the member sees a Chinese message rather
        // than a raw English error.
        assertFalse(ShadowToast.getTextOfLatestToast(), Regex("[A-Za-z]").containsMatchIn(ShadowToast.getTextOfLatestToast()))
    }

    @Test
    fun codes901903904EndTheSessionOtherCodesAndTheLoginScreenDoNot() {
        AppHost.install()
        AppHost.logIn(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        val screen = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        AppHost.idle()
        for (code in listOf(901, 903, 904)) {
            // 901 runs first and starts already logged in; each later code logs in again before it
            // is fed.
            if (code != 901) AppHost.logIn(screen)
            client.handleErrorBody("""{"statusCode":$code,"message":"登入逾時"}""")
            assertTrue("code $code", until { !AccountManager.instance.isLoggedIn })
        }
        AppHost.logIn(screen)
        // A code outside 901, 903 and 904 is fed here.
        client.handleErrorBody("""{"statusCode":1013,"message":"帳號或密碼錯誤"}""")
        // With the login screen now open, even 903 must leave the session in place, which the
        // final assert checks.
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        client.handleErrorBody("""{"statusCode":903,"message":"登入逾時"}""")
        // Lets pending work run, so a delayed logout would show before the final assert.
        AppHost.idle()
        assertTrue(AccountManager.instance.isLoggedIn)
    }
}
