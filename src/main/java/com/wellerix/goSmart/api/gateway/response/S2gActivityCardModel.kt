/*
 * Activity card data with a styled title and description. Each read of backgroundColor passes the
 * private color string through getColor() and gives null when the string is missing.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class S2gActivityCardModel(
    @SerializedName("title")
    val title: S2gActivityTextStyle?, // Activity title
    @SerializedName("desc")
    val desc: S2gActivityTextStyle?, // Activity description
    @SerializedName("backgroundColor")
    private val _backgroundColor: String?
) : Serializable {

    val backgroundColor: Int?
        get() = _backgroundColor?.getColor()
}
