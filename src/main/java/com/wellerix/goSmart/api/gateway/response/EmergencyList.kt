/*
 * Gson-mapped wrapper whose list of contact strings may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class EmergencyList(

    @SerializedName("emergencyContactList")
    val emergencyContactList:List<String>?
)
