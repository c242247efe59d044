/*
 * Bundles a bio token with a signature image and its file id for saving a signature; needReview is
 * true unless a caller passes false.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class SaveSignatureRequest(
    @SerializedName("bioToken")
    val bioToken: String,
    @SerializedName("electronicSignatureImg")
    val electronicSignatureImg: String,
    @SerializedName("electronicSignatureImgFileId")
    val electronicSignatureImgFileId: Int,
    @SerializedName("needReview")
    val needReview: Boolean = true,
)
