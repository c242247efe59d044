package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Corporation defaults to "WELLERIX", so callers normally pass only nationalCode and mainCell.
 */
data class CheckMainCellRequest(
    @SerializedName("nationalCode")
    val nationalCode: String,
    @SerializedName("mainCell")
    val mainCell: String,
    @SerializedName("corporation")
    val corporation: String = "WELLERIX",
)
