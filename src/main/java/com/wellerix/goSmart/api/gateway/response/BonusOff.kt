/*
 * Carries user points, bonus points and a discount value, mapped by Gson from the JSON keys named
 * in each annotation.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets an instance be written with Java serialization, for example as an
 * Intent extra.
 */
data class BonusOff(
    @SerializedName("userPoints")
    val userPoints: Int,
    @SerializedName("bonusPoints")
    val bonusPoints:Int,

    @SerializedName("discount")
    val discount: Int
    ) :
    Serializable
