/*
 * Gson payload of two flags, written under the keys "Taxi" and "Ex".
 */
package com.wellerix.goSmart.api.weltavan.request

import com.google.gson.annotations.SerializedName

data class AutoDispatch(@SerializedName("Taxi") val taxi: Boolean, @SerializedName("Ex") val ex: Boolean)
