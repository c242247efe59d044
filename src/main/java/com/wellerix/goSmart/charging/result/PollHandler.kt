/*
 * Runs one poll tick on the main looper. Each SIGN_POLL message fetches the current order, and on
 * success or failure the activity refreshes, and so schedules the next tick, only while its
 * polling flag is still set.
 */
package com.wellerix.goSmart.charging.result

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.charging4.ChargingSessionManager

class PollHandler(private val activity: ChargingResultActivity, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        if (msg.what == SIGN_POLL) {
            ChargingSessionManager.fetchOrder(
                ChargingSessionManager.getCurrentOrder()?.orderNo,
                {
                    pollWhenActive()
                },
                {
                    pollWhenActive()
                })

        }
    }

    private fun pollWhenActive() {
        if (activity.isPolling()) {
            activity.refreshOrderStatus()
        }
    }
}
