/*
 * Gson-mapped name and integer discount, made Serializable for Java object serialization.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VipOff(
    @SerializedName("name")
    val name: String,
    @SerializedName("discount")
    val discount: Int
): Serializable {}
