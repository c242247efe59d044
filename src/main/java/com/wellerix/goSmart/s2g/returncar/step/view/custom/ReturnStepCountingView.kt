/*
 * Shows an mm:ss countdown to an end time measured against ServerTimeManager's server time, and
 * calls onTimeout when it runs out. startCountdown cancels any previous timer and then either
 * times out at once or starts TimeTickTimer. Each second, that timer formats the remaining time
 * and shows the view only while the remaining time is within the visibility threshold.
 * finishCountdown is the single timeout path, reached for a null or past end time and from the
 * timer's onFinish.
 */
package com.wellerix.goSmart.s2g.returncar.step.view.custom

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.wellerix.goSmart.databinding.WidgetS2gReturnStepCountBinding
import com.wellerix.goSmart.manager.ServerTimeManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import callback.ActionCallback

class ReturnStepCountingView : FrameLayout {
    constructor(context: Context) : super(context) {
        binding = WidgetS2gReturnStepCountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetS2gReturnStepCountBinding.inflate(LayoutInflater.from(context), this, true)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WidgetS2gReturnStepCountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Assigned in every constructor before any property reads it.
     */
    private val binding: WidgetS2gReturnStepCountBinding
    private var timer: CountDownTimer? = null
    var onTimeout: ActionCallback? = null

    /**
     * Null title text reads back as an empty string.
     */
    var title: String
        get() = binding.title.text?.toString() ?: ""
        set(value) { binding.title.text = value }

    fun startCountdown(endTime: Long?, visibleTime: Long?) {
        cancelTimer()
        val useEndTime = endTime
        if (useEndTime == null) {
            finishCountdown()
            return
        }

        // The threshold is compared with the milliseconds remaining; a null visibleTime falls back
        // to endTime itself.
        val useVisibleTime = visibleTime ?: useEndTime
        val serverTime = ServerTimeManager.instance.getServerTime()
        val diff = useEndTime - serverTime
        // UTC keeps Date(millisUntilFinished) from shifting by the local offset, so 125000 ms
        // formats as 02:05.
        val formatter = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
        // A zero or negative remaining time fires onTimeout immediately without starting a timer.
        if (diff > 0) {
            val countdownTimer = TimeTickTimer(diff, this, useVisibleTime, formatter)
            timer = countdownTimer
            countdownTimer.start()
        } else {
            finishCountdown()
        }
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    private fun finishCountdown() {
        cancelTimer()
        onTimeout?.invoke()
    }

    class TimeTickTimer(
        millisInFuture: Long,
        private val view: ReturnStepCountingView,
        private val limit: Long,
        private val formatter: SimpleDateFormat
    ): CountDownTimer(millisInFuture, 1000L) {
        override fun onFinish() {
            view.finishCountdown()
        }

        /**
         * Visibility is decided on each tick, so the view stays GONE until the remaining time
         * drops to the threshold.
         */
        override fun onTick(millisUntilFinished: Long) {
            view.visibility = if (millisUntilFinished <= limit) View.VISIBLE else View.GONE
            val date = Date(millisUntilFinished)
            view.binding.time.text = formatter.format(date)
        }
    }

}
