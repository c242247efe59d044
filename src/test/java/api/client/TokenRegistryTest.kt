/*
 * Checks two TokenRegistry rules: a per-path single-flight hold that only a listed path takes, and
 * a per-path serial from createToken where only the newest serial still matches. TokenRegistry is
 * called as a singleton, so its state outlives each test, and the first test releases the path it
 * took before it ends.
 */
package api.client

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules BaseApiClient's interceptor rests on: one push-token update at a time, latest calculation wins. */
class TokenRegistryTest {

    @Test
    fun singleFlight_uniquePathRefusedUntilReleased() {
        val path = "/common/notification/v1/updateToken"
        // The first acquire on this path wins, and a second one is refused while the first still
        // holds it.
        assertTrue(TokenRegistry.tryAcquireTask(path))
        assertFalse(TokenRegistry.tryAcquireTask(path))
        // releaseTask reports whether it freed a hold: true the first time, false when the path is
        // already free.
        assertTrue(TokenRegistry.releaseTask(path))
        assertFalse(TokenRegistry.releaseTask(path))
        assertTrue(TokenRegistry.tryAcquireTask(path))
        TokenRegistry.releaseTask(path)
        // Other paths are never held.
        assertTrue(TokenRegistry.tryAcquireTask("/auth/v1/users/logout"))
        // A second acquire on an unlisted path still succeeds, so such paths never need a release.
        assertTrue(TokenRegistry.tryAcquireTask("/auth/v1/users/logout"))
    }

    @Test
    fun latestWins_onlyNewestSerialMatches() {
        val path = "/srental/v1/order/calculation"
        // Each createToken on a listed path replaces that path's latest serial, so the first
        // serial stops matching once the second is made.
        val first = TokenRegistry.createToken(path)
        val second = TokenRegistry.createToken(path)
        assertNotNull(first)
        assertEquals(true, second != first)
        assertFalse(TokenRegistry.matchesLatestToken(path, first!!))
        assertTrue(TokenRegistry.matchesLatestToken(path, second!!))
        // An unlisted path gets null rather than a serial, and a serial made for another path
        // never matches it.
        assertNull(TokenRegistry.createToken("/gosmart/v2/upcoming"))
        assertFalse(TokenRegistry.matchesLatestToken("/gosmart/v2/upcoming", second))
    }
}
