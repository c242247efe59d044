/*
 * Holds the fields Gson reads from a QR-code JSON payload.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only mission is nullable, and with no alternate names each mixed-case key must match exactly.
 */
data class TtQrCode(
    @SerializedName("CompanyID")
    val companyID: String,
    @SerializedName("payment")
    val payment: Int,
    @SerializedName("sn")
    val sn: String,
    @SerializedName("mission")
    val mission: String?,
    @SerializedName("team_number")
    val team_number: String
) : Serializable
