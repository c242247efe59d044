/*
 * Holds one coupon's usage rules as Gson reads them from a gateway response, with every field
 * nullable because any JSON key may be missing. The raw ticket type string is kept private and is
 * reached only through getType, which turns it into a RentalTicketType.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProduceCouponRulesModel(
        @SerializedName("id") val id: Int?,
        @SerializedName("productId") val productId: Int?,
        @SerializedName("ticketType") private val _type: String?,
        @SerializedName("quantity") val quantity: Float?,
        @SerializedName("validFrom") val validFrom: Long?,
        @SerializedName("eligibleFees") val eligibleFees: List<String>?,
        @SerializedName("rentLevelLimitations") val rentLevelLimitations: List<Int>?,
        @SerializedName("usableAfterExpire") val usableAfterExpire: Boolean?,
        @SerializedName("available") val available: Boolean?,
        @SerializedName("notAvailableReason") val notAvailableReason: String?
        ) : Serializable {

        /**
         * Compares ignoring case against each RentalTicketType's serverValue and returns the first
         * match; a value matching none gives Unknown rather than null.
         */
        fun getType() = RentalTicketType.values().find { it.serverValue.equals(_type, true) } ?: RentalTicketType.Unknown
}
