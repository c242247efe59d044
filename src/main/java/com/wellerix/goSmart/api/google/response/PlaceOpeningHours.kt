/*
 * Keeps only the open-now flag from a place's opening hours.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

/**
 * openNow is null when the key is missing.
 */
data class PlaceOpeningHours(
    @SerializedName("open_now")
    val openNow: Boolean?
)
