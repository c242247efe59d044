/*
 * Gson-mapped mate settings: a chatbot flag plus one text, type and URL triple for each of three
 * states: unclicked, clicked front and clicked side.
 */
package com.wellerix.goSmart.api.gateway.response.goSmart

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves null rather than a default value.
 */
data class TutorialMateModel(
    @SerializedName("chatbotEnabled") val chatbotEnabled: Boolean?,
    @SerializedName("unclickedText") val unclickedText: String?,
    @SerializedName("unclickedType") val unclickedType: String?,
    @SerializedName("unclickedUrl") val unclickedUrl: String?,
    @SerializedName("clickedFrontText") val clickedFrontText: String?,
    @SerializedName("clickedFrontType") val clickedFrontType: String?,
    @SerializedName("clickedFrontUrl") val clickedFrontUrl: String?,
    @SerializedName("clickedSideText") val clickedSideText: String?,
    @SerializedName("clickedSideType") val clickedSideType: String?,
    @SerializedName("clickedSideUrl") val clickedSideUrl: String?
)
