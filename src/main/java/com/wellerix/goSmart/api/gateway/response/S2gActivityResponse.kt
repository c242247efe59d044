/*
 * Wraps the parsed activity list; a missing "activities" key leaves it null rather than an empty
 * list.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class S2gActivityResponse(
    @SerializedName("activities")
    val activities: ArrayList<S2gActivityContent>?
) : Serializable
