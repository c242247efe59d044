/*
 * Logs in, expires the access tokens on the backend, then reads the profile through the app's
 * gateway client. It inspects the recorded requests: the refused profile call, exactly one token
 * switch, then the retried profile call. The retry must carry the new token and the headers every
 * call gets.
 */
package api.client

import app.gateway.AuditApi
import backend.BackendStandIn
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import host.AppHost
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The app's gateway client: its headers, and a stale access token answered by one switch and a retry. */
@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {
    @Test
    fun staleTokenIsSwitchedOnceAndTheCallRetried() {
        AppHost.install()
        // The server starts before login; the login's own requests are drained further down, so
        // only the profile chain is inspected.
        val server = BackendStandIn.start()
        AppHost.logIn(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        AppHost.idle()
        // Kept to show that the retry does not resend the stale token.
        val old = AccountManager.getToken()
        BackendStandIn.state.expireAccessTokens()
        while (server.takeRequest(200, TimeUnit.MILLISECONDS) != null) Unit

        val api = LocationApplication.getInstance().gatewayApiServiceManager.apiService.create(AuditApi::class.java)
        // blockingFirst waits through the whole refuse, switch and retry chain; the caller sees
        // only the final successful answer.
        val profile = api.profile.blockingFirst()
        assertTrue(profile.isSuccess)
        assertEquals(AppHost.PHONE, profile.data?.mainCell)

        val sent = generateSequence { server.takeRequest(200, TimeUnit.MILLISECONDS) }.toList()
        // Only the profile and switch paths are kept, since other requests may be sent alongside
        // them.
        val mine = sent.filter { it.path == "/audit/v1/users/profile" || it.path == "/auth/v1/users/token/switch" }
        assertEquals(listOf("/audit/v1/users/profile", "/auth/v1/users/token/switch", "/audit/v1/users/profile"), mine.map { it.path })
        // Counting over every request, not just the filtered ones, catches a second switch
        // wherever it falls.
        assertEquals(1, sent.count { it.path == "/auth/v1/users/token/switch" })
        val retry: RecordedRequest = mine.last()
        assertNotEquals("Bearer $old", retry.getHeader("X-Authorization"))
        assertEquals("Bearer ${AccountManager.getToken()}", retry.getHeader("X-Authorization"))
        // What BaseApiClient adds to every call.
        assertEquals("ANDROID", retry.getHeader("X-Platform"))
        assertEquals("SAMPLEAPP", retry.getHeader("X-System-Kind"))
        assertEquals("5e1ec7ed0b0e7a11", retry.getHeader("X-Device-Id"))
        assertEquals("SAMPLERIDE", retry.getHeader("X-Source"))
        assertTrue(retry.getHeader("User-Agent")!!.startsWith("sampleride-android-passenger-"))
        // mine[1] is the switch request. Its from-path header names the call that was refused.
        assertEquals("/audit/v1/users/profile", mine[1].getHeader("from-path"))
    }
}
