/*
 * Holds one replenishment order parsed by Gson and turns its raw server fields into display
 * values. The private raw codes for status, payFor and orderFrom are matched against each enum's
 * serverValue on every read, falling back to Unknown when nothing matches. The date and amount
 * getters format nullable values and show placeholders when they are absent, and listItem packs
 * the fields into a ReplenishmentListVM for list rows.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.replenishment.list.ReplenishmentListVM
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being Serializable lets the object go through Java serialization, which also requires each
 * ReplenishmentAttachment in the list to be serializable.
 */
data class ReplenishmentResponse(
    @SerializedName("orderNo") val orderNo: String?,
    @SerializedName("supplementaryOrderNo") val supplementaryOrderNo: String?,
    @SerializedName("plateNo") val plateNo: String?,
    @SerializedName("status") private val _status: Int?,
    @SerializedName("payFor") private val _payFor: String?,
    @SerializedName("payForName") val payForName: String?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("note") val note: String?,
    @SerializedName("paymentType") val paymentType: String?,
    @SerializedName("refundDate") val refundDate: Long?,
    @SerializedName("refundAmount") val refundAmount: Int?,
    @SerializedName("createDate") private val createDate: Long?,
    @SerializedName("expireDate") private val expireDate: Long?,
    @SerializedName("orderFrom") private val _orderFrom: String?,
    @SerializedName("attachments") val attachments: ArrayList<ReplenishmentAttachment>?
) : Serializable {
    /**
     * Recomputed on each access; a null or unrecognised payFor code maps to Unknown.
     */
    val payFor: ReplenishmentPayType
        get() = ReplenishmentPayType.values().firstOrNull { it.serverValue == _payFor }
            ?: ReplenishmentPayType.Unknown

    /**
     * A null status gives Unknown unless some enum's serverValue is itself null.
     */
    val status: ReplenishmentStatusType
        get() = ReplenishmentStatusType.values().firstOrNull { it.serverValue == _status }
            ?: ReplenishmentStatusType.Unknown


    val createDateString: String
        get() {
            // Both date getters show -/-/- when the timestamp is missing.
            return createDate?.let { DateUtils.formatDate(it) } ?: "-/-/-"
        }
    val expireDateString: String
        get() {
            return expireDate?.let { DateUtils.formatDate(it) } ?: "-/-/-"
        }
    val orderFrom: ReplenishmentFeatureType
        get() {
            return ReplenishmentFeatureType.values().firstOrNull { it.serverValue == _orderFrom }
                ?: ReplenishmentFeatureType.Unknown
        }

    val amountString: String
        get() {
            // A null amount shows $- rather than a formatted zero.
            return amount?.let { it.formatIntCurrency(true) } ?: "$-"

        }

    /**
     * Nulls become empty strings or zero here, so a missing createDate gives date 0L.
     * isPaid is true for every status except Unpaid, Unknown included.
     */
    val listItem: ReplenishmentListVM
        get() = ReplenishmentListVM(
            no = supplementaryOrderNo ?: "",
            date = createDate ?: 0L,
            plateNo = plateNo ?: "",
            relationOrderNo = orderNo ?: "",
            amount = amount ?: 0,
            feature = orderFrom.title,
            kind = payForName ?: "",
            isPaid = status != ReplenishmentStatusType.Unpaid
        )
}
