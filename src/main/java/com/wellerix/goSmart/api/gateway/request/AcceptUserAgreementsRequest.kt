package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * Built without arguments, it sends type PRIVACY for corporation WELLERIX.
 */
data class AcceptUserAgreementsRequest(
    @SerializedName("type") val type: String = "PRIVACY",// 协议类型
    @SerializedName("corporation") val corporation: String = "WELLERIX",// 业务线
)
