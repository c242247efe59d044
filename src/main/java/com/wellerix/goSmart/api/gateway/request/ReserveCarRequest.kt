/*
 * Describes a car reservation for Gson serialization. If the caller omits them, app details come
 * from a new AppInfo and the UTM data from whatever UtmStore.instance holds when the object is
 * built, which may be null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.wellerix.goSmart.manager.UtmStore
import com.wellerix.goSmart.model.utm.UtmModel
import com.google.gson.annotations.SerializedName

/**
 * The waiver and benefit fields have no defaults even though they follow defaulted ones. A caller
 * who skips companyId, appInfos or utm must therefore pass the waiver and benefit fields by name.
 */
data class ReserveCarRequest(
    @SerializedName("plateNo")
    val plateNo: String,
    @SerializedName("reservationStart")
    val reservationStart: Long,
    @SerializedName("reservationEnd")
    val reservationEnd: Long,
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("appInfos")
    val appInfos: AppInfo = AppInfo(),
    @SerializedName("utm")
    val utm: UtmModel? = UtmStore.instance.utmModel,
    @SerializedName("lossDamageWaiverRate")
    val lossDamageWaiverRate: Int?,
    @SerializedName("damageWaiverProfile")
    val damageWaiverProfile: String?,
    @SerializedName("carUpgradeBenefit")
    val carUpgradeBenefit: Boolean?,
    @SerializedName("damageWaiverUpgradeBenefit")
    val damageWaiverUpgradeBenefit: Boolean?,
)
