/*
 * Holds one country dial code entry and builds display strings from it; code, name and flagUniCode
 * are non-null.
 */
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
     * Recomputed on every read by applying toBase64 to flagUniCode; nothing is cached.
     */
    val flagEmoji get() = flagUniCode.toBase64()

    /**
     * The login text puts the flag first, then the name.
     */
    val loginDisplay get() = "$flagEmoji ${name}"

    val wheelDisplay get() = "${code} $name"

}
