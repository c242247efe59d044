/*
 * Holds a subscription main contract parsed by Gson. The raw server fields stay private, and
 * read-only properties derive values from them on each access. Status strings are matched to enums
 * ignoring case, missing flags get defaults, and price fields become display strings.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.extension.formatDecimalDefault
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.google.gson.annotations.SerializedName

data class SubscribeMainContractModel(

        @SerializedName("mainContractNo")
        val mainContractNo: String,

        @SerializedName("status")
        private val _status: String?,

        @SerializedName("expectStartDate")
        private val expectStartDate: Long?,

        @SerializedName("startDate")
        private val _startDate: Long?,

        @SerializedName("expectEndDate")
        private val expectEndDate: Long?,

        @SerializedName("endDate")
        private val _endDate: Long?,

        @SerializedName("carModel")
        private val carModel: SubscribeCarModel?,

        @SerializedName("departStationName")
        val departStationName: String?,

        @SerializedName("returnStationName")
        val returnStationName: String?,

        @SerializedName("isNeedPaid")
        private val isNeedPaid: Boolean?,

        @SerializedName("isRenewable")
        private val isRenewable: String?,

        @SerializedName("priceInfo")
        private val priceInfo: SubscribePriceInfoModel?,

        @SerializedName("sumMonth")
        val sumMonth: Int?,

        @SerializedName("statusName")
        val statusName: String?,

        @SerializedName("plateNo")
        val plateNo: String?,

        @SerializedName("orderCount")
        val orderCount: Int?,

        @SerializedName("memo")
        val memo: String?
) {
    val carName: String
        get() {
            val brand = carModel?.carBrand?.brandNameEn.orEmpty()
            val model = carModel?.carModelName.orEmpty()
            // Brand and model are joined with a space, and trim drops it when one side is missing:
            // brand missing and model "X" gives "X".
            return "$brand $model".trim()
        }

    /**
     * A missing flag counts as not needing payment.
     */
    val needPaid: Boolean
        get() = isNeedPaid ?: false

    // Actual start date when known, otherwise the expected one
    val startDate: Long?
        get() = _startDate ?: expectStartDate

    // Actual end date when known, otherwise the expected one
    val endDate: Long?
        get() = _endDate ?: expectEndDate

    /**
     * Null when no entry's serverValue equals the raw string, ignoring case; the first match in
     * declaration order wins.
     */
    val status: SubscribeContractStatusType?
        get() = SubscribeContractStatusType.values().firstOrNull { it.serverValue.equals(_status, ignoreCase = true) }

    /**
     * Same lookup as status, applied to the raw renewable string.
     */
    val renew: SubscribeRenewType?
        get() = SubscribeRenewType.values().firstOrNull { it.serverValue.equals(isRenewable, ignoreCase = true) }

    /**
     * Null when price info or the fee is absent, otherwise formatted as currency.
     */
    val monthlyFee: String?
        get() = priceInfo?.monthlyFee?.let { it.formatIntCurrency(true) }

    val insuranceFee: String?
        get() = priceInfo?.insuranceFee?.let { it.formatIntCurrency(true) }

    val replacementCarFee: String?
        get() = priceInfo?.replacementCarFee?.let { it.formatIntCurrency(true) }

    /**
     * The deposit sits one level deeper, so a missing deposit info object also gives null.
     */
    val securityDeposit: String?
        get() = priceInfo?.securityDepositInfo?.securityDeposit?.let { it.formatIntCurrency(true) }

    /**
     * Unlike the other fees, this goes through formatDecimalDefault rather than formatIntCurrency.
     */
    val mileageFee: String?
        get() = priceInfo?.originalMileageFee?.let { formatDecimalDefault(it, true) }
}
