/*
 * Maps a ticket calculation response read by Gson and adds computed properties over the raw
 * fields. Ticket type, start time and availability are worked out again on each read, and the
 * start check uses the current clock. Raw type and date fields are private, so callers go through
 * these properties.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class TicketCalculate(
    @SerializedName("productId")    val productId: Int?,
    @SerializedName("ticketType")   private val _type: String?,
    @SerializedName("hourQty")      val hourQty: Int?,
    @SerializedName("quantity")     val quantity: Int?,
    @SerializedName("available")    val available: Boolean?,
    @SerializedName("notAvailableReason") val notAvailableReason: String?,
    @SerializedName("updateDate")   val updateDate: Long?,
    @SerializedName("createDate")   val createDate: Long?,
    @SerializedName("validFrom")    private val _validFrom: Long?,
    @SerializedName("eligibleFees") val eligibleFees: List<String>?,
    @SerializedName("activeDate")   private val _activeDate: Long?,
    @SerializedName("active")       val active: Boolean?,
    ) : Serializable{

    /**
     * Falls back to validFrom when activeDate is absent, so this is null only when both are null.
     */
    val activeDate: Long?
        get() = _activeDate ?: _validFrom

    /**
     * Matches the raw ticketType against each serverValue, ignoring case. The first match wins,
     * and a null or unmatched value gives Unknown.
     */
    val type get() = RentalTicketType.entries.firstOrNull {
        it.serverValue.equals(_type, true)
    } ?: RentalTicketType.Unknown

    /**
     * A null flag counts as not available.
     */
    val isAvailable get() = available == true

    /**
     * With no start time, the ticket counts as started. Otherwise it compares epoch milliseconds,
     * so a start time 1 ms in the future gives false.
     */
    val isStarted get() = if (activeDate != null) Date().time >= activeDate!! else true

}
