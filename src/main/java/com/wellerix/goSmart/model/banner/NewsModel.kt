/*
 * Gson-mapped record for one announcement entry; every property is nullable, so a key missing from
 * the JSON leaves that property null instead of failing deserialization.
 */
package com.wellerix.goSmart.model.banner

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so an instance built by Gson can be changed in place afterwards.
 */
data class NewsModel(
        // 消息ID
        @SerializedName("id") var id: Int?,
        // 消息分類ID
        @SerializedName("categoryId") var categoryId: Int?,
        // 消息分類名稱
        @SerializedName("category") var category: String?,
        // 標題
        @SerializedName("subject") var subject: String?,
        // 內容
        @SerializedName("descr") var descr: String?,
        // 是否置頂
        @SerializedName("isTop") var isTop: Boolean?,
        // 是否上架
        @SerializedName("isAppear") var isAppear: Boolean?,
        // 上架開始時間
        @SerializedName("beginDate") var beginDate: Long?,
        // 上架結束時間
        @SerializedName("endDate") var endDate: Long?,
        // 建立時間
        @SerializedName("creDate") var creDate: Long?
)
