/*
 * Forwards a countdown to ReviewVideoActivity: it calls onCountdownTick about every 500 ms with
 * the time left, then calls onCountdownFinished at the end.
 */
package com.wellerix.goSmart.s2g.review.video

import android.os.CountDownTimer

class CountdownTicker(
    durationMillis: Long,
    private val activity: ReviewVideoActivity,
) : CountDownTimer(durationMillis, 500L) {
    override fun onTick(millisUntilFinished: Long) {
        activity.onCountdownTick(millisUntilFinished)
    }

    override fun onFinish() {
        activity.onCountdownFinished()
    }
}
