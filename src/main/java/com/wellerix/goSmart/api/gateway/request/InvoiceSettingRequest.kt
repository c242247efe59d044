/*
 * Holds a user's saved invoice preferences as read through Gson and turns them into an
 * InvoiceRequest for one order. createInvoiceRequest first matches defaultInvoiceType against each
 * InvoiceSettingType serverValue. It then chooses between an electronic carrier category and paper
 * using both the saved printInvoice flag and the order's isPrint argument. Finally it copies only
 * the fields that the matched setting type needs.
 */
package com.wellerix.goSmart.api.gateway.request

import com.wellerix.goSmart.api.gateway.response.InvoiceSettingType
import com.wellerix.goSmart.util.enumeration.InvoiceCategory
import com.wellerix.goSmart.util.enumeration.InvoiceType
import com.google.gson.annotations.SerializedName

data class InvoiceSettingRequest(
    @SerializedName("carrierId")
    var carrierId: String?,
    @SerializedName("companyId")
    var companyId: String?,
    @SerializedName("companyTitle")
    var companyTitle: String?,
    @SerializedName("defaultInvoiceType")
    var defaultInvoiceType: Int?,
    @SerializedName("donateCompanyId")
    var donateCompanyId: String?,
    @SerializedName("donateCompanyTitle")
    var donateCompanyTitle: String?,
    @SerializedName("printInvoice")
    var printInvoice: Boolean?
) {

    /**
     * [isPrint] 代表訂單是否是印發票
     */
    fun createInvoiceRequest(isPrint: Boolean): InvoiceRequest? {

        val invoiceSetting = this
        val isPrintInvoice = printInvoice == true
        // Paper is chosen only when both flags say print. printInvoice true with isPrint true
        // gives false here, so the category is Paper. printInvoice true with isPrint false, or
        // printInvoice null, gives an electronic invoice. A null printInvoice counts as false
        // through the == true check above.
        val isEInvoice = !isPrintInvoice || !isPrint

        //透過defaultInvoiceType 確認
        val settingType = InvoiceSettingType.values().firstOrNull {
            // A null defaultInvoiceType matches no entry, and so does a number equal to no
            // serverValue, which leaves settingType null.
            defaultInvoiceType != null && defaultInvoiceType == it.serverValue
        }

        return when (settingType) {
            // When no setting is recognised, no request is built at all, and callers get null
            // rather than a default.
            null -> null
            // This is a personal invoice on the mobile carrier. The saved carrierId is sent, and
            // it is kept even when the category falls back to Paper.
            InvoiceSettingType.PersonalMobile -> {
                val invoiceType = InvoiceType.Personal.serverValue
                val category =
                    if (isEInvoice) InvoiceCategory.MobileCarrier.serverValue else InvoiceCategory.Paper.serverValue

                InvoiceRequest(
                    type = invoiceType,
                    category = category,
                    carrierID = invoiceSetting.carrierId,
                    id = null,
                    title = null
                )
            }
            // The member carrier needs no carrier id, so carrierID stays null, as do id and title.
            InvoiceSettingType.PersonalMember -> {
                val invoiceType = InvoiceType.Personal.serverValue
                val category =
                    if (isEInvoice) InvoiceCategory.MemberCarrier.serverValue else InvoiceCategory.Paper.serverValue

                InvoiceRequest(
                    type = invoiceType,
                    category = category,
                    carrierID = null,
                    id = null,
                    title = null
                )
            }
            // This is an office invoice. companyId and companyTitle fill id and title, and
            // carrierId is passed as in the personal mobile case.
            InvoiceSettingType.CompanyMobile -> {
                val invoiceType = InvoiceType.Office.serverValue
                val category =
                    if (isEInvoice) InvoiceCategory.MobileCarrier.serverValue else InvoiceCategory.Paper.serverValue

                InvoiceRequest(
                    type = invoiceType,
                    category = category,
                    carrierID = invoiceSetting.carrierId,
                    id = invoiceSetting.companyId,
                    title = invoiceSetting.companyTitle
                )

            }
            // This uses the same company fields as above, but the member carrier sends no
            // carrierId.
            InvoiceSettingType.CompanyMember -> {
                val invoiceType = InvoiceType.Office.serverValue
                val category =
                    if (isEInvoice) InvoiceCategory.MemberCarrier.serverValue else InvoiceCategory.Paper.serverValue

                InvoiceRequest(
                    type = invoiceType,
                    category = category,
                    carrierID = null,
                    id = invoiceSetting.companyId,
                    title = invoiceSetting.companyTitle
                )
            }
            // Donation ignores isEInvoice and always uses the Donate category. The recipient
            // travels in the donateCompanyId and donateCompanyTitle fields.
            InvoiceSettingType.Donate -> {
                val invoiceType = InvoiceType.Personal.serverValue
                val category = InvoiceCategory.Donate.serverValue

                InvoiceRequest(
                    type = invoiceType,
                    category = category,
                    carrierID = null,
                    id = null,
                    title = null,
                    donateCompanyId = invoiceSetting.donateCompanyId,
                    donateCompanyTitle = invoiceSetting.donateCompanyTitle
                )
            }
        }
    }
}
