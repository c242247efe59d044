/*
 * Holds one member coupon as the API returns it and turns its raw fields into text and flags for
 * display. Gson fills the constructor properties by their JSON keys. The mutable fields in the
 * body are set after parsing and decide how a list row is drawn. Discount helpers branch on the
 * discountType code, and the time helpers compare epoch-millisecond fields against the current
 * clock on every call, so their results change as time passes.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.google.gson.annotations.SerializedName
import adapter.ListItem
import java.io.Serializable
import java.util.Date

/**
 * The description key also accepts "info". The body vars are not constructor properties, so the
 * data class equals, hashCode and copy ignore them.
 */
data class MemberCoupon(
    @SerializedName("sequenceId") val sequenceId: String,
    @SerializedName("couponId") val couponId: String,
    @SerializedName("couponName") val couponName: String?,
    @SerializedName("startTime") val startTime: Long?,
    @SerializedName("endTime") val endTime: Long?,
    @SerializedName("createdTime") val createdTime: Long?,
    @SerializedName("scope") val scope: String,
    @SerializedName(value = "description", alternate = ["info"]) val description: String?,
    @SerializedName("discountType") val discountType: String,
    @SerializedName("discount") val discount: String,
    @SerializedName("maxDiscount") val maxDiscount: String?,
    @SerializedName("overTotalPrice") val overTotalPrice: String?,
    @SerializedName("offsetPrice") val offsetPrice: String?,
    @SerializedName("maxPrice") val maxPrice: String?,
    @SerializedName("otherCoupon") val otherCoupon: Boolean,
    @SerializedName("otherActivity") val otherActivity: Boolean,
    @SerializedName("bonus") val bonus: Boolean,
    @SerializedName("availableTimeLimit") val availableTimeLimit: Boolean,
    @SerializedName("paymentLimit") val paymentLimit: String?,
    @SerializedName("calendarTypes") val calendarTypes: ArrayList<String>?,
    @SerializedName("carLevels") val carLevels: ArrayList<String>?,
    // 車款限制
    @SerializedName("carSeries") val carSeries: ArrayList<CouponCarSeriesModel>?,
    @SerializedName("carSeriesLimit") val carSeriesLimit: Boolean?,
    // api 標示
    @SerializedName("available") private val _available: Boolean?,
    @SerializedName("unavailableReason") val unavailableReason: ArrayList<Int>?,
    @SerializedName("notAvailableReason") val notAvailableReason: String?,
    // 優惠券實際折抵
    @SerializedName("actualAmount") val actualAmount: Int?

) : ListItem,
    Serializable {

    /** The amount the coupon takes off: the actual discount when known, else its face value. */
    val discountValue: Int
        get() = actualAmount ?: discount.toDoubleOrNull()?.toInt() ?: 0

    // region ACTIVITY 類型

    // 是否為活動的標題
    var isActivity = false

    // 是否為活動的內文項目
    var isText = false

    // 活動的標題
    var alertTitle: String? = null

    // 是否為無效項目
    var isUseless = false

    // 活動 webview 連結
    var webUrl: String? = null

    // endregion

    // 選單是否需要回顯
    var showCheck: Boolean = true

    // Read only by the fallback branch of getDisplayDiscount, so it must be set before that call
    // for discount types other than 1 to 4.
    var discountTitle: String = ""

    var discountUnit: String = ""

    // isUseless is checked before isText, so a row with both flags set gets the isUseless type.
    override val itemType: Int
        get() = when {
            isUseless -> 104
            isText -> 105
            else -> 101
        }

    // 是否適用此優惠券
    val available: Boolean
        get() {
            // A start time in the future blocks the coupon even if the server flag is true. A null
            // server flag still counts as available.
            return this.startTime?.let { s ->
                Date().time >= s && this._available != false
            } ?: kotlin.run {
                _available != false
            }
        }

    // 判斷該優惠券是否尚未啟用
    fun isUnavailable(): Boolean {
        // This is true only for a known start time later than now. A missing start time gives
        // false.
        return this.startTime?.let {
            Date().time < it
        } ?: false
    }

    fun getCalendarTypeNames(): List<String> {
        // Unknown codes map to an empty label and are filtered out, so the result can be shorter
        // than calendarTypes.
        return calendarTypes?.map {
            when (it) {
                "WEEKDAY" -> "平日"
                "HOLIDAY" -> "假日"
                "FESTIVAL" -> "大假日(春節)"
                else -> ""
            }
        }?.filter {
            it.isNotEmpty()
        } ?: listOf()
    }

    private fun getStartTimeString(): String {
        return startTime?.let {
            DateUtils.formatDate(it)
        } ?: run {
            " -- "
        }
    }

    fun getEndTimeString(): String {
        return endTime?.let {
            DateUtils.formatDate(it)
        } ?: run {
            " 無使用期限 "
        }
    }

    // Only the case where both times are missing gives the bare no-limit text. With one side
    // missing, that side shows its own placeholder.
    fun getPeriodString(): String {
        return if (startTime == null && endTime == null) {
            "無使用期限"
        } else {
            getStartTimeString() + " ~ " + getEndTimeString()
        }
    }

    // The pair is (label, amount). Types 1, 3 and 4 strip commas so "1,200" parses as 1200 and is
    // reformatted. Text that fails to parse, such as "8.5", is shown as it is.
    fun getDisplayDiscount(): Pair<String, String> {
        return when (discountType) {
            "1" -> {
                "折抵" to ("$" + (discount.replace(",", "").toIntOrNull()?.formatIntCurrency()
                    ?: discount))
            }
            "2" -> {
                "訂單" to (discount + "折")
            }
            "3" -> {
                (overTotalPrice?.replace(",", "")?.toIntOrNull()?.formatIntCurrency()
                    ?: overTotalPrice
                    ?: "-").let { amount ->
                    "滿\$$amount\n折抵" to ("$" + (discount.replace(",", "").toIntOrNull()?.formatIntCurrency()
                        ?: discount))
                }
            }
            "4" -> {
                "首日" to ("$" + (discount.replace(",", "").toIntOrNull()?.formatIntCurrency()
                    ?: discount))
            }
            else -> {
                discountTitle to (discount + discountUnit)
            }
        }
    }

    // This is the single-string form of getDisplayDiscount for the detail view. An unknown
    // discountType gives an empty string rather than using discountTitle.
    fun getDetailDisplayDiscount(): String {
        return when (discountType) {
            "1" -> {
                "折抵＄" + (discount.replace(",", "").toIntOrNull()?.formatIntCurrency()
                    ?: discount)
            }
            "2" -> {
                "訂單" + discount + "折"
            }
            "3" -> {
                (overTotalPrice?.replace(",", "")?.toIntOrNull()?.formatIntCurrency()
                    ?: overTotalPrice
                    ?: "-").let { amount ->
                    "時間租金滿＄$amount" + "折抵＄" + (discount.replace(",", "").toIntOrNull()?.formatIntCurrency()
                        ?: discount)
                }
            }
            "4" -> {
                "首日租金" + (discount.replace(",", "").toIntOrNull()?.formatIntCurrency(true)
                    ?: discount)
            }
            else -> ""
        }
    }

    // The JVM name is renamed because the discountValue property getter already compiles to
    // getDiscountValue. Unlike that property, this ignores actualAmount.
    @JvmName("discountValueOf")
    fun getDiscountValue(): Int {
        return try {
            // Any text that is not a plain integer, including "1,000" or "8.5", throws and yields
            // 0.
            discount.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }
    }

    fun getEndTimeWithoutTime(): String? {
        return endTime?.let {
            // Any exception from formatting is turned into null, the same result as a missing
            // endTime.
            try {
                DateUtils.formatDate(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    val hasCalendarLimit: Boolean
        get() {
            return calendarTypes?.let {
                // Both an empty list and the exact set WEEKDAY, HOLIDAY and FESTIVAL mean no
                // limit. For example, ["WEEKDAY","HOLIDAY"] gives true, and so does
                // ["WEEKDAY","WEEKDAY","HOLIDAY"], because it lacks FESTIVAL.
                if (it.size == 0) {
                    false
                } else {
                    it.size != 3 || !(it.contains("WEEKDAY") && it.contains("HOLIDAY") && it.contains(
                        "FESTIVAL"
                    ))
                }
            } ?: false
        }

    fun getCouponType(): CouponType {
        return CouponType.fromScope(scope)
    }

    fun isAlmostExpire(): Boolean {
        endTime?.let {
            // Fourteen days is 1,209,600,000 ms, which still fits in an Int. An endTime that has
            // already passed also returns true.
            if (System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 14) > it) {
                return true
            }
        }
        return false
    }

    fun getRemainTime(): Long? {
        return endTime?.let {
            // The result turns negative once endTime has passed.
            it - System.currentTimeMillis()
        }
    }
    fun getDisplayTimeSimple(): String {
        // Before the start time, the start is shown. After it, or with no start time, the end is
        // shown or the no-limit text.
        startTime?.let { timeMillis ->
            return if (Date().time >= timeMillis) {
                endTime?.let {
                    "有效至 ${it.formatDateTaipei("yyyy/MM/dd HH:mm")}"
                } ?: "無使用期限"
            } else {
                timeMillis.formatDateTaipei("yyyy/MM/dd HH:mm") + " 起生效"
            }
        } ?: run {
            endTime?.let {
                return "有效至 ${it.formatDateTaipei("yyyy/MM/dd HH:mm")}"
            } ?: run {
                return "無使用期限"
            }
        }
    }

    // 判斷是否為福利折扣券
    fun isBenefitDiscount(): Boolean {
        return discountType.equals("4", ignoreCase = true)
    }

    fun isNew(): Boolean {
        // New means created less than 86,400,000 ms (24 hours) ago. A future createdTime also
        // counts as new.
        createdTime?.let { s ->
            return System.currentTimeMillis() - s < 1000 * 60 * 60 * 24
        }
        return false
    }
}
