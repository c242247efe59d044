/*
 * Gson maps a coupon product's JSON into this holder; each @SerializedName keeps the exact wire
 * key, including the mixed casing of "sRental" against "srentalUsedCount". Every property is
 * nullable, so a key missing from the payload leaves its property null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check every field before use. Counters and dates arrive as Long, while amount,
 * availableYear and id are Int. The nested calculate object is deserialized by the same Gson pass.
 */
data class CouponProductDetailResponse(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("availableYear")
    val availableYear: Int?,
    @SerializedName("calculate")
    val calculate: CouponProductDetailCalculate?,
    @SerializedName("car2go")
    val car2go: Boolean?,
    @SerializedName("car2goUsedCount")
    val car2goUsedCount: Long?,
    @SerializedName("createDate")
    val createDate: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("dropCoupon")
    val dropCoupon: Long?,
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("freebie")
    val freebie: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("memo")
    val memo: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("notUsedCoupon")
    val notUsedCoupon: Long?,
    @SerializedName("productType")
    val productType: String?,
    @SerializedName("sRental")
    val sRental: Boolean?,
    @SerializedName("srentalUsedCount")
    val srentalUsedCount: Long?,
    @SerializedName("sub")
    val sub: Boolean?,
    @SerializedName("subUsedCount")
    val subUsedCount: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("totalCoupon")
    val totalCoupon: Long?,
    @SerializedName("updateDate")
    val updateDate: Long?,
    @SerializedName("userCoupon")
    val userCoupon: Long?
)
