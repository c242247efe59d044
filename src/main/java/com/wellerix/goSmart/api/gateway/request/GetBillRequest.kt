package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * 获取账单请求参数
 */
data class GetBillRequest(
    @SerializedName("orderNo")
    val orderNo: String? = null,

    @SerializedName("couponSequences")
    val couponSequences: ArrayList<String>? = null,

    @SerializedName("productCouponId")
    val productCouponId: ArrayList<Int>? = null,

    @SerializedName("appInfos")
    val appInfos: AppInfo = AppInfo(),

    @SerializedName("usePoints")
    val usePoints: Int? = null,

    @SerializedName("isUsePoints")
    val isUsePoints: Boolean? = null,

    @SerializedName("useRewardMileages")
    val useRewardMileages: Int?
)
