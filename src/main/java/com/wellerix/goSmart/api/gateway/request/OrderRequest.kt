/*
 * Holds the fields of a rental order as a Gson-mapped data class. Each property is bound to the
 * JSON key in its SerializedName annotation, so renaming a Kotlin property leaves the wire name
 * unchanged, but editing the annotation string changes the key. Pickup and return stations, the
 * rental period, vehicle, lessee and driver details, add-ons and benefit flags travel together in
 * this one object.
 */
package com.wellerix.goSmart.api.gateway.request

import com.wellerix.goSmart.api.gateway.response.LesseeInformation
import com.wellerix.goSmart.manager.UtmStore
import com.wellerix.goSmart.model.utm.UtmModel
import com.google.gson.annotations.SerializedName

/**
 * Only customer is non-nullable, so it is the one argument a caller must always supply a value
 * for. If no utm argument is given, it is read from UtmStore.instance.utmModel at the moment the
 * object is constructed. Later changes to the store do not reach an existing request. The trailing
 * var flags can still be set after construction, and copy() carries them over.
 */
data class OrderRequest(
        @SerializedName("fromStationCode") val fromStationCode: String?,         // 取車站
        @SerializedName("toStationCode") val toStationCode: String?,           // 還車站
        @SerializedName("from") val from: Long?,                         // 租用車輛日期，起
        @SerializedName("to") val to: Long?,                           // 租用車輛日期，迄
        @SerializedName("carModelCode") val carModelCode: String?,                   // 車型代號
        @SerializedName("carLevel") val carLevel: Int?,                    // 車型
        @SerializedName("couponSequenceId") val couponSequenceId: String?,
        @SerializedName("accessories") val accessories: ArrayList<AccessoryRequest>?,
        @SerializedName("customer") val customer: LesseeInformation,                  // 租用人資訊
        @SerializedName("drivers") val drivers: List<LesseeInformation>?,          // 駕駛人資訊
        @SerializedName("getFromHome") val getFromHome: String?,                // 取
        @SerializedName("getFromHomeAddr") val getFromHomeAddr: String?,
        @SerializedName("backFromHome") val backFromHome: String?,               // 還
        @SerializedName("backFromHomeAddr") val backFromHomeAddr: String?,
        @SerializedName("invoice") val invoice: InvoiceRequest?,
        @SerializedName("stimulusVoucher") val stimulusVoucher: StimulusVoucherRequest?,
        @SerializedName("useYulonPoint") val useYulonPoint: Boolean?,
        @SerializedName("utm") val utm: UtmModel? = UtmStore.instance.utmModel,
        @SerializedName("productCouponIDs") val productCouponIDs: ArrayList<Int>?,
        @SerializedName("previousOrderNo") val previousOrderNo: String?,
        @SerializedName("premiumNoDuty") var premiumNoDuty: Boolean?,
        @SerializedName("isRocDriverLicense") var isRocDriverLicense: Boolean?,   // 是否為中華民國駕照
        @SerializedName("nationalName") var nationalName: String?,
        @SerializedName("useCarUpgradeBenefit") var useCarUpgradeBenefit: Boolean?,
        @SerializedName("useNoDutyUpgradeBenefit") var useNoDutyUpgradeBenefit: Boolean?,
        @SerializedName("useSingleDayCouponBenefit") var useSingleDayCouponBenefit: Boolean?,
        @SerializedName("useEliteValetBenefit") var useEliteValetBenefit: Boolean?
)
