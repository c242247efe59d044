/*
 * Pairs a canChange flag with a per-field ProfileFieldModify, and each is null when its JSON key
 * is absent.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class ProfileModify(
        @SerializedName("canChange")
        val canChange: Boolean?,
        @SerializedName("checkUpdateFieldRes")
        val checkUpdateFieldRes: ProfileFieldModify?
)
