/*
 * Holds a charging bill read by Gson, with amounts, points, payment details, tariff and discounts.
 * The raw amounts stay private as nullable Doubles and are exposed through getters that convert
 * each one to an Int with DistanceFormatter.format, returning null when the raw value is absent.
 * The getters recompute on every access, so the model keeps no derived state.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import util.DistanceFormatter

data class LanroRexBillModel constructor(
    @SerializedName("totalAmount")
    private val _totalAmount: Double?,
    @SerializedName("totalTimeAmount")
    private val _totalTimeAmount: Double?,
    @SerializedName("totalEnergyAmount")
    private val _totalEnergyAmount: Double?,
    @SerializedName("totalParkingAmount")
    private val _totalParkingAmount: Double?,
    @SerializedName("reservationAmount")
    private val _reservationAmount: Double?,
    @SerializedName("otherAmount")
    private val _otherAmount: Double?,
    @SerializedName("yesPoint")
    val yesPoint: Int?,
    @SerializedName("payAmount")
    val payAmount: Double?,
    @SerializedName("unpayAmount")
    val unpayAmount: Double?,
    @SerializedName("realAmount")
    val realAmount: Double?,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("totalChargeEnergy")
    val totalChargeEnergy: Double?,
    @SerializedName("usedTariff")
    val usedTariff: Tariffs?,
    @SerializedName("discounts")
    val discounts: Discount?,
): Serializable {
    val otherAmount: Int?
        get() = _otherAmount?.let {
            DistanceFormatter.format(it)
        }

    val reservationAmount: Int?
        get() = _reservationAmount?.let {
            DistanceFormatter.format(it)
        }

    val totalAmount: Int?
        get() = _totalAmount?.let {
            DistanceFormatter.format(it)
        }

    /**
     * Converts the time and energy amounts separately and adds them, counting a missing one as 0;
     * null comes back only when both are missing, so time absent and energy present yields just
     * the converted energy amount.
     */
    val totalChargeAmount: Int?
        get() = if (_totalTimeAmount != null || _totalEnergyAmount != null) {
            ((_totalTimeAmount?.let {
                DistanceFormatter.format(it)
            }) ?: 0) + ((_totalEnergyAmount?.let {
                DistanceFormatter.format(it)
            }) ?: 0)
        } else {
            null
        }

    val totalParkingAmount: Int?
        get() = _totalParkingAmount?.let {
            DistanceFormatter.format(it)
        }

}
