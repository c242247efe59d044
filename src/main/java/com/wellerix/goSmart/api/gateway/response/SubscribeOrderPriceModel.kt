/*
 * Gson-mapped price summary of a subscription order, with its period and stage label read through
 * the private calculation stage.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SubscribeOrderPriceModel(
    @SerializedName("orderPriceInfoList") val orderPriceInfoList: SubscribeOrderPriceGroupingModel?,
    @SerializedName("calculateStage") private val calculateStage: SubscribeOrderPriceCalculateStageModel?,
    @SerializedName("discountInfoList") val discountInfoList: List<SubscribeOrderPriceDiscountModel>?,
    @SerializedName("totalAmt") var totalAmt: Int?,
    @SerializedName("list") var list: List<SubscribeOrderPriceInfoModel>?,
) {
    val period: String?
        get() = calculateStage?.period

    /**
     * Gives an empty string rather than null when either the stage or its label is missing.
     */
    val stageCN: String
        get() = calculateStage?.stageCN.orEmpty()
}
