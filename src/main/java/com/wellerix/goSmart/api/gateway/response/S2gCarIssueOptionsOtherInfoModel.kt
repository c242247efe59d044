/*
 * Holds the extra details of a car issue option: description lines, sub-options, an image limit
 * and a file-selection flag, each null when absent from the JSON.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class S2gCarIssueOptionsOtherInfoModel(

    @SerializedName("description")
    val description: ArrayList<String>?,

    @SerializedName("subOptions")
    val subOptions: ArrayList<S2gCarIssueOptionsSubOptionsModel>?,

    @SerializedName("maxImageCount")
    val maxImageCount: Int?,

    @SerializedName("canSelectFile")
    val canSelectFile: Boolean?
) : Serializable
