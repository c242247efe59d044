/*
 * Holds one car issue option parsed by Gson and resolves its raw key to an option type.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class S2gCarIssueOptionsModel(
    @SerializedName("key")
    private val key: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("otherInfo")
    val otherInfo: S2gCarIssueOptionsOtherInfoModel?,
) : Serializable {
    val type: S2gCarIssueOptionsType?
        get() {
            // Scans all constants on every read and ignores case; a null or unknown key gives
            // null.
            for (type in S2gCarIssueOptionsType.values()) {
                if (type.name.equals(key, ignoreCase = true))
                    return type
            }
            return null
        }
}
