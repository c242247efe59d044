/*
 * Gson-mapped system alert with optional start, end and title strings, each defaulting to null.
 */
package com.wellerix.goSmart.model.config

import com.google.gson.annotations.SerializedName

data class SystemAlert(
    @SerializedName("start")
    val start: String? = null,
    @SerializedName("end")
    val end: String? = null,
    @SerializedName("title")
    val title: String? = null,
)
