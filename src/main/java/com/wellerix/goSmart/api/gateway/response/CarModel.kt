/*
 * Holds one car model as read from JSON through Gson field names, and derives display strings,
 * flags and no-duty rule types from it. The nullable no-duty fee fields feed four private count
 * properties, each 0, 1 or 5. The two NoDutyRuleType getters combine these counts into one of nine
 * local/foreigner cases, and canPurchaseNoDuty reads both results. Private nullable flags are
 * exposed through non-null getters that fall back to false, and carKind overrides the moto and
 * truck flags when it is present. Every derived value is recomputed on each access, so setting a
 * var field changes all later results.
 */
package com.wellerix.goSmart.api.gateway.response

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import com.selvotor.commonbase.util.extension.formatFloat
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.google.gson.annotations.SerializedName
import app.rental.ui.ApiEndpoints
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * The var fields shortName, fullName, tagNameList and tagIdList have no SerializedName, so their
 * JSON keys are the property names themselves. Only constructor properties take part in the
 * generated equals, hashCode, copy and toString.
 */
data class CarModel(
    @SerializedName("imgPath01") val imgPath01: String?,
    @SerializedName("imgPath02") val imgPath02: String?,
    @SerializedName("seat") val seat: Int?,
    @SerializedName("bigBaggage") val bigBaggage: Int?,
    @SerializedName("parkingSensor") val parkingSensor: Boolean = false,
    @SerializedName("rearView") val rearView: Boolean = false,
    @SerializedName("thermostat") val thermostat: Boolean = false,
    @SerializedName("carModelCode") val carModelCode: String,
    @SerializedName("carModelName") val carModelName: String,
    @SerializedName("brandName") val brandName: String,
    @SerializedName("brandChineseName") val brandChineseName: String,
    @SerializedName("originalPrice") val originalPrice: Int,
    @SerializedName("discountPrice") val discountPrice: Int,
    @SerializedName("mileageFee") val mileageFee: Float? = null,
    @SerializedName("specified") private val _specified: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("maxSaving") val maxSaving: Int?,
    @SerializedName("isImported") private val _isImported: Boolean?,
    @SerializedName("isMoto") private val _isMoto: Boolean?,
    @SerializedName("isTruck") private val _isTruck: Boolean?,
    @SerializedName("carModelCategoryIds") val carModelCategoryIds: ArrayList<Int>?,
    @SerializedName("carModelCategoryNameList") val carModelCategoryNameList: ArrayList<String>?,
    @SerializedName("violateAbRentRule") var violateAbRentRule: Boolean?, // 是否違反最短租借時間規則
    @SerializedName("violateRentalHourRule") val violateRentalHourRule: Boolean?, // 是否違反租借時長規則
    @SerializedName("rentalHourAtLeast") val rentalHourAtLeast: Int?, // 滿足租借時長規則的最小租借時長
    @SerializedName("earliestRentalTime") val earliestRentalTime: Long?, // 預約該車種的最短時長所需要的最早出車時問
    @SerializedName("earliestPickUpTime") val earliestPickUpTime: Long?,
    @SerializedName("chargeDiscountDesc") val chargeDiscountDesc: String?, // 每公升優惠單價
    @SerializedName("discounted") val discounted: Boolean?, // 是否為優惠車型
    @SerializedName("noDutyFee") val noDutyFee: Int?, // 標準-單人免責費用
    @SerializedName("multiDriverNoDutyFee") val multiDriverNoDutyFee: Int?, // 標準-多人免責費用
    @SerializedName("premiumNoDutyFee") val premiumNoDutyFee: Int?, // 榮耀-單人免責費用
    @SerializedName("premiumMultiDriverNoDutyFee") val premiumMultiDriverNoDutyFee: Int?, // 榮耀-多人免責費用
    @SerializedName("noDutyFeeForeigner") val noDutyFeeForeigner: Int?, // 標準-外（陸、港澳、外）籍單人免責費用
    @SerializedName("multiDriverNoDutyFeeForeigner") val multiDriverNoDutyFeeForeigner: Int?, // 標準-外（陸、港澳、外）籍多人免責費用
    @SerializedName("premiumNoDutyFeeForeigner") val premiumNoDutyFeeForeigner: Int?, // 榮耀-外（陸、港澳、外）籍單人免責費用
    @SerializedName("premiumMultiDriverNoDutyFeeForeigner") val premiumMultiDriverNoDutyFeeForeigner: Int?, // 榮譽-外（陸、港澳、外）籍多人免責費用
    @SerializedName("additionalNoDutyFee") val additionalNoDutyFee: Int?, // 加購免責費用
    @SerializedName("noDutyMinAge") val noDutyMinAge: Int?, // 標準/榮耀/加購免責適用年齡（依國籍適用）
    @SerializedName("carKind") val carKind: Int?, // 車種種類
    @SerializedName("carKindName") val carKindName: String?, // 車種名稱
    @SerializedName("carLevel") val carLevel: Int = 0,
    @SerializedName("upgradeUnspecifiedPrice") val upgradeUnspecifiedPrice: Int?, // 懶人升等價格
    @SerializedName("deductible") val deductible: Int?, // 自負款
    @SerializedName("remainingCount") val remainingCount: Int?, // 剩餘台數
    var shortName: String = "", // 車種型號
    var fullName: String = "", // 車種與型號
    var tagNameList: ArrayList<String> = ArrayList(),
    var tagIdList: ArrayList<Int> = ArrayList(),
) : Serializable {
    // This is declared in the class body, so it is left out of equals, hashCode, copy and
    // toString, and copy() does not carry it over.
    var alongWayCar: AlongWayCarsResponse? = null

    // A null bigBaggage is shown as 0, as it also is for the car card text below.
    fun getBaggageTextForBottomSheet(): String {
        return "${bigBaggage ?: 0}件 24吋行李"
    }

    fun getBaggageTextForCarCard(): String {
        return "${bigBaggage ?: 0}件"
    }

    // Maps carLevel 1 to 4 to a color string. The default level 0 and any other value get the same
    // string as level 2.
    private val colorByLevel get() = when (carLevel) {
        1 -> "#008BCC"
        2 -> "#006DC7"
        3 -> "#21629C"
        4 -> "#0E3461"
        else -> "#006DC7"
    }

    // Only whether each count is 0, 1 or something else matters here. For example, noDutyFee=500
    // with no multiDriverNoDutyFee gives local 1, and both foreigner fees present give 5, so the
    // result is Local_One_Foreigner_Multi.
    val standardNoDutyType: NoDutyRuleType
        get() = if (maxNoDutyCount != 0) {
            // This branch is reached only for a nonzero count, so the else below covers 5.
            when (maxNoDutyCount) {
                1 -> {
                    when (maxNoDutyForeignerCount) {
                        0 -> {
                            NoDutyRuleType.Local_One_Foreigner_Zero
                        }
                        1 -> {
                            NoDutyRuleType.Local_One_Foreigner_One
                        }
                        else -> {
                            NoDutyRuleType.Local_One_Foreigner_Multi
                        }
                    }
                }
                else -> {
                    when (maxNoDutyForeignerCount) {
                        0 -> {
                            NoDutyRuleType.Local_Multi_Foreigner_Zero
                        }
                        1 -> {
                            NoDutyRuleType.Local_Multi_Foreigner_One
                        }
                        else -> {
                            NoDutyRuleType.Local_Multi_Foreigner_Multi
                        }
                    }
                }
            }
        } else {
            when (maxNoDutyForeignerCount) {
                0 -> {
                    NoDutyRuleType.Local_Zero_Foreigner_Zero
                }
                1 -> {
                    NoDutyRuleType.Local_Zero_Foreigner_One
                }
                else -> {
                    NoDutyRuleType.Local_Zero_Foreigner_Multi
                }
            }
        }

    // Follows the same decision tree as standardNoDutyType, but reads the premium-tier counts.
    val honorNoDutyType: NoDutyRuleType
        get() = if (maxHonorNoDutyCount != 0) {
            when (maxHonorNoDutyCount) {
                1 -> {
                    when (maxHonorNoDutyForeignerCount) {
                        0 -> {
                            NoDutyRuleType.Local_One_Foreigner_Zero
                        }
                        1 -> {
                            NoDutyRuleType.Local_One_Foreigner_One
                        }
                        else -> {
                            NoDutyRuleType.Local_One_Foreigner_Multi
                        }
                    }
                }
                else -> {
                    when (maxHonorNoDutyForeignerCount) {
                        0 -> {
                            NoDutyRuleType.Local_Multi_Foreigner_Zero
                        }
                        1 -> {
                            NoDutyRuleType.Local_Multi_Foreigner_One
                        }
                        else -> {
                            NoDutyRuleType.Local_Multi_Foreigner_Multi
                        }
                    }
                }
            }
        } else {
            when (maxHonorNoDutyForeignerCount) {
                0 -> {
                    NoDutyRuleType.Local_Zero_Foreigner_Zero
                }
                1 -> {
                    NoDutyRuleType.Local_Zero_Foreigner_One
                }
                else -> {
                    NoDutyRuleType.Local_Zero_Foreigner_Multi
                }
            }
        }

    // The result is 0 without a single-driver fee. It is 5 when the multi-driver fee is also set.
    // A multi-driver fee with no single-driver fee still gives 0.
    private val maxNoDutyCount: Int
        get() = if (noDutyFee != null) {
            if (multiDriverNoDutyFee != null) {
                5
            } else {
                1
            }
        } else {
            0
        }

    // Follows the same rule as maxNoDutyCount, applied to the two foreigner fees.
    private val maxNoDutyForeignerCount: Int
        get() = if (noDutyFeeForeigner != null) {
            if (multiDriverNoDutyFeeForeigner != null) {
                5
            } else {
                1
            }
        } else {
            0
        }

    // Follows the same rule, applied to the two premium fees.
    private val maxHonorNoDutyCount: Int
        get() = if (premiumNoDutyFee != null) {
            if (premiumMultiDriverNoDutyFee != null) {
                5
            } else {
                1
            }
        } else {
            0
        }

    // Follows the same rule, applied to the two premium foreigner fees.
    private val maxHonorNoDutyForeignerCount: Int
        get() = if (premiumNoDutyFeeForeigner != null) {
            if (premiumMultiDriverNoDutyFeeForeigner != null) {
                5
            } else {
                1
            }
        } else {
            0
        }

    // A null or negative mileageFee gives an empty string. Zero and above are formatted.
    fun getMileageFeeDisplayString(): String {
        val mFee = this.mileageFee
        return if (mFee != null && mFee >= 0f) {
            mFee.formatFloat(true)
        } else {
            ""
        }
    }

    fun getMinPurchaseNoDutyAge(): Long? {
        this.noDutyMinAge?.let { age ->
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei"))
            // The calendar starts at the current time. Subtracting the years in the Asia/Taipei
            // calendar gives the instant exactly noDutyMinAge years before now. For example, an
            // age of 20 gives now minus 20 years in milliseconds. A null age returns null.
            calendar.add(Calendar.YEAR, -age)
            return calendar.timeInMillis
        }
        return null
    }

    // The result is false only when both tiers have no fee at all, for locals and for foreigners
    // alike.
    val canPurchaseNoDuty: Boolean
        get() = standardNoDutyType != NoDutyRuleType.Local_Zero_Foreigner_Zero ||
                honorNoDutyType != NoDutyRuleType.Local_Zero_Foreigner_Zero

    // The local originalPrice shadows the Int property and holds the formatted currency text.
    fun getPriceDisplaySpannableString(): Spannable {
        val originalPrice = originalPrice.formatIntCurrency(true)
        return SpannableString(originalPrice).apply {
            // The strikethrough covers the whole formatted price, from index 0 to its length.
            setSpan(StrikethroughSpan(), 0, originalPrice.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    // Only originalPrice is used here; discountPrice is not part of this string.
    fun getPriceDisplayString(): String {
        val originalPrice = originalPrice.formatIntCurrency(true)
        return "$originalPrice/日起"
    }

    // An empty carModelCode falls back to fullName, which is an empty string unless it was set. A
    // specified model shows the brand and model joined by " - ", and an unspecified one shows the
    // model name alone.
    fun getReserveDisplayName(): String {
        return if (carModelCode.isEmpty()) {
            fullName
        } else {
            if (specified) {
                "$brandChineseName - $carModelName"
            } else {
                carModelName
            }
        }
    }

    // The result is null when imgPath01 is null. Otherwise the path is passed with 720 and null as
    // the remaining arguments.
    val resizeCarImage: String?
        get() = imgPath01?.let {
            ApiEndpoints.resizeImageUrl(
                it,
                720,
                null
            )
        }

    // A null, zero or negative seat count gives an empty string rather than "0人".
    fun getSeatDisplayString(): String {
        return if ((seat ?: 0) > 0) {
            "${seat}人"
        } else {
            ""
        }
    }

    // When thermostat is false the result is an empty string, so callers can treat an empty result
    // as "no feature".
    fun getThermostatDisplayString(): String {
        return if (thermostat) {
            "恆溫空調"
        } else {
            ""
        }
    }

    // A null model always gives false, because the non-null carModelCode never equals null. An
    // unspecified model must also match carLevel, so two unspecified entries with the same code
    // but different levels count as different.
    fun isTheSame(model: CarModel?): Boolean {
        return if (specified) {
            carModelCode == model?.carModelCode
        } else {
            carModelCode == model?.carModelCode && carLevel == model?.carLevel
        }
    }

    // A missing specified value counts as false, which sends isTheSame and getReserveDisplayName
    // down their unspecified branches.
    val specified: Boolean
        get() = _specified ?: false

    val isImported: Boolean
        get() = _isImported ?: false

    // A non-null carKind decides on its own, and only the value 8 is true. _isMoto is read only
    // when carKind is null. For example, carKind=0 with _isMoto=true gives false.
    val isMoto: Boolean
        get() = carKind?.let { it == 8 } ?: (_isMoto ?: false)

    // A null carKind gives false, and the same holds for isSuv.
    fun isSedan(): Boolean {
        return carKind?.let { it == 0 } ?: false
    }

    fun isSuv(): Boolean {
        return carKind?.let { it == 1 } ?: false
    }

    // This follows the same precedence as isMoto. Here carKind 2 gives true, and _isTruck is used
    // only when carKind is null.
    val isTruck: Boolean
        get() = carKind?.let { it == 2 } ?: (_isTruck ?: false)
}
