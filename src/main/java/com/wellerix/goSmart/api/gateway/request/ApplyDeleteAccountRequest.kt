/*
 * Gson body for an account deletion request: code and reason are required, while reasonType and
 * comment default to null.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ApplyDeleteAccountRequest(
   @SerializedName("code") val code:String, // 验证码
    @SerializedName("reasonType") val reasonType:Int?= null, // 注销原因
    @SerializedName("reason") val reason:String, // 注销原因
    @SerializedName("comment") val comment:String?=null, // 注销原备注

    )
