package com.selvotor.commonbase.api.restapi.request

import com.google.gson.annotations.SerializedName

/**
 * 公共词语请求参数
 */
data class CommonWordRequest(
    @SerializedName("commonWordsList") val commonWordsList: ArrayList<String>
)
