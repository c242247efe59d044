/*
 * Gson maps a ticket product JSON object onto this data class by its @SerializedName keys, and
 * every property is nullable, so a key missing from the payload leaves that property null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable, so a whole instance can be written and read back with Java
 * object serialization.
 */
data class TicketProduct(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("productValue")
    val productValue: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("memo")
    val memo: String?,
    @SerializedName("productType")
    val productType: String?,
    @SerializedName("availableYear")
    val availableYear: Int?,
    @SerializedName("createDate")
    val createDate: Long?,
    @SerializedName("updateDate")
    val updateDate: Long?,
    @SerializedName("url")
    val url: String?
): Serializable
