/*
 * Gson-mapped charging meter readings, with two visibility checks derived from them.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MeterModel(
        @SerializedName("currentEnergy") val currentEnergy: Double?,
        @SerializedName("totalChargeEnergy") val totalChargeEnergy: Double?,
        @SerializedName("chargePower") val chargePower: Double?
) : Serializable {
    /**
     * Null maps to -1.0, so a missing or zero total returns false, while 0.1 returns true.
     */
    fun showAlreadyChargeEnergyItem(): Boolean = (totalChargeEnergy ?: -1.0) > 0.0
    /**
     * Same rule for currentEnergy: only a positive reading shows the percent view.
     */
    fun showPercentView(): Boolean = (currentEnergy ?: -1.0) > 0.0
}
