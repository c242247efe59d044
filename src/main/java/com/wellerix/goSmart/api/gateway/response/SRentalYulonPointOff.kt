/*
 * Holds a gateway response about points across a rental's reserve, return and cancel stages, which
 * Gson fills from JSON by the @SerializedName keys. Every property is nullable, so a key missing
 * from the payload leaves that property null, and each reader must handle null. Point balances
 * before and after each stage are Float, while point counts, discounts and amounts are Int, so a
 * fractional JSON number in an Int field makes Gson fail the parse. Serializable lets a whole
 * instance pass through Java serialization.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because the annotations fix the JSON keys, a Kotlin property can be renamed without breaking
 * parsing. As a data class, equals, hashCode and copy cover every constructor property, ruleDesc
 * included.
 */
data class SRentalYulonPointOff(
    @SerializedName("cancelBalancePointAfter")
    val cancelBalancePointAfter: Float?,
    @SerializedName("cancelBalancePointBefore")
    val cancelBalancePointBefore: Float?,
    @SerializedName("cancelRepaidPoint")
    val cancelRepaidPoint: Int?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("issuedPoint")
    val issuedPoint: Int?,
    @SerializedName("needDeductPoint")
    val needDeductPoint: Boolean?,
    @SerializedName("reserveBalancePointAfter")
    val reserveBalancePointAfter: Float?,
    @SerializedName("reserveBalancePointBefore")
    val reserveBalancePointBefore: Float?,
    @SerializedName("reserveExpectedDiscount")
    val reserveExpectedDiscount: Int?,
    @SerializedName("reserveDiscount")
    val reserveDiscount: Int?,
    @SerializedName("reserveIsDone")
    val reserveIsDone: Boolean?,
    @SerializedName("reserveMaxUsablePoint")
    val reserveMaxUsablePoint: Int?,
    @SerializedName("reserveRedeemableAmount")
    val reserveRedeemableAmount: Int?,
    @SerializedName("reserveUsedPoint")
    val reserveUsedPoint: Int?,
    @SerializedName("returnBalancePointAfter")
    val returnBalancePointAfter: Float?,
    @SerializedName("returnBalancePointBefore")
    val returnBalancePointBefore: Float?,
    @SerializedName("returnBaseRentAmount")
    val returnBaseRentAmount: Int?,
    @SerializedName("returnDiscount")
    val returnDiscount: Int?,
    @SerializedName("returnExpectedIssuePoint")
    val returnExpectedIssuePoint: Int?,
    @SerializedName("returnExpectedRepayPoint")
    val returnExpectedRepayPoint: Int?,
    @SerializedName("returnIsDone")
    val returnIsDone: Boolean?,
    @SerializedName("returnIssuedPoint")
    val returnIssuedPoint: Int?,
    @SerializedName("returnMaxUsablePoint")
    val returnMaxUsablePoint: Int?,
    @SerializedName("returnRedeemableAmount")
    val returnRedeemableAmount: Int?,
    @SerializedName("returnRepaidPoint")
    val returnRepaidPoint: Int?,
    @SerializedName("returnUsedPoint")
    val returnUsedPoint: Int?,
    @SerializedName("usedPoint")
    val usedPoint: Int?,
    @SerializedName("ruleDesc")
    val ruleDesc:String?


) : Serializable
