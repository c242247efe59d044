/*
 * Gson model for the string list under the commonWordsList JSON key.
 */
package com.selvotor.commonbase.api.restapi.response.im

import com.google.gson.annotations.SerializedName

data class CommonWord(
    @SerializedName("commonWordsList")
    val list: ArrayList<String>
)
