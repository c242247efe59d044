/*
 * Service-stop window read from config; enable is recomputed on every read against the current
 * time.
 */
package com.wellerix.goSmart.model.config

import com.selvotor.commonbase.util.extension.parseDateTaipei
import com.google.gson.annotations.SerializedName

data class StopService(
    // 開始時間
    @SerializedName("start")
    var start: String?,
    // 結束時間
    @SerializedName("end")
    var end: String?,
    // 標題
    @SerializedName("title")
    var title: String?,
    // 詳細說明
    @SerializedName("message")
    var message: String?,
) {
    /**
     * Gives Gson an all-null instance to fill.
     */
    constructor() : this(null, null, null, null)

    val enable: Boolean
        get() {
            val now = System.currentTimeMillis()
            // A null bound or a null parse result becomes 0.
            val startTime = start?.parseDateTaipei("yyyy/MM/dd HH:mm")?.time ?: 0L
            val endTime = end?.parseDateTaipei("yyyy/MM/dd HH:mm")?.time ?: 0L
            // True outside the window; with both bounds missing, both times are 0, so any positive
            // now yields true.
            return now < startTime || now > endTime
        }
}
