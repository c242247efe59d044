/*
 * Describes one terms entry as Gson maps it from JSON; implementing Serializable lets instances go
 * through Java serialization.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * id, type, url and version are typed non-null, while item and both dates are nullable.
 */
data class Terms(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("item")
    val item: String?,
    @SerializedName("creDate")
    val creDate: Long?,
    @SerializedName("updDate")
    val updDate: Long?
) : Serializable
