/*
 * Gson-mapped top-level price grouping that nests the basic group beside the usage and discount
 * item lists; missing JSON keys leave these fields null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class SubscribeOrderPriceGroupingModel(
    @SerializedName("basic")
    val basic: SubscribeOrderPriceGroupingBasicModel?,
    @SerializedName("usage")
    val usage: List<SubscribeOrderPriceInfoModel>?,
    @SerializedName("discount")
    val discount: List<SubscribeOrderPriceInfoModel>?,
)
