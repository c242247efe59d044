package host

import backend.BackendStandIn
import java.util.concurrent.TimeUnit

/** Car-sharing tests: lets the stand-in's answers (real threads) reach the main looper. */
object S2gHost {
    fun settle(rounds: Int = 15) = repeat(rounds) { AppHost.idle(1); Thread.sleep(120) }

    /** The paths the app called since the last look (for asserting a call was or wasn't made). */
    fun calls(): List<String> = generateSequence { BackendStandIn.start().takeRequest(5, TimeUnit.MILLISECONDS) }
        .map { it.method + " " + it.requestUrl?.encodedPath }.toList()
}
