/*
 * Gson-mapped response holding the tutorial list and mate settings; both stay null when the JSON
 * omits them.
 */
package com.wellerix.goSmart.api.gateway.response.goSmart

import com.google.gson.annotations.SerializedName

data class GetTutorialSettingResponse(
    @SerializedName("tutorials") val tutorials: List<TutorialModel>?,
    @SerializedName("mate") val mate: TutorialMateModel?
)
