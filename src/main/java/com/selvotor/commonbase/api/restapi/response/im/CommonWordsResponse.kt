package com.selvotor.commonbase.api.restapi.response.im

import com.selvotor.commonbase.api.restapi.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * 快捷語返回
 */
data class CommonWordsResponse(
    @SerializedName("data")
    val data: CommonWord
) : BaseResponse()
