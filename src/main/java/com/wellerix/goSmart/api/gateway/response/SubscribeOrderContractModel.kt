/*
 * Gson-deserialized subscription contract that turns the nested main contract's fee amounts into
 * display strings. Its dates prefer actual values over expected ones.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.extension.formatNumber
import com.google.gson.annotations.SerializedName

data class SubscribeOrderContractModel(
    @SerializedName("contractNo") val contractNo: String,
    @SerializedName("mainContractNo") val mainContractNo: String,
    @SerializedName("expectStartDate") private val expectStartDate: Long?,
    @SerializedName("startDate") private val _startDate: Long?,
    @SerializedName("expectEndDate") private val expectEndDate: Long?,
    @SerializedName("endDate") private val _endDate: Long?,
    @SerializedName("mainContract") private val mainContract: SubscribeOrderMainContractModel?

) {

    val startDate: Long?
        get() {
            return _startDate ?: expectStartDate
        }

    /**
     * Returns _endDate if present, otherwise expectEndDate; null only when both are null.
     */
    val endDate: Long?
        get() {
            return _endDate ?: expectEndDate
        }

    /**
     * Each fee getter yields null when mainContract or that fee is missing, and otherwise returns
     * formatNumber(true) applied to the amount.
     */
    val mileageFee: String?
        get() {
            return mainContract?.mileageFee?.let { it.formatNumber(true) }
        }

    val monthlyFee: String?
        get() {
            return mainContract?.monthlyFee?.let { it.formatNumber(true) }
        }

    val disclaimerFee: String?
        get() {
            return mainContract?.disclaimerFee?.let { it.formatNumber(true) }
        }

    val replacementCarFee: String?
        get() {
            return mainContract?.replacementCarFee?.let { it.formatNumber(true) }
        }

    val securityDeposit: String?
        get() {
            return mainContract?.securityDeposit?.let { it.formatNumber(true) }
        }

}
