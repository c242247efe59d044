/*
 * Handles OkHttp authentication challenges. When a response asks for credentials, authenticate
 * decides whether to give up, end the session, or resend the request with a newer bearer token in
 * X-Authorization. Concurrent challenges are serialized on refreshLock. The first caller to flip
 * the refreshing flag calls refreshToken, which fetches a new token through the gateway service
 * and stores it in AccountManager, while other callers reuse a token that has already changed. Any
 * refresh failure falls back to handleSessionExpired.
 */
package api.client

import android.os.SystemClock
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.util.Logger
import com.jalvinor.api.service.ApiServiceImpl
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    private val tag = TokenAuthenticator::class.java.simpleName
    /**
     * Set while a refresh runs; every place that clears it also calls notifyAll on refreshLock so
     * waiting threads re-check it.
     */
    private val refreshing = AtomicBoolean(false)
    private val refreshLock = Object()

    /**
     * Picks AccountManager.refreshAccount arguments by login state, one set while logged in and
     * another when not; the rejected request itself is never retried from here.
     */
    fun handleSessionExpired() {
        if (AccountManager.isLoggedIn()) {
            AccountManager.refreshAccount(true, true, false, true)
            return
        }

        AccountManager.refreshAccount(false, false, false, true)
    }

    /**
     * Returning null makes OkHttp give up and deliver the challenge response; returning a Request
     * makes it resend that request.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Give up once the same request has already been retried several times.
        if (countResponses(response) >= 3) {
            // A response with two prior responses counts 3 and stops here, so at most two retries
            // are made.
            return null
        }

        val url = response.request.url.toString()
        if (isLogoutPath(url)) {
            return null
        }

        if (isSwitchPath(url)) {
            // A rejected token switch is not retried: the session is handled as expired, then the
            // flag is cleared and waiters are woken so none stays blocked.
            synchronized(refreshLock) {
                try {
                    handleSessionExpired()
                } finally {
                    refreshing.set(false)
                    refreshLock.notifyAll()
                }
            }
            return null
        }

        val currentToken = AccountManager.getToken()
        if (currentToken == null || currentToken.isEmpty()) {
            handleSessionExpired()
            return null
        }

        synchronized(refreshLock) {
            // Another request may already have refreshed the token; retry with it directly.
            val original = response.request.header("X-Authorization")
            val latest = "Bearer " + AccountManager.getToken()
            if (original != latest) {
                return response.request.newBuilder()
                    .header("X-Authorization", latest)
                    .build()
            }

            // Only the thread that flips the flag refreshes; refreshToken throws on an empty
            // token, so any failure ends the session instead of retrying.
            if (refreshing.compareAndSet(false, true)) {
                try {
                    refreshToken(response.request.url.toUri().path)
                } catch (_: Exception) {
                    handleSessionExpired()
                    return null
                } finally {
                    refreshing.set(false)
                    refreshLock.notifyAll()
                }
            } else {
                val startTime = System.currentTimeMillis()
                val timeoutMs = 10000L

                // wait releases refreshLock until notified or timed out, and the remaining time is
                // recomputed each pass so the total stays within 10 s, e.g. woken after 4000 ms it
                // waits at most 6000 ms more.
                while (refreshing.get()) {
                    val elapsed = System.currentTimeMillis() - startTime
                    val remainingMs = timeoutMs - elapsed

                    if (remainingMs <= 0) {
                        Logger.warn(tag, "Wait for token refresh timeout.")
                        return null
                    }

                    try {
                        refreshLock.wait(remainingMs)
                    } catch (_: InterruptedException) {
                        // Restores the interrupt status so the calling thread can still see it.
                        Thread.currentThread().interrupt()
                        return null
                    }
                }
            }
        }

        if (!AccountManager.isLoggedIn()) {
            return null
        }

        val newToken = AccountManager.getToken()
        val originalHeader = response.request.header("X-Authorization")
        // Resends only when the stored token differs from the one the request carried, so the same
        // rejected header is never sent again.
        if (newToken != null && newToken.isNotEmpty() && "Bearer $newToken" != originalHeader) {
            return response.request.newBuilder()
                .header("X-Authorization", "Bearer $newToken")
                .build()
        }

        return null
    }

    fun isLogoutPath(url: String?): Boolean {
        return url != null && url.contains("/auth/v1/users/logout") || url != null && url.contains("/common/notification/v1/cancelMemberToken")
    }

    fun isSwitchPath(url: String?): Boolean {
        return url != null && url.contains("/auth/v1/users/token/switch")
    }

    @Throws(IOException::class)
    fun refreshToken(path: String) {
        val manager = LocationApplication.getInstance().gatewayApiServiceManager
        val apiService: ApiServiceImpl = manager.apiService
        val gatewayService = GatewayAuthService(apiService)
        // t0 is a monotonic timestamp, t1 and t2 wall-clock times before and after the call; all
        // go to updateTokens with the path.
        val t0 = SystemClock.elapsedRealtime()
        val t1 = System.currentTimeMillis()
        // The refresh is requested at the path of the request that was rejected.
        val resp = gatewayService.fetchByPath(path)
        val t2 = System.currentTimeMillis()

        val body = resp?.body()
        val newToken = body?.data?.token
        val newRefreshToken = body?.data?.refresh

        if (newToken != null && !newToken.isEmpty()) {
            AccountManager.updateTokens(
                newToken,
                newRefreshToken,
                t0,
                t1,
                t2,
                path
            )
            return
        }

        throw IOException("Refresh token returned empty token")
    }

    /**
     * Counts this response plus each priorResponse in its chain, so a first response yields 1.
     */
    fun countResponses(response: Response): Int {
        var count = 1
        var prior = response.priorResponse
        while (prior != null) {
            count++
            prior = prior.priorResponse
        }
        return count
    }
}
