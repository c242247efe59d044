/*
 * Gson-mapped emergency contact name and description, both declared non-null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class EmergencyInfo(
    @SerializedName("emergencyContactDesc")
    val emergencyContactDesc:String,
    @SerializedName("emergencyContactName")
    val emergencyContactName:String)
