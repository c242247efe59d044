/*
 * Gson-mapped tutorial step with priority, title and content, each null when its JSON key is
 * absent.
 */
package com.wellerix.goSmart.api.gateway.response.goSmart

import com.google.gson.annotations.SerializedName

data class TutorialInstruction(
    @SerializedName("priority") val priority: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?
)
