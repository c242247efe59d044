/*
 * Carries cancellation policy text and order amounts from a Gson response, and is Serializable so
 * it can be passed around as a whole.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CancellationInfo(
    @SerializedName("originalCancellationPolicy") val originalCancellationPolicy: String?,
    @SerializedName("cancellationPolicy") val cancellationPolicy: String?,
    @SerializedName("originalTotalAmt") val originalTotalAmt: Int?,
    @SerializedName("commissionFee") val commissionFee: Int?
) : Serializable {
    val refundAmount: Int?
        get() {
            // The refund is the original total minus the commission fee, or null when either is
            // missing; for example 1000 and 150 give 850.
            val orderCost = originalTotalAmt ?: return null
            val commissionFee = commissionFee ?: return null
            return orderCost - commissionFee
        }
}
