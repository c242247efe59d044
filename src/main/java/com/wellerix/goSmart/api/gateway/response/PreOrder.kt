/*
 * Holds a pre-order booking parsed from JSON under its Gson keys and turns its timestamps into
 * display text and a pickup status. A missing timestamp shows as "-" in text and makes the status
 * NotAvailable. The status compares server time, not the device clock, against earliest pickup,
 * expiry and reservation start.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.manager.ServerTimeManager
import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PreOrder(
    @SerializedName("bookingTime")
    val bookingTime: Long?,
    @SerializedName("preOrderExtensionNum")
    val preOrderExtensionNum: Int?,
    @SerializedName("extensionMinutes")
    private val extensionMinutes: Int?,
    @SerializedName("reservationStart")
    val reservationStart: Long?,
    @SerializedName("reservationEnd")
    val reservationEnd: Long?,
    @SerializedName("earliestPickup")
    val earliestPickup: Long?,
    @SerializedName("preOrderExpire")
    val preOrderExpire: Long?,
    @SerializedName("isPreAuth")
    val isPreAuth: Boolean?,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("externalOrderNo")
    val externalOrderNo: String?,
    @SerializedName("orderStatus")
    val orderStatus: Int?,
    @SerializedName("isReservationStartModified")
    val isReservationStartModified: Boolean?
): Serializable {

    /**
     * Falls back to 25 minutes when the response carries no extension length.
     */
    fun getExtensionTimeInMinutes(): Int = extensionMinutes ?: 25

    fun reservationStartTimeDisplayString(): String {
        return reservationStart?.let {
            // Date and time go on separate lines, and a null start yields "-".
            DateUtils.formatDate(it) + "\n" + DateUtils.formatTimeOfDay(it)
        } ?: "-"
    }

    fun reservationEndTimeDisplayString(): String {
        return reservationEnd?.let {
            DateUtils.formatDate(it) + "\n" + DateUtils.formatTimeOfDay(it)
        } ?: "-"
    }

    /**
     * By default only the time of day is shown; passing false gives the slash date-time form.
     */
    fun earliestPickupTimeDisplayString(useDefaultFormat: Boolean = true): String {
        return earliestPickup?.let {
            (if (useDefaultFormat) DateUtils.formatTimeOfDay(it) else DateUtils.formatSlashDateTime(it))
        } ?: "-"
    }

    fun preOrderExpireTimeDisplayString(useDefaultFormat: Boolean = true): String {
        return preOrderExpire?.let {
            (if (useDefaultFormat) DateUtils.formatTimeOfDay(it) else DateUtils.formatSlashDateTime(it))
        } ?: "-"
    }

    fun getPickupStatus(): PickupStatus {
        val earliestPickup = earliestPickup ?: return PickupStatus.NotAvailable
        val preOrderExpire = preOrderExpire ?: return PickupStatus.NotAvailable
        val reservationStart = reservationStart ?: return PickupStatus.NotAvailable

        val now = ServerTimeManager.instance.getServerTime()

        // The checks run in this order and use strict comparisons, so now exactly at
        // preOrderExpire is not Expired, and now exactly at reservationStart gives Early.
        return when {
            // it is too early to pick up
            now < earliestPickup -> PickupStatus.NotYet
            // it is too late, this order is expired
            now > preOrderExpire -> PickupStatus.Expired
            // the reservation has already started
            now > reservationStart -> {
                // 5 * 60 * 1000 is 300000 ms; with expiry at 10:00 and now at 09:57, 180000 ms
                // remain, so the result is IN5MIN.
                if (preOrderExpire - now < 5 * 60 * 1000) {
                    // less than five minutes left before expiry
                    PickupStatus.IN5MIN
                } else {
                    // it is available
                    PickupStatus.Available
                }
            }
            else -> PickupStatus.Early
        }

    }

    /**
     * Only an explicit count of zero allows extending, and a null count returns false.
     */
    fun canExtend(): Boolean = preOrderExtensionNum == 0

}
