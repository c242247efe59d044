/*
 * Holds one motion type's description and sequence type from the server; Java-serializable, and
 * both fields may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MotionTypeModel(
    @SerializedName("description")
    val description: String?,
    @SerializedName("sequenceType")
    val sequenceType: String?
) : Serializable
