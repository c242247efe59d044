/*
 * Carries the reward mileage balance and the parts of it that expire this month and next.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class MemberLevelRewardMileage(
    @SerializedName("acctId")
    val acctId: Int?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("expiringThisMonth")
    val expiringThisMonth: Int?,
    @SerializedName("expiringNextMonth")
    val expiringNextMonth: Int?
)
