/*
 * Holds the JSON reply to a VIP code redemption, mapped field by field through Gson. Every
 * property is nullable, so a missing key is represented as null. Every property is a var, so it
 * can be changed after parsing. Time fields are typed unevenly: verifyTime, updateTime, expired
 * and createTime are Long, while registerTime and verifyTimeExpired are String.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class VipCodeRedeemResponse(
    @SerializedName("status")
    var status: Int?,
    @SerializedName("verifyCode")
    var verifyCode: String?,
    @SerializedName("limit")
    var limit: String?,
    @SerializedName("verifyTime")
    var verifyTime: Long?,
    @SerializedName("couponId")
    var couponId: String?,
    @SerializedName("updateTime")
    var updateTime: Long?,
    @SerializedName("updateUser")
    var updateUser: String?,
    @SerializedName("descriptions")
    var descriptions: String?,
    @SerializedName("rentLevel")
    var rentLevel: String?,
    @SerializedName("expired")
    var expired: Long?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("duplicate")
    var duplicate: Int?,
    @SerializedName("registerTime")
    var registerTime: String?,
    @SerializedName("couponType")
    var couponType: String?,
    @SerializedName("identityType")
    var identityType: String?,
    @SerializedName("memberType")
    var memberType: String?,
    @SerializedName("verifyMember")
    var verifyMember: String?,
    @SerializedName("specialCode")
    var specialCode: String?,
    @SerializedName("verifyTimeExpired")
    var verifyTimeExpired: String?,
    @SerializedName("skip")
    var skip: String?,
    @SerializedName("createTime")
    var createTime: Long?,
    @SerializedName("createUser")
    var createUser: String?,
    @SerializedName("vipName")
    var vipName: String?

)
