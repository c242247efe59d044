/*
 * Gson-deserialized subscription contract summary that appears as an order list item through
 * BaseOrder. The raw server fields stay private and are exposed through computed properties. These
 * properties prefer actual dates over expected ones, treat a missing payment flag as false, and
 * map status and renewal strings to enum values without regard to case.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType
import com.google.gson.annotations.SerializedName

data class SubscribeMainContractSimpleModel(
        @SerializedName("mainContractNo") val mainContractNo: String,
        @SerializedName("status") private val _status: String?,
        @SerializedName("contractOrderStatus") private val _contractOrderStatus: Int?,
        @SerializedName("expectStartDate") private val expectStartDate: Long?,
        @SerializedName("startDate") private val _startDate: Long?,
        @SerializedName("expectEndDate") private val expectEndDate: Long?,
        @SerializedName("endDate") private val _endDate: Long?,
        @SerializedName("carModel") private val carModel: SubscribeCarModel?,
        @SerializedName("departStationName") val departStationName: String?,
        @SerializedName("returnStationName") val returnStationName: String?,
        @SerializedName("isNeedPaid") private val isNeedPaid: Boolean?,
        @SerializedName("isRenewable") private val isRenewable: String?,
        @SerializedName("statusName") val statusName: String?
) : BaseOrder {

    /**
     * Fixes every contract to the Subscribe item type, so the list adapter can pick its layout.
     */
    override val itemType get(): Int {
        return MyOrderItemType.Subscribe.type
    }

    override fun getRealOrderId(): String {
        return mainContractNo
    }

    override fun getDateLableString(): String? {
        return ""
    }

    /**
     * Checks each enum constant in declaration order and returns the first whose serverValue
     * matches _status ignoring case, or null when none match.
     */
    val status: SubscribeContractStatusType?
        get() {
            SubscribeContractStatusType.values().forEach {
                if (it.serverValue.equals(_status, true)) return it
            }
            return null
        }

    /**
     * Joins brand and model names with a space, then trims, so a missing part leaves no stray
     * space: brand "X" with no model gives "X".
     */
    val carName: String
        get() {
            return ((carModel?.carBrand?.brandNameEn
                    ?: "") + " " + (carModel?.carModelName
                    ?: "")).trim()
        }

    /**
     * The actual start date wins, and the expected one is used only while the actual one is null.
     */
    val startDate: Long?
        get() {
            return _startDate ?: expectStartDate
        }

    val endDate: Long?
        get() {
            return _endDate ?: expectEndDate
        }

    val needPaid: Boolean
        get() {
            return this.isNeedPaid ?: false
        }

    /**
     * Same case-insensitive lookup as status, applied to the isRenewable string.
     */
    val renew: SubscribeRenewType?
        get() {
            SubscribeRenewType.values().forEach {
                if (it.serverValue.equals(isRenewable, true)) return it
            }
            return null
        }

}
