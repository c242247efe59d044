/*
 * Carries the server's result code and optional message, exposing the code as a ResultState.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.wellerix.goSmart.api.weltavan.enumeration.ResultState
import com.google.gson.annotations.SerializedName

data class ResultObj(
    @SerializedName("State")
    val state: Int,
    @SerializedName("Msg")
    val msg: String?
) {
    /**
     * Declared in the body, so it is left out of equals and copy.
     */
    val resultState : ResultState
        get() {
            return ResultState.fromServerValue(state)
        }
}
