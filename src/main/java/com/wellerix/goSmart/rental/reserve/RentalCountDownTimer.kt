/*
 * Counts down in one-second ticks and passes each remaining-milliseconds value to
 * RentalReserveActivity.updateCountDown, then passes 0 on finish. The value passed as second is
 * used as CountDownTimer's duration in milliseconds.
 */
package com.wellerix.goSmart.rental.reserve

import android.os.CountDownTimer

class RentalCountDownTimer(second: Long, private val activity: RentalReserveActivity) :
    CountDownTimer(second, 1000) {

    override fun onFinish() {
        RentalReserveActivity.updateCountDown(activity, 0)
    }

    override fun onTick(millisUntilFinished: Long) {
        RentalReserveActivity.updateCountDown(activity, millisUntilFinished)
    }

}
