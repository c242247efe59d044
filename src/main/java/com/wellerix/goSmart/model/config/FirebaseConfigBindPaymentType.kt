/*
 * Gson-mapped flags for which payment types may be bound; only credit card defaults to enabled.
 */
package com.wellerix.goSmart.model.config

import com.google.gson.annotations.SerializedName

data class FirebaseConfigBindPaymentType(
    @SerializedName("aftee")
    val aftee: Boolean = false,

    // 信用卡
    @SerializedName("creditCard")
    val creditCard: Boolean = true,

    @SerializedName("linePay")
    val linePay: Boolean = false
)
