/*
 * Gson-mapped page of announcements, where offset and limit place this page, total counts all
 * entries, and the JSON key list fills newsList.
 */
package com.wellerix.goSmart.model.banner

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NewsResponse(
        // 當前分頁開始筆數
        @SerializedName("offset") val offset: Int?,
        // 當前分頁期望筆數
        @SerializedName("limit") val limit: Int?,
        // 總筆數
        @SerializedName("total") val total: Int?,
        // 活動公告列表
        @SerializedName("list") val newsList: ArrayList<NewsModel>?
)
