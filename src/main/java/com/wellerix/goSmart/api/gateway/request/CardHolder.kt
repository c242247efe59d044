package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/** The card holder that the payment requests carry beside the card (the payment SDK's cardholder). */
data class CardHolder(
    @SerializedName("name") val displayName: String?,
    @SerializedName("phone_number") val phoneNumber: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("national_id") val personalId: String? = null,
)
