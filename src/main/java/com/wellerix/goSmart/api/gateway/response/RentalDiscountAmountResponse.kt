/*
 * Carries one discount amount and the station codes it applies to, and getDiscountAmount gives the
 * amount only for those stations.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class RentalDiscountAmountResponse(
    @SerializedName("discountAmount")
    val discountAmount: Int = 0,

    @SerializedName("stations")
    val stations: List<String> = listOf()

) {
    /**
     * 判断指定门店是否享受优惠幅度
     *
     * @return 如果指定门店在API返回的门店列表中，返回优惠金额；否则返回0
     */
    fun getDiscountAmount(branchCode: String): Int {
        // Matching ignores case, so "ab01" matches "AB01". An empty station list always gives 0.
        return if (stations.any { it.equals(branchCode, ignoreCase = true) }) discountAmount else 0
    }
}
