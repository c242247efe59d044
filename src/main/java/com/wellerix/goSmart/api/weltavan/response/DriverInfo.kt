package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 車輛資訊。
 *
 */
data class DriverInfo(

    /** 駕駛車牌號碼。 */
    @SerializedName(value = "CarNo", alternate = ["carNo"])
    val carNo: String,

    /** 駕駛姓名。 */
    @SerializedName(value = "Name", alternate = ["name"])
    val name: String,

    /** 駕駛家裡電話。 */
    @SerializedName(value = "HomePhone", alternate = ["homePhone"])
    val homePhone: String?,

    /** 駕駛手機號碼 1。 */
    @SerializedName(value = "CellPhone1", alternate = ["cellPhone1"])
    val cellPhone1: String?,

    /** 駕駛手機號碼 2。 */
    @SerializedName(value = "CellPhone2", alternate = ["cellPhone2"])
    val cellPhone2: String?,

    /** 車牌號碼。 */
    @SerializedName(value = "CarLicNum", alternate = ["carLicNum"])
    val carLicNum: String,

    /** 駕駛本機是否支援信用卡刷卡。 */
    @SerializedName(value = "DeviceCredit", alternate = ["deviceCredit"])
    val deviceCredit: Boolean,

    /** 駕駛本機是否支援悠遊卡扣款。 */
    @SerializedName(value = "DeviceEasyCard", alternate = ["deviceEasyCard"])
    val deviceEasyCard: Boolean,

    /** 大頭照格式。 */
    @SerializedName(value = "PortraitType", alternate = ["portraitType"])
    val portraitType: Int?,

    /** 大頭照資料流。 */
    @SerializedName(value = "PortraitData", alternate = ["portraitData"])
    val portraitData: String?,

    /** 擴充資訊(Json格式), 參閱 ExtensionInfo。 */
    @SerializedName(value = "ExtensionInfo", alternate = ["extensionInfo"])
    val extensionInfo: ExtensionInfo?,

    /** 車輛車身顏色 */
    @SerializedName(value = "CarColor", alternate = ["carColor"])
    val carColor: String,

    /** 駕駛員 APP 版本。 */
    @SerializedName(value = "CompType", alternate = ["compType"])
    val compType: Int,

    /** 車輛車門數量。 */

    @SerializedName(value = "CarDoors", alternate = ["carDoors"])
    val carDoors: Int?
) : Serializable
