/*
 * BaseResponse subclass whose data field Gson fills with a list of ImMessage entries.
 */
package com.selvotor.commonbase.api.restapi.response.im

import com.selvotor.commonbase.api.restapi.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class OfflineMessageResponse(
    @SerializedName("data")
    val data: ArrayList<ImMessage>
) : BaseResponse()
