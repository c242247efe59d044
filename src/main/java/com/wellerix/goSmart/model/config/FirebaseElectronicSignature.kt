/*
 * Config holding a comma-separated list of signature review statuses for which electronic
 * signature is offered.
 */
package com.wellerix.goSmart.model.config

import com.wellerix.goSmart.api.gateway.response.SignatureReviewStatus
import com.google.gson.annotations.SerializedName

data class FirebaseElectronicSignature(
    @SerializedName("available")
    val available: String = "A",
) {
    fun isAvailable(status: SignatureReviewStatus?): Boolean {
        // Matching ignores case but does no trimming, so " B" never equals "B"; a null status
        // never matches, and the default list allows only "A".
        val availableStatusList = available.split(",")
        return availableStatusList.any { status?.serverValue.equals(it, ignoreCase = true) }
    }
}
