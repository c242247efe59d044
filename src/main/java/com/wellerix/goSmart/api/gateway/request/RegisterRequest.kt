/*
 * Carries the registration form as a Gson-serialized request body, each property mapped to the
 * JSON key in its SerializedName. Device and campaign fields fill themselves in at construction,
 * so a caller supplies only the account details and certificate, and may override any default.
 */
package com.wellerix.goSmart.api.gateway.request

import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.UtmStore
import com.selvotor.commonbase.util.DeviceIdUtils
import com.google.gson.annotations.SerializedName

/**
 * Defaults are read when the object is built, not when it is sent: the utm values are whatever
 * UtmStore's LiveData holds then, possibly null, and deviceHashCode needs LocationApplication's
 * context. certificate has no default but follows defaulted parameters, so it must be passed by
 * name unless every earlier argument is given.
 */
data class RegisterRequest(
    @SerializedName("nationalCode")
    val nationalCode: String,
    @SerializedName("mainCell")
    val mainCell: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("acctName")
    val acctName: String?,
    @SerializedName("referralCode")
    val referralCode: String? = null,
    @SerializedName("vipCode")
    val vipCode: String? = null,
    @SerializedName("couponCode")
    val couponCode: String? = null,
    @SerializedName("deviceHashCode")
    val deviceHashCode: String = DeviceIdUtils.getAndroidId(LocationApplication.getAppContext()),
    @SerializedName("utmCampaign")
    val utmCampaign: String? = UtmStore.instance.utmCampaignLiveData.value,
    @SerializedName("utmContent")
    val utmContent: String? = UtmStore.instance.utmContentLiveData.value,
    @SerializedName("utmMedium")
    val utmMedium: String? = UtmStore.instance.utmMediumLiveData.value,
    @SerializedName("utmSource")
    val utmSource: String? = UtmStore.instance.utmSourceLiveData.value,
    @SerializedName("utmTerm")
    val utmTerm: String? = UtmStore.instance.utmTermLiveData.value,
    @SerializedName("certificate")
    val certificate: String?,
    @SerializedName("corporation")
    val corporation: String = "WELLERIX",
    @SerializedName("marketAllow")
    val marketAllow: Boolean = false,
    @SerializedName("yulonShareAgreed")
    val yulonShareAgreed: Boolean = false
)
