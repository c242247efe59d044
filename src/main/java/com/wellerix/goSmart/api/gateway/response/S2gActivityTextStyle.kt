/*
 * Carries a text value with an optional prefix and suffix and a raw color string, which getColor()
 * converts to an Int.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class S2gActivityTextStyle(
    @SerializedName("value")
    val value: String?,
    @SerializedName("color")
    private val _color: String?,
    @SerializedName("prefix")
    val prefix: String? = null,
    @SerializedName("suffix")
    val suffix: String? = null
) : Serializable {
    fun getColor(): Int? {
        return _color?.getColor()
    }
}
