/*
 * Gson model for one nullable flag from JSON "shouldInviteCustomerToEvaluate".
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class InvitationEvaluationResponse(

    @SerializedName("shouldInviteCustomerToEvaluate")
    val shouldInviteCustomerToEvaluate: Boolean?
)
