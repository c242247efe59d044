/*
 * Describes one product coupon from a gateway response, read by Gson through the SerializedName
 * keys, with eligibility details and the coupon's rules nested inside it.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, and Serializable holds here only if the nested detail and rules
 * models are also serializable.
 */
data class ProductCouponDetailModel(
        @SerializedName("productId") val productId: Int?,
        @SerializedName("productCouponId") val productCouponId: Int?,
        @SerializedName("productName") val productName: String?,
        @SerializedName("productType") val productType: String?,
        @SerializedName("couponNo") val couponNo: String?,
        @SerializedName("productValue") val productValue: String?,
        @SerializedName("eligibleDetails") val eligibleDetails: List<ProduceCouponEligibleDetailModel>?,
        @SerializedName("couponProductRules") val couponProductRules: ProduceCouponRulesModel?
) : Serializable
