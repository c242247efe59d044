package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.extension.toBase64
import com.google.gson.annotations.SerializedName

data class NationalCode (
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("flagUniCode")
    val flagUniCode: String
) {

    /**
     * Computed on every call from flagUniCode; the result is not stored.
     */
    fun getFlagEmoji() = toBase64(flagUniCode)

    /**
     * Login label puts the flag first, then the name.
     */
    fun getLoginDisplay() = "${getFlagEmoji()} ${name}"

    fun getWheelDisplay() = "${code} $name"

}
