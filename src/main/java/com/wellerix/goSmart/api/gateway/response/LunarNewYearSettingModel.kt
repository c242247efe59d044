package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * Lunar New Year 設定模型
 * 用於封裝農曆新年時段的設定資料
 */
data class LunarNewYearSettingModel(
    /**
     * 農曆新年開始時間
     */
    @SerializedName("lunarNewYearDateStart")
    val lunarNewYearDateStart: Long = 0L,

    /**
     * 農曆新年結束時間
     */
    @SerializedName("lunarNewYearDateEnd")
    val lunarNewYearDateEnd: Long = 0L,

    /**
     * 農曆新年特殊租期：最小租賃時數
     */
    @SerializedName("minRentalHours")
    val minRentalHours: Int = 10,

    /**
     * 農曆新年特殊租期：加收比率
     */
    @SerializedName("surchargeRate")
    val surchargeRate: Int = 30,

    /**
     * UI 顯示文案
     */
    @SerializedName("wording")
    val wording: String = "預約10小時，實際使用6小時還車，除收取6小時租金外，另外加收4小時的${surchargeRate}%作為提早還車費用"
)
