/*
 * Serializable Gson model of one message keyed by order, client and message id, with a timestamp;
 * the message text may be null.
 */
package com.selvotor.commonbase.api.restapi.response.im

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class ImMessage(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("message")
    val msg: String?,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("msgId")
    val msgId: String
) : Serializable
