/*
 * Gson-mapped basic price group that splits price items into monthly-fee, misc and other lists,
 * any of which may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SubscribeOrderPriceGroupingBasicModel(
    @SerializedName("monthlyFee")
    val monthlyFee: List<SubscribeOrderPriceInfoModel>?,
    @SerializedName("misc")
    val misc: List<SubscribeOrderPriceInfoModel>?,
    @SerializedName("others")
    val others: List<SubscribeOrderPriceInfoModel>?,
)
