/*
 * Models a charging order that Gson builds from a server response. Status and payment status are
 * kept as private raw strings and are read through getStatus and getPaymentStatus, which map them
 * onto enum constants and fall back to Unknown.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CurrentOrderResponse(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("orderId") val orderId: Int,
    @SerializedName("companyId") val companyId: String?,
    @SerializedName("status") private val _status: String?,
    @SerializedName("paymentStatus") private val _paymentStatus: String?,
    @SerializedName("fromCountryCode") val emspCountryCode: String?,
    @SerializedName("fromPartyId") val emsp: String?,
    @SerializedName("toCountryCode") val cpoCountryCode: String?,
    @SerializedName("toPartyId") val cpo: String?,
    @SerializedName("transactionStart") val transactionStart: Long?,
    @SerializedName("transactionEnd") val transactionEnd: Long?,
    @SerializedName("chargeStart") val chargeStart: Long?,
    @SerializedName("chargeEnd") val chargeEnd: Long?,
    @SerializedName("connectorInfo") val connectorInfo: ConnectorModelSimple?,
    @SerializedName("stationName", alternate = ["locationName"]) val stationName: String?,
    @SerializedName("stationId", alternate = ["locationId"]) val stationId: String?,
    @SerializedName("bill") val bill: LanroRexBillModel?,
    @SerializedName("meter") val meter: MeterModel?,
    @SerializedName("plateNo") val plateNo: String?,
    @SerializedName("parkingTime") val parkingTime: OrderParkingTimeModel?,
    @SerializedName("moto") val moto: Boolean?,
    @SerializedName("groundLock") val groundLock: Boolean?,
) : Serializable {
    /**
     * Returns chargeEnd minus chargeStart in the timestamps' own unit, so 5000 and 2000 give 3000.
     * Returns null if either value is missing.
     */
    fun elapsedTime(): Long? {
        val cs = chargeStart
        val ce = chargeEnd
        if (cs != null && ce != null) {
            return ce - cs
        }

        return null
    }

    fun getPaymentStatus(): ChargingPaymentStatus {
        // Takes the first constant whose serverValue equals the raw text, ignoring case. If none
        // matches, it returns Unknown rather than null.
        return ChargingPaymentStatus.values().find { it.serverValue.equals(_paymentStatus, ignoreCase = true) } ?: ChargingPaymentStatus.Unknown
    }

    fun getStatus(): YesOrderStatus {
        return YesOrderStatus.values().find { it.serverValue.equals(_status, ignoreCase = true) } ?: YesOrderStatus.Unknown
    }
}
