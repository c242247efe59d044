/*
 * Gson maps cleanliness status, unclean count and discount text here; isUnclean reduces the status
 * code to a boolean.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class S2gUncleanInfo(
    @SerializedName("cleanStatus")
    val cleanStatus: Int?,
    @SerializedName("unCleanCnt")
    val unCleanCnt: Int?,
    @SerializedName("uncleanDiscountName")
    val uncleanDiscountName: String?,
    @SerializedName("uncleanDiscountValue")
    val uncleanDiscountValue: String?,
    @SerializedName("cleanStatusLabel")
    val cleanStatusLabel: String?,
    @SerializedName("isPresent")
    val isPresent: Boolean
) : Serializable {

    /**
     * Only codes 0 and 1 count as unclean; a null status or any other code returns false.
     */
    fun isUnclean(): Boolean {
        return (cleanStatus != null && (cleanStatus == 0 || cleanStatus == 1))
    }
}
