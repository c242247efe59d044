/*
 * Activity action data parsed by Gson. Each read of backgroundColor runs the private color string
 * through getColor(), or gives null if the string is absent.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class S2gActivityActionModel(
    @SerializedName("title")
    val title: S2gActivityTextStyle?,
    @SerializedName("backgroundColor")
    private val _backgroundColor: String?
) : Serializable {

    val backgroundColor: Int?
        get() = _backgroundColor?.getColor()
}
