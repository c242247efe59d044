/*
 * Gson fills these fields from the JSON of a driver licence front OCR reply, and each
 * @SerializedName fixes the key so that renaming a property does not break parsing.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the reply becomes null instead of failing. The
 * birthday and issuedDate dates come both as a Long and as text, and errorCode is returned next to
 * the data fields.
 */
data class OcrDriverLicenseFrontResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("birthday")
    val birthday: Long?,
    @SerializedName("birthdayText")
    val birthdayText: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("condition")
    val condition: String?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("expiryDateText")
    val expiryDateText: String?,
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
    @SerializedName("sn")
    val sn: String?
)
