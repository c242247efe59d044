package com.wellerix.goSmart.rental.reserve.step

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

// Root click listener that only reports the click to analytics
object ClickTrackListener : View.OnClickListener {
    /**
     * Reports the clicked view itself, so the event goes to the step's root view.
     */
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
