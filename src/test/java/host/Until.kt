package host

/** Runs the main looper until the check holds (the stand-in answers on real threads), at most ~30 s of the clock and ~8 s of real time. */
fun until(check: () -> Boolean): Boolean {
    for (i in 0 until 30) { if (check()) return true; AppHost.idle(1); Thread.sleep(250) }
    return check()
}
