/*
 * Models one member points transaction, read by Gson from the "pageData" list and shown as a list
 * row. getPointsString picks an integer or float formatter for the points. getTransactionType maps
 * the raw type string to a PointTransactionType, and isGetPoints combines that with the event type
 * to spot gained deposits.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.landing.user.point.list.MemberPointsListFragment
import com.selvotor.commonbase.util.extension.formatFloatDefault
import com.selvotor.commonbase.util.extension.formatIntCurrencyDefault
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import adapter.ListItem

data class MemberPointsTransaction (
    @SerializedName("bizUnit")
    val bizUnit: String?,
    @SerializedName("expiredAt")
    val expiredAt: Long?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("transactionPoints")
    val transactionPoints: Float?,
    @SerializedName("transactionEventNo")
    val transactionEventNo: String?,
    @SerializedName("transactionEventType")
    val transactionEventType: String?,
    @SerializedName("transactionEventTypeDesc")
    val transactionEventTypeDesc: String?,
    @SerializedName("transactionNo")
    val transactionNo: String?,
    @SerializedName("transactionTime")
    val transactionTime: Long?,
    @SerializedName("transactionType")
    private val _transactionType: String?,
    @SerializedName("transferFrom")
    val transferFrom: String?,
    @SerializedName("transferTo")
    val transferTo: String?,
    @SerializedName("vendorName")
    val vendorName: String?
) : ListItem, Serializable {

    /**
     * Uses the Normal enum constant's ordinal, so reordering that enum changes the value the list
     * sees.
     */
    override val itemType get(): Int = MemberPointsListFragment.MemberPointsTransactionViewType.Normal.ordinal

    // Whole point values are formatted as integers, fractional ones as floats.
    fun getPointsString(): String? {
        transactionPoints ?: return null
        // toInt truncates toward zero: 12.0 gives 12, which equals the original and takes the
        // integer formatter, while 12.5 gives 12 and takes the float formatter; a null result from
        // either formatter makes the method return null.
        var pointText = transactionPoints.toInt().let {
            if (transactionPoints == it.toFloat()) formatIntCurrencyDefault(it) else formatFloatDefault(transactionPoints)
        } ?: run {
            return null
        }
        return pointText
    }

    fun getTransactionType(): PointTransactionType? {
       // Null when the raw value is null or matches no serverValue; if several constants share a
       // serverValue, the first declared wins.
       return PointTransactionType.values().firstOrNull { it.serverValue == _transactionType }
    }

    fun isGetPoints() : Boolean {
        // Lowercasing lets "Deposit" or "DEPOSIT" match; a null event type gives false.
        return (transactionEventType?.lowercase() == "deposit") && getTransactionType() == PointTransactionType.GAINED
    }

}
