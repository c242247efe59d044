/*
 * Gson-mapped campaign settings; canWork gates the campaign on the active flag and a numeric
 * start-to-end window checked against the current time.
 */
package com.wellerix.goSmart.model.config

import com.selvotor.commonbase.util.DateUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

class S2GCampaign {
    // 是否正在進行
    @SerializedName("active")
    var active: Boolean = false

    // 開始時間
    @SerializedName("periodStart")
    var periodStart: String? = null

    // 結束時間
    @SerializedName("periodEnd")
    var periodEnd: String? = null

    // 網頁url
    @SerializedName("url")
    var url: String? = null

    // icon 的 url
    @SerializedName("iconUrl")
    var iconUrl: String? = null

    fun canWork(): Boolean {
        if(!active) return false

        // Bounds are compared as plain numbers, so they must share the digit layout of
        // DateUtils.compactDateFormat; a missing or non-numeric bound disables the campaign.
        val start = periodStart?.toLongOrNull() ?: return false
        val end = periodEnd?.toLongOrNull() ?: return false
        val now = DateUtils.compactDateFormat.format(Date()).toLongOrNull() ?: return false

        // Both ends are inclusive: with start 100 and end 200, now values 100 through 200 pass.
        return start <= now && now <= end
    }
}
