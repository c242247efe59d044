/*
 * Holds one sub-option nested in a car issue option's details: a value, name and description, each
 * nullable.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class S2gCarIssueOptionsSubOptionsModel(
    @SerializedName("value")
    val value: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?
) : Serializable
