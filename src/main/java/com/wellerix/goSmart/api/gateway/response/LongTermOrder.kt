/*
 * Holds one long-term booking order that Gson fills from the gateway response, with every field
 * nullable. Derived properties sort the order into roadside or dispatch cases and work out pickup
 * availability by comparing the order's timestamps against the shared server clock. The display
 * helpers format those timestamps through DateUtils and fall back to "-" when a value is missing.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.manager.ServerTimeManager
import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents a long-term booking order
 */
data class LongTermOrder(
    @SerializedName("startTime")
    val startTime: Long?,
    
    @SerializedName("endTime")
    val endTime: Long?,
    
    @SerializedName("earliestPickupOnUtc")
    val earliestPickupOnUtc: Long?,
    
    @SerializedName("earliestPickupOn")
    val earliestPickupOn: Long?,
    
    @SerializedName("orderNo")
    val orderNo: String?,
    
    @SerializedName("externalOrderNo")
    val externalOrderNo: String?,
    
    @SerializedName("parkingInfos")
    val parkingInfos: S2GStatusParkingInfo?,
    
    @SerializedName("companyId")
    val companyId: String?,
    
    @SerializedName("preOrderExpire")
    val preOrderExpire: Long?,
    
    @SerializedName("carInfo")
    val carInfo: S2GStatusCarInfo?,
    
    @SerializedName("bizType")
    val bizType: String?,
    
    @SerializedName("isReservationStartModified")
    val isReservationStartModified: Boolean?
) : Serializable {
    
    /**
     * Check if this is a roadside order whose parking lot type is neither roadside nor 5
     */
    val isDispatch: Boolean
        get() {
            // bizType 为 roadside (大小写不敏感) 时，再检查停车场类型
            val bizTypeLower = bizType?.lowercase()
            // Dispatch is true only for a roadside order (bizType matched without regard to case)
            // whose parking lot type is neither "roadside" nor "5". Every other case yields false.
            val isRoadside = bizTypeLower == "roadside"
            
            if (isRoadside) {
                val parkingLotTypeLower = parkingInfos?.parkingLotType?.lowercase()
                // If parkingInfos or its parkingLotType is null, both comparisons are false, so a
                // roadside order with no parking type still counts as dispatch.
                val isSpecialNeedSearch = parkingLotTypeLower == "roadside" || parkingInfos?.parkingLotType?.lowercase() == "5"
                // 停车场类型为 roadside 或 5 时不算
                if (isSpecialNeedSearch) {
                    return false
                }
                return true
            }
            // Only reached when isRoadside is false, so this always returns false.
            return isRoadside
        }
    
    /**
     * Check if this is a roadside assistance order
     */
    val isRoadsideOrder: Boolean
        get() = bizType?.lowercase() == "roadside"
    
    /**
     * Get pickup availability status based on current server time
     */
    val pickupStatus: PickupStatus
        get() {
            // A missing earliest pickup, expiry or start time gives NotAvailable before the server
            // time is read.
            val earliestPickupTime = earliestPickupOn ?: return PickupStatus.NotAvailable
            val expireAt = preOrderExpire ?: return PickupStatus.NotAvailable
            val startTimeMs = startTime ?: return PickupStatus.NotAvailable
            
            val serverTime = ServerTimeManager.instance.getServerTime()
            
            // Branch order matters. NotYet and Expired are checked before the start time. A server
            // time exactly equal to expireAt is not Expired, and one exactly equal to startTimeMs
            // falls through to Early.
            return when {
                // 还不到最早取车时间
                serverTime < earliestPickupTime -> PickupStatus.NotYet
                
                // 已超过过期时间
                serverTime > expireAt -> PickupStatus.Expired
                               
                // 已过开始时间，距离过期不足5分钟时为 IN5MIN
                serverTime > startTimeMs -> {
                    // 5 * 60 * 1000 = 300000, so the timestamps are treated as milliseconds. For
                    // example, with the start passed and expiry 180000 ms away, 180000 < 300000
                    // gives IN5MIN. At 400000 ms away the result is Available.
                    if (expireAt - serverTime < 5 * 60 * 1000L) {
                        PickupStatus.IN5MIN
                    } else {
                        PickupStatus.Available
                    }
                }

                // 已到最早取车时间，但还没到开始时间
                else -> PickupStatus.Early
            }
        }
    
    /**
     * Get formatted start time string
     */
    fun startTimeDisplayString(): String {
        // The date and the time of day are joined with a newline so they show on two lines.
        return startTime?.let { time ->
            val dateStr = DateUtils.formatDate(time)
            val timeStr = DateUtils.formatTimeOfDay(time)
            "$dateStr\n$timeStr"
        } ?: "-"
    }
    
    /**
     * Get formatted end time string
     */
    fun endTimeDisplayString(): String {
        return endTime?.let { time ->
            val dateStr = DateUtils.formatDate(time)
            val timeStr = DateUtils.formatTimeOfDay(time)
            "$dateStr\n$timeStr"
        } ?: "-"
    }
    
    /**
     * Get formatted expire time string
     */
    fun expireTimeDisplayString(onlyTime: Boolean = true): String {
        // By default only the time of day is shown. Passing false switches to the slash-separated
        // date and time format.
        return preOrderExpire?.let { time ->
            if (onlyTime) {
                DateUtils.formatTimeOfDay(time)
            } else {
                DateUtils.formatSlashDateTime(time)
            }
        } ?: "-"
    }
    
    /**
     * Get formatted earliest pickup time string
     */
    fun earliestPickupTimeDisplayString(onlyTime: Boolean = true): String {
        // Uses the same onlyTime switch and "-" fallback as the expiry formatter, applied to
        // earliestPickupOn.
        return earliestPickupOn?.let { time ->
            if (onlyTime) {
                DateUtils.formatTimeOfDay(time)
            } else {
                DateUtils.formatSlashDateTime(time)
            }
        } ?: "-"
    }
}
