/*
 * Holds five campaign channel values that Gson reads and writes under camelCase keys, and hasValue
 * reports whether any of them is set.
 */
package com.wellerix.goSmart.model.utm

import com.google.gson.annotations.SerializedName

/**
 * 渠道参数
 */
data class UtmModel(
    @SerializedName("utmCampaign")
    var utmCampaign: String? = null,
    @SerializedName("utmSource")
    var utmSource: String? = null,
    @SerializedName("utmMedium")
    var utmMedium: String? = null,
    @SerializedName("utmContent")
    var utmContent: String? = null,
    @SerializedName("utmTerm")
    var utmTerm: String? = null
) {
    /**
     * 是否有任何一个渠道值不为空
     */
    fun hasValue(): Boolean {
        // Returns true when at least one field is non-null and non-empty, and empty strings count
        // as unset; for example, setting only utmSource to "ad" gives true, while all nulls give
        // false.
        return !(utmCampaign.isNullOrEmpty() &&
                utmSource.isNullOrEmpty() &&
                utmMedium.isNullOrEmpty() &&
                utmContent.isNullOrEmpty() &&
                utmTerm.isNullOrEmpty())
    }
}
