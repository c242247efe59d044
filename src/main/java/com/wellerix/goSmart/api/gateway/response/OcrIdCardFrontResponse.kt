/*
 * Gson fills these fields from the JSON of an ID card front OCR reply, and @SerializedName fixes
 * each key so that renaming a property does not break parsing.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * The apply date comes as three separate Int? parts, and birthday and issuedDate each come as a
 * Long plus text. Any of these may be null, so check every part before building a date.
 */
data class OcrIdCardFrontResponse(
    @SerializedName("applyDD")
    val applyDD: Int?,
    @SerializedName("applyMM")
    val applyMM: Int?,
    @SerializedName("applyROCYY")
    val applyROCYY: Int?,
    @SerializedName("applyReasonText")
    val applyReasonText: String?,
    @SerializedName("birthday")
    val birthday: Long?,
    @SerializedName("birthdayText")
    val birthdayText: String?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("idNo")
    val idNo: String?,
    @SerializedName("issuedDate")
    val issuedDate: Long?,
    @SerializedName("issuedDateText")
    val issuedDateText: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("ocrSN")
    val ocrSN: String?,
    @SerializedName("siteText")
    val siteText: String?
)
