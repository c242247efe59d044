/*
 * Carries Gson-parsed odometer, rental-start and energy readings, and works out display text and a
 * low-energy flag from them again on every read.
 */
package com.wellerix.goSmart.api.gateway.response

import com.ixvito.library.AWTApplication
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.formatDuration
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OdoMeterResponse (
    @SerializedName("odoMeter")
    val odoMeter: Long?,
    @SerializedName("rentStart")
    val rentStart: Long?,
    @SerializedName("energyType")
    val energyType: String?,
    @SerializedName("currentEnergy")
    val currentEnergy: Float?,
    @SerializedName("estRemainingRange")
    val estRemainingRange: Float?,

): Serializable {
    /**
     * A missing odometer shows as 0, followed by the kilometer unit string.
     */
    val distanceDisplayString: String
        get() = "${odoMeter ?: 0}" + " " + AWTApplication.getResourceString(R.string.common_unit_kilometer)

    val timeDisplayString: String
        get() {
            val current = System.currentTimeMillis()
            // A null rentStart falls back to now, so the elapsed time is zero; with rentStart
            // 90000 ms before now, 90000 is passed to formatDuration.
            return (rentStart ?: current).let { time -> current - time }.formatDuration()
        }

    val isUrgentFuel: Boolean
        get() = if (currentEnergy == null) {
            false
        } else {
            // The threshold is inclusive, so 25.0 counts as urgent, and a null energy reading
            // never does.
            currentEnergy <= 25.0f
        }
}
