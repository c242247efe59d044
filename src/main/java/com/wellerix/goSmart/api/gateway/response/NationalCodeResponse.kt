/*
 * Wraps the server's country dial code list, which may be null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class NationalCodeResponse (
    @SerializedName("nationalCodeList")
    val nationalCodeList: ArrayList<NationalCode>?
)
