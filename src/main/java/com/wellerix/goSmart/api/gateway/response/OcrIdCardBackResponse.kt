/*
 * Gson fills these fields from the JSON of an ID card back OCR reply, one nullable String for each
 * key.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * All ten fields are String?, so a caller has to null-check each one, including errorCode.
 */
data class OcrIdCardBackResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("birthplace")
    val birthplace: String?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("father")
    val father: String?,
    @SerializedName("military")
    val military: String?,
    @SerializedName("mother")
    val mother: String?,
    @SerializedName("ocrSN")
    val ocrSN: String?,
    @SerializedName("sn")
    val sn: String?,
    @SerializedName("spouse")
    val spouse: String?
)
