/*
 * Holds a rental fare estimate decoded by Gson, with amounts for mileage, rental time, ETAG,
 * parking, overtime, insurance, discounts, coupons, points, prepaid cards and rebates, plus the
 * rent period. Most fields are copied as they arrive. Two computed properties derive values from
 * the other fields: one reads damageWaiverProfile and orderBenefits to pick a damage-waiver type,
 * and the other subtracts the two odometer readings. The class is Serializable, so an instance can
 * be written out as a whole.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields by their SerializedName keys. The alternate key lets promotionInfos be read
 * from either "promotionInfos" or "promotions".
 */
data class EstimateAmountResponse(
    // 是否使用 ETAG
    @SerializedName("etagIsSuccess") var etagIsSuccess: Boolean,
    // 汽車型號
    @SerializedName("carSeries") var carSeries: String?,
    // 車號
    @SerializedName("carNo") var carNo: String?,
    // 信用卡付款資訊
    @SerializedName("creditCards") var creditCards: ArrayList<CreditCard>?,
    // 是否為活動時間
    @SerializedName("isPromotion") val isPromotion: Boolean,
    // 活動時間金額
    @SerializedName("promotionTimeAmount") var promotionTimeAmount: Int?,
    // 活動時間有幾分鐘是算活動的
    @SerializedName("promotionTime") var promotionTime: Int?,
    // 活動時間資訊
    @SerializedName(value = "promotionInfos", alternate = ["promotions"])
    val promotionInfos: ArrayList<PromotionInfo>?,
    // 取車時里程數
    @SerializedName("odoMeter") var odoMeter: Int,
    // 里程數金額
    @SerializedName("odoMeterAmount")
    val odoMeterAmount: Int,
    // 收車時里程數
    @SerializedName("endOdoMeter") var endOdoMeter: Int,
    // 租賃時間(小時)
    @SerializedName("timeForHour") var timeForHour: Int,
    // 租賃時間(分)
    @SerializedName("timeForMinute") var timeForMinute: Int,
    // 租賃時間金額
    @SerializedName("timeAmount") val timeAmount: Int,
    // ETAG 金額
    @SerializedName("etagAmount") val etagAmount: Int,
    // 停車費金額
    @SerializedName("parkingFee") val parkingFee: Int,
    // 逾時費
    @SerializedName("overTimeFee") val overTimeFee: Int,
    // 逾時幾分鐘
    @SerializedName("overTimeMinutes") var overTimeMinutes: Int,
    // 逾時時間
    @SerializedName("overTime") var overTime: String?,
    // 逾時文字
    @SerializedName("overTimeDesc") val overTimeDesc: String?,
    // 折扣金額
    @SerializedName("discountAmount") val discountAmount: Int,
    // 已使用優惠券
    @SerializedName("usedCoupons") val usedCoupons: ArrayList<MemberCoupon>?,
    // 促銷折扣
    @SerializedName("promotionDiscount") val promotionDiscount: Int,
    // 租約相關
    // 租約結束時間
    @SerializedName("rentEnd") var rentEnd: Long?,
    // 租約開始時間
    @SerializedName("rentStart") var rentStart: Long?,
    // 還需支付的費用
    @SerializedName("otherPay") val otherPay: Int?,
    // 應付總額
    @SerializedName("payAmount") val payAmount: Int = 0,
    // 調度金額
    @SerializedName("dispatchAmount") val dispatchAmount: Int?,
    // 點數餘額
    @SerializedName("pointsBalance") var pointsBalance: Double?,
    // 本次可用點數
    @SerializedName("pointsUsable") var pointsUsable: Int?,
    // 本次折抵點數
    @SerializedName("pointsAmount") var pointsAmount: Int?,
    // 點數說明
    @SerializedName("pointsDesc") var pointsDesc: String?,
    // 保險金額
    @SerializedName("lossDamageWaiverAmount") var lossDamageWaiverAmount: Int?,
    // 保險方案
    @SerializedName("damageWaiverProfile") var damageWaiverProfile: String?,
    // 預付卡金額
    @SerializedName("productCouponTotal") val productCouponTotal: Int?,
    // 預付卡資訊
    @SerializedName("productCouponDetails") val productCouponDetails: List<ProductCouponDetailModel>?,
    @SerializedName("rebateAmount") val rebateAmount: Int?,
    @SerializedName("rebateDetails") val rebateDetails: S2gRebateDetails?,
    @SerializedName("orderEarlyReturnInfo") val orderEarlyReturnInfo: S2gOrderEarlyReturnInfo?,
    @SerializedName("rewardMileagesUsed") val rewardMileagesUsed: Int?,
    @SerializedName("orderBenefits") val orderBenefits: List<S2gOrderBenefitModel>?,
) : Serializable {
    /** Getters **/

    // 免責方案；PREMIUM 且含免責權益時視為 BENEFIT
    val noDutyProjectType: S2gNoDutyProjectType
        // This is recomputed on every read and is not cached, so changes to damageWaiverProfile or
        // orderBenefits show up on the next access.
        get () {
            // Matches the profile against each entry's serverValue, ignoring case. A null or
            // unknown profile falls back to NONE, because nothing matches it.
            val type = S2gNoDutyProjectType.entries.firstOrNull { it.serverValue.equals(damageWaiverProfile, ignoreCase = true) } ?: S2gNoDutyProjectType.NONE
            // Only PREMIUM can be upgraded, and only when the order carries a NoDuty benefit. A
            // null or empty orderBenefits leaves PREMIUM unchanged.
            if (type == S2gNoDutyProjectType.PREMIUM &&
                orderBenefits?.firstOrNull { it.benefitType == BenefitRentalType.NoDuty } != null
            ) {
                return S2gNoDutyProjectType.BENEFIT
            }
            return type
        }

    // This is the distance driven: return reading minus pick-up reading. For example, odoMeter
    // 12345 and endOdoMeter 12400 give 55. The result is not clamped, so it is negative if
    // endOdoMeter is smaller.
    val pickUpOdoMeter: Int
        get() = endOdoMeter - odoMeter
}
