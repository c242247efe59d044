/*
 * Gson-parsed reply to a deletion code request, carrying that code's expiry time.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class DeleteAccountSendCodeResponse(
    @SerializedName("expiredTime") val expiredTime : Long
)
