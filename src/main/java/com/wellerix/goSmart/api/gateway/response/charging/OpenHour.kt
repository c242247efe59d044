/*
 * Models a charging site's opening hours as Gson reads them and turns them into display text.
 * getType maps the raw type number to OpenHourType, and displaySimple uses that type to choose
 * between a fixed all-day label and one line per entry in details. displayFull ignores the type.
 * It builds one line per otherTimes entry and colours the line for today's weekday, taking today
 * from the GMT+8 zone.
 */
package com.wellerix.goSmart.api.gateway.response.charging

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.selvotor.commonbase.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone

data class OpenHour(
    @SerializedName("type")
    private val _type: Int?,
    @SerializedName("details")
    val details: ArrayList<HourDetail>?,
    @SerializedName("twentyFourSeven")
    val twentyFourSeven: Boolean?,

    @SerializedName("otherTimes")
    val otherTimes: ArrayList<OpenHourDetail>?
) : Serializable {

    fun getType(): OpenHourType {
        // A null type number, or one that matches no serverValue, falls back to AllDay instead of
        // failing.
        return OpenHourType.values().firstOrNull { _type != null && it.serverValue == _type } ?: OpenHourType.AllDay
    }

    /**
     * 全顯
     */
    fun displayFull(context: Context): Spannable {
        // Returns empty text when the site is open around the clock, so no per-day lines are
        // shown.
        if (twentyFourSeven == true) {
            return SpannableString("")
        }
        fun dateString(model: OpenHourDetail): String {
            val desc = model.desc
            return if (desc == null) {
                "${model.startTime} － ${model.endTime}"
            } else {
                "$desc  ${model.startTime} － ${model.endTime}"
            }
        }

        // Uses a fixed GMT+8 zone, so today does not follow the device's own time zone.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        val weekdayNow = calendar.get(Calendar.DAY_OF_WEEK)

        // Shifts Calendar's Sunday-first numbering to Monday=1 through Sunday=7. Wednesday is 4
        // and gives 3, while Sunday is 1 and gives 0, so it becomes 7.
        val weekdayId = if (weekdayNow - 1 > 0) {
            weekdayNow - 1
        } else {
            // Sunday
            7
        }

        var currentHour: String? = null
        // If several entries share today's weekday, the last one is kept for highlighting. A null
        // otherTimes yields an empty text.
        val hours = otherTimes?.map {
            val dateStringTmp = dateString(it)
            val weekday = it.weekday
            // pick the current weekday
            if (weekday != null && weekday == weekdayId) {
                currentHour = dateStringTmp
            }
            dateStringTmp
        }
        val dateStrings: String = TextUtils.join("\n", hours ?: arrayListOf<String>())
        val highLightedContent = SpannableString(dateStrings)

        // indexOf finds the first equal line, so an identical line placed earlier would be
        // coloured instead of today's.
        currentHour?.let { theHourStr ->
            val theIndex = dateStrings.indexOf(theHourStr)
            highLightedContent.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_1a)),
                theIndex, theIndex + theHourStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return highLightedContent
    }

    /**
     * 簡顯
     */
    fun displaySimple(): String {
        // For Partial, each detail becomes its time range with its desc in front when present. A
        // null details list gives an empty string.
        return when (getType()) {
            OpenHourType.AllDay ->
                "24小時營業"

            OpenHourType.Partial ->
                details?.map {
                    it.desc?.let { desc -> "$desc  ${it.start} － ${it.end}" } ?: "${it.start} － ${it.end}"
                }?.joinToString(separator = "\n") ?: ""
        }
    }
}
