/*
 * Request body for a signature call, serialized by Gson under the listed JSON keys.
 */
package com.wellerix.goSmart.api.gateway.request

import com.google.gson.annotations.SerializedName

data class GetSignatureRequest(
	@SerializedName("action")
	val action: String,
	@SerializedName("bioToken")
	val bioToken: String,
	@SerializedName("comment")
	val comment: String,
)
