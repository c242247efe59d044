/*
 * Carries the body that confirms a car return: order, signature, car photos, invoice data, parking
 * spot details and an e-signature flag.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * carPics is the only non-null field, so a CarPics value is always required.
 */
data class ReturnCarConfirmRequest(
    @SerializedName("orderNo") val orderNo: String?,
    @SerializedName("signature") val signature: String?,
    @SerializedName("carPics") val carPics: CarPics,
    @SerializedName("invoiceData") val invoiceData: InvoiceRequest?,
    @SerializedName("parkingLotId") val parkingLotId: Int?,
    @SerializedName("parkingLocation") val parkingLocation: String?,
    @SerializedName("parkingGrid") val parkingGrid: String?,
    @SerializedName("useESign") val useESign: Boolean? // 是否使用電子簽名
)
