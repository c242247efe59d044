/*
 * Gson-mapped vehicle extension details: series, brand, manufacture month, rate and business
 * registration certificate type and data. Every key matches either its capitalized or lowercase
 * spelling. Every field is nullable, so any may be absent.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable works here because every property is a String, Float or Int.
 */
data class ExtensionInfo(
    @SerializedName(value = "Series", alternate = ["series"])
    val series: String?,
    @SerializedName(value = "Brand", alternate = ["brand"])
    val brand: String?,
    @SerializedName(value = "ManufactureYM", alternate = ["manufactureYM"])
    val manufactureYM: String?, //出廠年月
    @SerializedName(value = "Rate", alternate = ["rate"])
    val rate: Float?,
    @SerializedName(value = "BusiRegCertType", alternate = ["busiRegCertType"])
    val busiRegCertType: Int?,
    @SerializedName(value = "BusiRegCertData", alternate = ["busiRegCertData"])
    val busiRegCertData: String?

) : Serializable
