package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

/**
 * The card holder that the payment requests carry beside the card (the payment SDK's cardholder):
 * name on the card, then the member's username, email and phone, as every caller passes them.
 */
data class CardHolder(
    @SerializedName("name") val displayName: String?,
    @SerializedName("username") val username: String? = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("phone_number") val phone: String? = null,
)
