/*
 * Root of the footprint reply: a regular-customer flag, the footprint model and the criteria
 * object, all nullable because any key may be absent.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class S2gFootPrintResponse(
    @SerializedName("hasRegularCustomer")
    val hasRegularCustomer: Boolean?,

    @SerializedName("myFootprintsModel")
    val myFootprintsModel: S2gFootPrintModel?,

    @SerializedName("regularCustomerCriteria")
    val regularCustomerCriteria: S2gRegularCustomerCriteria?
)
