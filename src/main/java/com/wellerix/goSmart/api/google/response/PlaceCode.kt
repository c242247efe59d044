/*
 * Holds a place's plus code in compound and global forms.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

/**
 * Either key may be absent and then stays null.
 */
data class PlaceCode(
    @SerializedName("compound_code")
    val compoundCode: String?,
    @SerializedName("global_code")
    val globalCode: String?
)
