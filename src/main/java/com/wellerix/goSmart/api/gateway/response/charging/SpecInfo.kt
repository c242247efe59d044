/*
 * Gson-mapped charger specification; the raw power type string stays private and is exposed as a
 * PowerType looked up on each read.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecInfo(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("powerType")
    private val _powerType: String?,
    @SerializedName("isSync")
    val isSync: Boolean?,
    @SerializedName("outputCurrent")
    val outputCurrent: Int?,
    @SerializedName("outputVoltage")
    val outputVoltage: Int?,
    @SerializedName("outputPower")
    val outputPower: Int?
    )  : Serializable{

    /**
     * Matches serverValue ignoring case and caches nothing; a string that no PowerType matches
     * gives UNKNOWN.
     */
    val powerType: PowerType
        get() = PowerType.values().firstOrNull { it.serverValue.equals(_powerType, true) } ?: PowerType.UNKNOWN
}
