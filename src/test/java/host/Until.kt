package host

/**
 * Runs the main looper until the check holds (the stand-in answers on real threads): at least 30 rounds of a second of
 * the clock and a quarter second of real time, and on a busy machine (tests run side by side) until 20 s of real time.
 */
fun until(check: () -> Boolean): Boolean {
    val end = System.nanoTime() + 20_000_000_000L
    var round = 0
    while (round++ < 30 || System.nanoTime() < end) { if (check()) return true; AppHost.idle(1); Thread.sleep(250) }
    return check()
}
