package com.wellerix.goSmart.api.gateway.response.goSmart

import com.google.gson.annotations.SerializedName

/**
 * type is recomputed on every read; a null or unmatched _type gives null.
 */
data class TutorialModel(
    @SerializedName("type") private val _type: String?,
    @SerializedName("instructions") val instructions: List<TutorialInstruction>?
) {
    // Maps the raw server value to a known tutorial type, ignoring case
    val type: TutorialType?
        get() = TutorialType.entries.find { it.serverValue.equals(_type, ignoreCase = true) }
}
