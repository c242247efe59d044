package com.wellerix.goSmart.model.config

import com.google.gson.annotations.SerializedName

/**
* 活動icon資料
*/
data class FirebaseConfigAppIcon(
    /** 開始時間 yyyy/MM/dd HH:mm:ss */
    @SerializedName("start") val start: String = "",
    /** 結束時間 yyyy/MM/dd HH:mm:ss */
    @SerializedName("end") val end: String = "",
    /** icon類別:FirebaseConfigAppIconType  */
    @SerializedName("type") val type: Int = 0
)
