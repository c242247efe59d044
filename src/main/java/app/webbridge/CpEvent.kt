/*
 * Gson model of one bridge message. Every field is nullable with a null default, so keys missing
 * from the JSON come out as null.
 */
package app.webbridge

import com.google.gson.annotations.SerializedName

data class CpEvent(
    @SerializedName("action") val action: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("href") val href: String? = null,
    @SerializedName("vatNumber") val vatNumber: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
)
