/*
 * Gson model of a VIP code description whose getter-only properties sort memberType into VIP, VVIP
 * or normal; Gson skips these properties.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class VipDescription(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("verifyCode")
    val verifyCode: String?,
    @SerializedName("identityType")
    val identityType: String?,
    @SerializedName("memberType")
    val memberType: String?,
    @SerializedName("descriptions")
    val descriptions: String?,
    @SerializedName("rentLevel")
    val rentLevel: String?,
    @SerializedName("vipName")
    val vipName: String?
){
    /**
     * The nullable String equals returns false for a null memberType instead of throwing.
     */
    val isVip get() = memberType.equals("VIP", ignoreCase = true)
    val isVvip get() = memberType.equals("VVIP", ignoreCase = true)
    /**
     * Any other value, such as null, empty or "SVIP", counts as normal.
     */
    val isNormal get() = !(isVip || isVvip)
}
