/*
 * Carries a contact-us submission as a Gson-serialized body, and every field is a required,
 * non-null string.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class ContactUsRequest(
    @SerializedName("dataSts") val dataSts: String,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("suggestions") val suggestions: String
)
