package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these fields from JSON, so any of the nullable ones may be missing. The secondary
 * constructor builds a bill from an estimate: it always leaves totalAmount, promotionTotalAmount,
 * prePayAmount, preAuthPayFor, unpaidAmount and discountExceeded null. It sets mileageStart to
 * endOdoMeter minus odoMeter, for example 1250 - 50 = 1200. It also sets overTimeForHour by
 * integer division while overTimeForMinute keeps the remaining minutes, so 130 minutes gives hour
 * 2 and minute 10. With a null estimate, overTimeForHour is 0 and isPromotion is false.
 * Because the class is Serializable, the nested list and model types must be serializable too.
 */
data class GetBillResponse(

    @SerializedName("totalAmount") val totalAmount: Int?,

    @SerializedName("otherPay") val otherPay: Int?,

    @SerializedName("isPromotion") val isPromotion: Boolean,

    @SerializedName("promotionTotalAmount") var promotionTotalAmount: Int?,

    @SerializedName("promotionTimeAmount") var promotionTimeAmount: Int?,

    @SerializedName("promotionTime") var promotionTime: Int?,

    @SerializedName("promotionDiscount") var promotionDiscount: Int?,

    @SerializedName("promotions") val promotions : ArrayList<PromotionInfo>?,

    @SerializedName("mileageStart") var mileageStart: Int?, // 開始里程係數

    @SerializedName("mileageEnd") var mileageEnd: Int?, // 結束里程係數

    @SerializedName("mileage") var mileage: Int?, // 里程

    @SerializedName("mileageAmount") var mileageAmount: Int?, // 里程價格

    @SerializedName("timeForHour") var timeForHour: Int?, // 時間(時)

    @SerializedName("timeForMinute") var timeForMinute: Int?, // 時間(分)

    @SerializedName("timeAmount") var timeAmount: Int?, // 時間價格

    @SerializedName("etagAmount") var eTagAmount: Int?, // 過路費

    @SerializedName("parkingFee") var parkingFee: Int?, // 停車費

    @SerializedName("overTimeFee") var overTimeFee: Int?, // 逾時金額

    @SerializedName("overTimeForHour") var overTimeForHour: Int?, // 逾時(時)

    @SerializedName("overTimeForMinute") var overTimeForMinute: Int?, // 逾時(分)

    @SerializedName("overTimeDesc") var overTimeDesc: String?, // 逾時描述

    @SerializedName("dispatchAmount") var dispatchAmount: Int?, // 調度費

    @SerializedName("rentStart") var rentStart: Long?, // 租借開始

    @SerializedName("rentEnd") var rentEnd: Long?, // 租借結束

    @SerializedName("payAmount") var payAmount: Int?, // 繳交金額

    @SerializedName("usedCoupons") var usedCoupons: ArrayList<MemberCoupon>?, // 優惠券資訊

    @SerializedName("prePayAmount") var prePayAmount: Int?, // 預授權金

    @SerializedName("preAuthPayFor") var preAuthPayFor: String?, // 預授權原因

    @SerializedName("unpaidAmount") var unpaidAmount: Int?, // 尚結清金額

    @SerializedName("pointsBalance") var pointsBalance: Double?, // 目前點數餘額

    @SerializedName("pointsUsable") var pointsUsable: Int?, // 最多可用點數

    @SerializedName("pointsAmount") var pointsAmount: Int?, // 可折抵金額

    @SerializedName("pointsDesc") var pointsDesc: String?, // 使用規則描述

    @SerializedName("lossDamageWaiverAmount") var lossDamageWaiverAmount: Int?,

    @SerializedName("damageWaiverProfile") private var damageWaiverProfile: String?,

    @SerializedName("productCouponTotal") val productCouponTotal: Int?, // 產品專屬優惠券折抵金額
    @SerializedName("productCouponDetails") val productCouponDetails: List<ProductCouponDetailModel>?, // 產品專屬優惠券折抵明細

    @SerializedName("discountExceeded") val discountExceeded: DiscountExceededModel?, // 推廣折扣超過租時訊息

    @SerializedName("rebateAmount") val rebateAmount: Int?,

    @SerializedName("rebateDetails") val rebateDetails: S2gRebateDetails?,

    @SerializedName("orderEarlyReturnInfo") val orderEarlyReturnInfo: S2gOrderEarlyReturnInfo?,
    @SerializedName("rewardMileagesUsed") val rewardMileagesUsed: Int?, // 使用里程折抵的里程係數

    @SerializedName("rentFuelKM") val rentFuelKM: Float?, // 本次租借期間每公升油行駛的公里數

      /*
     * 優惠列表
     */
      @SerializedName("orderBenefits")
      val orderBenefits: List<S2gOrderBenefitModel>?

) : Serializable {


    // 由估價結果建立帳單
    constructor(response: EstimateAmountResponse?, fuelKMs: Float?) : this(
        totalAmount = null,
        otherPay = response?.otherPay,
        isPromotion = response?.isPromotion ?: false,
        promotionTotalAmount = null,
        promotionTimeAmount = response?.promotionTimeAmount,
        promotionTime = response?.promotionTime,
        promotionDiscount = response?.promotionDiscount,
        promotions = response?.promotionInfos,
        mileageStart = response?.let { it.endOdoMeter - it.odoMeter },
        mileageEnd = response?.endOdoMeter,
        mileage = response?.odoMeter,
        mileageAmount = response?.odoMeterAmount,
        timeForHour = response?.timeForHour,
        timeForMinute = response?.timeForMinute,
        timeAmount = response?.timeAmount,
        eTagAmount = response?.etagAmount,
        parkingFee = response?.parkingFee,
        overTimeFee = response?.overTimeFee,
        overTimeForHour = (response?.overTimeMinutes ?: 0) / 60,
        overTimeForMinute = response?.overTimeMinutes?.rem(60),
        overTimeDesc = response?.overTimeDesc,
        dispatchAmount = response?.dispatchAmount,
        rentStart = response?.rentStart,
        rentEnd = response?.rentEnd,
        payAmount = response?.payAmount,
        usedCoupons = response?.usedCoupons,
        prePayAmount = null,
        preAuthPayFor = null,
        unpaidAmount = null,
        pointsBalance = response?.pointsBalance,
        pointsUsable = response?.pointsUsable,
        pointsAmount = response?.pointsAmount,
        pointsDesc = response?.pointsDesc,
        lossDamageWaiverAmount = response?.lossDamageWaiverAmount,
        damageWaiverProfile = response?.damageWaiverProfile,
        productCouponTotal = response?.productCouponTotal,
        productCouponDetails = response?.productCouponDetails,
        discountExceeded = null,
        rebateAmount = response?.rebateAmount,
        rebateDetails = response?.rebateDetails,
        orderEarlyReturnInfo = response?.orderEarlyReturnInfo,
        rewardMileagesUsed = response?.rewardMileagesUsed,
        rentFuelKM = fuelKMs,
        orderBenefits = response?.orderBenefits
    )

    // Only the promoted time charge and the overtime fee count toward the discountable amount, and
    // a missing value counts as 0. For example, 300 + 120 = 420; mileage, tolls, parking and
    // dispatch fees are left out.
    fun getCanDiscountAmount(): Int = (promotionTimeAmount ?: 0) + (overTimeFee ?: 0)

    // The profile string is matched against each serverValue ignoring case, and the first match in
    // declaration order wins. A profile that matches no entry yields NONE instead of null.
    fun getNoDutyProjectType() = S2gNoDutyProjectType.entries.firstOrNull {
        it.serverValue.equals(damageWaiverProfile, true)
    } ?: S2gNoDutyProjectType.NONE
}
