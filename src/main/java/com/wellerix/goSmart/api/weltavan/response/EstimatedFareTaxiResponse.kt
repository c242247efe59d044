package com.wellerix.goSmart.api.weltavan.response

import com.google.gson.annotations.SerializedName

/**
 * 預估車資與里程回應物件。
 *
 */
data class EstimatedFareTaxiResponse
/**
 * 建構子。
 *
 * @param result 回傳資訊。
 * @param data 預估車資與里程資訊。
 */(
    @SerializedName("Result")
    val result: ResultObj,
    @SerializedName("Data")
    val data: Estimated?
) {

    // Reflects only the Result state and does not check whether data is null.
    val isSuccess: Boolean
        get() = result.resultState.isSuccess
}
