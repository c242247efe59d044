package com.wellerix.goSmart.map

// ── Timer task: re-registers location updates and reschedules the refresh timer ──

class MapRefreshRunnable(
    private val activity: MapActivity<*>
) : Runnable {

    /**
     * Runs on the main thread, re-requests location updates, then queues the next refresh.
     */
    override fun run() {
        activity.registerLocationListener()
        activity.scheduleRefreshTimer()
    }

}
