/*
 * Builds the Gson-serialized body for paying a supplementary order, either with a one-time prime
 * and cardholder name or with a stored card key. Both secondary constructors fill the primary one
 * so that only one of prime and cardKey is set, and both leave frontendRedirectUrl at its default.
 */
package com.wellerix.goSmart.api.gateway.request

import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.google.gson.annotations.SerializedName

data class ReplenishmentPayRequest(
    @SerializedName("supplementaryOrderNo")
    val supplementaryOrderNo: String?,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("cardKey")
    val cardKey: String?,
    @SerializedName("prime")
    val prime: String?,
    @SerializedName("remember")
    val remember: Boolean? = false,
    @SerializedName("cardholder")
    val cardHolder: CardHolder?,
    @SerializedName("frontendRedirectUrl")
    val frontendRedirectUrl: String = "https://www.rental-company.example/gogoPowerRanger",
) {
    /**
     * This is the prime path: cardKey is null and the payment type comes from
     * paymentMethod.requestServerValue. A null cardholderName still yields a CardHolder object
     * rather than a null field.
     */
    constructor(supplementaryOrderNo: String, cardholderName: String?, prime: String, remember: Boolean, paymentMethod: PaymentMethod) : this(
        supplementaryOrderNo = supplementaryOrderNo,
        paymentMethod.requestServerValue,
        null,
        prime = prime,
        remember = remember,
        cardHolder = CardHolder(cardholderName),
    )

    /**
     * This is the stored-card path: prime is null, remember is forced to false, and CardHolder
     * gets a null name.
     */
    constructor(supplementaryOrderNo: String, cardKey: String?, paymentMethod: PaymentMethod) : this(
        supplementaryOrderNo = supplementaryOrderNo,
        paymentMethod.requestServerValue,
        cardKey,
        prime = null,
        remember = false,
        cardHolder = CardHolder(null),
    )
}
