/*
 * Carries an eligible fee as text and a fractional quantity from the gateway response; either may
 * be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class S2gEligibleDetails(
    @SerializedName("eligibleFee") val eligibleFee:String?,
    @SerializedName("quantity") val quantity:Float?
):Serializable
