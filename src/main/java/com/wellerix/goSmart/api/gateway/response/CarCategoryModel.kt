/*
 * Describes a car category parsed by Gson; equality and hashing depend on id alone, so two
 * instances with the same id but different names count as one in sets or map keys.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CarCategoryModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("simpleName") val simpleName: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("showSource") val showSource: ArrayList<String>?,
    @SerializedName("carModelCount") val carModelCount: Int?,
) {
    // Equal only when both share the same non-null id
    override fun equals(other: Any?): Boolean {
        return if (other is CarCategoryModel) {
            id != null && id == other.id
        } else {
            false
        }
    }

    /**
     * Hashes only the id, in line with equals, and a null id hashes to 0.
     */
    override fun hashCode(): Int = id?.hashCode() ?: 0
}
