/*
 * Holds Gson-mapped personal details for autofill: birthday, address with numeric area and city
 * ids, emergency contacts, id, jurisdiction number and name. Every field is nullable, so any of
 * them may be absent.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class AutoFillResponse(
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("emergencyInfos")
    val emergencyInfos: ArrayList<EmergencyInfo>?,
    @SerializedName("hhrAddr")
    val hhrAddr: String?,
    @SerializedName("hhrAreaId")
    val hhrAreaId: Int?,
    @SerializedName("hhrCityId")
    val hhrCityId: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("jurisdictionNum")
    val jurisdictionNum: String?,
    @SerializedName("name")
    val name: String?
)
