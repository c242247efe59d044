/*
 * Gson-mapped invoice record from a gateway response, kept as raw strings, codes and epoch values
 * from the JSON keys named in SerializedName. Computed properties turn those raw values into a
 * display date, enum lookups on the nested request and a status test. Nothing is cached, so each
 * read recomputes from the stored fields.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.gateway.request.InvoiceRequest
import com.wellerix.goSmart.util.enumeration.InvoiceCategory
import com.wellerix.goSmart.util.enumeration.InvoiceType
import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Invoice(@SerializedName("status") val status: String,
                   @SerializedName("invoice") val invoice: InvoiceRequest?,
                   @SerializedName("payFor") val payFor: String?,
                   @SerializedName("stationCode") val stationCode: String?,
                   @SerializedName("amount") val amount: Int?,
                   @SerializedName("invNo") val invNo: String,
                   @SerializedName("reason") val reason: String?,
                   @SerializedName("createdAt") val createdAt: Long?,
                   @SerializedName("deletedAt") val deletedAt: Long?,
                   @SerializedName("action") val action: String?) : Serializable {

    /**
     * A null createdAt is passed to the formatter as 0 instead of being skipped, so a string is
     * always returned.
     */
    val dateTimeDisplayString: String
        get() = DateUtils.getYMDHm2(createdAt ?: 0)

    /**
     * Yields null when the nested invoice or its category is absent, or whatever fromCode returns
     * for an unknown code.
     */
    val invoiceCategory: InvoiceCategory?
        get() = this.invoice?.category?.let { InvoiceCategory.fromCode(it) }

    val invoiceType: InvoiceType?
        get() = this.invoice?.type?.let { InvoiceType.fromCode(it) }

    /**
     * The match ignores case, so "create" and "Create" both count.
     */
    val isCreate: Boolean
        get() = status.equals("CREATE", true)
}
