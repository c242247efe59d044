package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

/**
 * 預估車資與里程資訊。
 *
 */
data class Estimated
/**
 * 建構子。
 *
 * @param googleJson Google Json。
 * @param sourceJson 預計路徑 Json。
 * @param isAdditional 是否為加成座位。
 * @param startAddr 起點地址。
 * @param endAddr 迄點地址。
 * @param startX 起點經度。
 * @param startY 起點緯度。
 * @param endX 迄點經度。
 * @param endY 迄點緯度。
 * @param distance 估算距離，單位 Meter。
 * @param duration 估算時間，單位 Sec。
 * @param fareA 起程費用。
 * @param fareB 里程/行程/時間+費用。
 * @param rate 費率。
 * @param carType 車型。
 * @param hD006A 九人乘座加多少。
 * @param hD006B 需出示身心障礙證明。
 * @param isBabyTeam 是否為兒少專車。
 * @param quotation 派遣回傳的座標資料(angle,thisX,thisY)。
 */(
    /**
     * Google Json。
     */
    @SerializedName("GoogleJson")
    val googleJson: String?,
    /**
     * 成功時回傳，預計路徑 Json。
     */
    @SerializedName("SourceJson")
    val sourceJson: String?,
    /**
     * 成功時回傳，是否為加成座位。
     */
    @SerializedName("IsAdditional")
    val isAdditional: Boolean,
    @SerializedName("StartAddr")
    val startAddr: String,
    /**
     * 迄點地址。
     */
    @SerializedName("EndAddr")
    val endAddr: String,
    /**
     * 起點經度。
     */
    @SerializedName("StartX")
    val startX: Float,
    /**
     * 起點緯度。
     */
    @SerializedName("StartY")
    val startY: Float,
    /**
     * 迄點經度。
     */
    @SerializedName("EndX")
    val endX: Float,
    /**
     * 迄點緯度。
     */
    @SerializedName("EndY")
    val endY: Float,
    /**
     * 估算距離，單位 Meter。
     */
    @SerializedName("Distance")
    val distance: Int,
    /**
     * 預估行車時間，單位 Sec
     */
    @SerializedName("Duration")
    val duration: Int,

    /**
     * 起程費用
     */
    @SerializedName("FareA")
    val fareA: Int,

    /**
     * 費別加總
     */
    @SerializedName("FareB")
    val fareB: Int,
    /**
     * 費率。
     */
    @SerializedName("Rate")
    val rate: Float?,
    /**
     * 加開傳遞的車別
     */
    @SerializedName("CarType")
    val carType: Int?,
    /**
     * 加開輪播的資格內容
     * 九人乘座加多少
     */
    @SerializedName("HD006A")
    val hD006A: Int,
    /**
     * 需出示身心障礙證明
     */
    @SerializedName("HD006B")
    val hD006B: Int,
    /**
     * 加開 是否為兒少專車
     */
    @SerializedName("IsBabyTeam")
    val isBabyTeam: Boolean,
    /**
     * 派遣回傳的座標資料(angle,thisX,thisY)
     *
     */
    @SerializedName("Quotation")
    val quotation: Any?
)
