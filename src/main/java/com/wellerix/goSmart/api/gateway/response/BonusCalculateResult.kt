/*
 * Holds a bonus calculation result that Gson fills from JSON keys matching each property name.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var, so a key missing from the JSON leaves that value null and callers
 * must check it before use.
 */
data class BonusCalculateResult(
    @SerializedName("orderBonus")
    var orderBonus: Int?,
    @SerializedName("remainBonus")
    var remainBonus: Int?,

    @SerializedName("currentBonus")
    var currentBonus: Int?,

    @SerializedName("maxBonusLimit")
    var maxBonusLimit: Int?,

    @SerializedName("maxAmountLimit")
    var maxAmountLimit: Int?,

    @SerializedName("totalAmount")
    var totalAmount: Int?
)
