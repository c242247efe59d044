/*
 * Gson-mapped invoice settings for an account, with a conversion back into a request object so the
 * settings can be edited and resent. The default invoice type arrives as a raw number and is
 * resolved to an InvoiceSettingType on demand.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.gateway.request.InvoiceSettingRequest
import com.google.gson.annotations.SerializedName

data class InvoiceSettingResponse(@SerializedName("acctName") val acctName: String?,
                                  @SerializedName("carrierId") val carrierId: String?,
                                  @SerializedName("companyId") val companyId: String?,
                                  @SerializedName("companyTitle") val companyTitle: String?,
                                  @SerializedName("defaultInvoiceType") private val _defaultInvoiceType: Int?,
                                  @SerializedName("donateCompanyId") val donateCompanyId: String?,
                                  @SerializedName("donateCompanyTitle") val donateCompanyTitle: String?,
                                  @SerializedName("email") val email: String?,
                                  @SerializedName("printInvoice") val printInvoice: Boolean?) {

    /**
     * Lets an all-null, empty settings object be created when there is no server data.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null)

    fun cloneRequest(): InvoiceSettingRequest {
        // Copies fields positionally into the request, and acctName and email are not carried
        // over.
        return InvoiceSettingRequest(carrierId, companyId, companyTitle, _defaultInvoiceType, donateCompanyId, donateCompanyTitle, printInvoice)
    }

    fun getDefaultInvoiceType(): InvoiceSettingType? {
        // Scans every InvoiceSettingType and returns the first whose serverValue equals the stored
        // code, or null if none matches.
        return InvoiceSettingType.values().find { it.serverValue == _defaultInvoiceType}
    }

}
