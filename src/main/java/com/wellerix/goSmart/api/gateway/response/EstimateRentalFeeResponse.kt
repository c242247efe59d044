/*
 * Holds a rental fee estimate parsed by Gson from the server's JSON names, with every field
 * nullable. Getters derive the amounts to charge, with null treated as 0. They also map the damage
 * waiver profile to a no-duty type and merge promotion lists. Unclean info is resolved through the
 * parking lot config, falling back to the server value.
 */
package com.wellerix.goSmart.api.gateway.response

import androidx.annotation.Keep
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.wellerix.goSmart.manager.ParkingLotManager
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/*
* 預估租金
* */
@Keep
data class EstimateRentalFeeResponse(
    @SerializedName("promotionInfos")
    val promotionInfos: ArrayList<PromotionInfo>?,

    @SerializedName("promotionCars")
    val promotionCars: ArrayList<PromotionInfo>?,

    @SerializedName("promotionMissions")
    val promotionMissions: ArrayList<PromotionInfo>?,

    @SerializedName("uncleanInfo")
    private val _uncleanInfo: S2gUncleanInfo?,

    @SerializedName("totalAmount")
    val totalAmount: Int?,

    @SerializedName("isPromotion")
    val isPromotion: Boolean?,

    @SerializedName("promotionTotalAmount")
    val promotionTotalAmount: Int?,

    @SerializedName("preAuthAmount")
    val preAuthAmount: Boolean?,

    @SerializedName("weekdayRent")
    val weekdayRent: Int?,

    @SerializedName("holidayRent")
    val holidayRent: Int?,

    @SerializedName("festivalRent")
    val festivalRent: Int?,

    @SerializedName("pointsBalance")
    val pointsBalance: Double?,

    @SerializedName("pointsUsable")
    val pointsUsable: Int?,

    @SerializedName("pointsAmount")
    val pointsAmount: Int?,

    @SerializedName("pointsDesc")
    val pointsDesc: String?,

    @SerializedName("lossDamageWaiverAmount")
    val lossDamageWaiverAmount: Int?,

    @SerializedName("lossDamageWaiverRate")
    val lossDamageWaiverRate: Int?,

    @SerializedName("damageWaiverProfile")
    val damageWaiverProfile: String?,

    @SerializedName("promotionTimeAmount")
    val promotionTimeAmount: Int?,

    @SerializedName("preAuthPayFor")
    val preAuthPayFor: String?,

    @SerializedName("upgradeBenefitBaseAmount")
    val upgradeBenefitBaseAmount: Int?,

    @SerializedName("preAuthorizedAmount")
    val preAuthorizedAmount: Int?,
) : Serializable {
    /**無責車別*/
    val noDutyProjectType: S2gNoDutyProjectType
        get() = S2gNoDutyProjectType.entries.find {
            // Matches ignoring case, and falls back to NONE when no entry matches.
            it.serverValue.equals(damageWaiverProfile, ignoreCase = true)
        } ?: S2gNoDutyProjectType.NONE

    // A promotion total takes precedence over totalAmount even when it is 0. For example, with
    // totalAmount 1200, no promotion total and preAuthorizedAmount 300, this gives 1500. With
    // upgradeBenefitBaseAmount 900, realAmount would be 1200 instead.
    val basicAmount: Int
        get() = basicRentalAmount + (preAuthorizedAmount ?: 0)

    /**基本租金*/
    private val basicRentalAmount: Int
        get() = promotionTotalAmount ?: totalAmount ?: 0

    /**期望租金(含預授金額)*/
    val realAmount: Int
        get() = realRentalAmount + (preAuthorizedAmount ?: 0)

    /**期望租金(不含預授金額)*/
    val realRentalAmount: Int get() = if ((upgradeBenefitBaseAmount ?: 0) > 0) upgradeBenefitBaseAmount ?: 0 else basicRentalAmount

    /**活動與車輛優惠*/
    fun getTotalActivePromotion(): List<PromotionInfo> {
        // A fresh list is built on each call, so callers can change it without touching the parsed
        // lists. promotionMissions is not included.
        val finalPromotionList = ArrayList<PromotionInfo>()
        // Null lists are skipped, and promotion infos come before car promotions.
        promotionInfos?.let {
            finalPromotionList.addAll(it)
        }
        promotionCars?.let {
            finalPromotionList.addAll(it)
        }
        // The list is empty when both source lists are null.
        return finalPromotionList
    }

    fun getUncleanInfo(): S2gUncleanInfo? {
        // Config is read on every call rather than cached, and it is looked up by clean status,
        // which may be null.
        val config = ParkingLotManager.instance.config
        return config.getUncleanInfo(_uncleanInfo?.cleanStatus) ?: _uncleanInfo
    }
}
