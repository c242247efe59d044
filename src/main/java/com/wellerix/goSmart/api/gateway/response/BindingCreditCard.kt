/*
 * Holds one saved card as mapped by Gson from server JSON, and adds derived values for display and
 * expiry checks. The display helpers slice expiryDate, whose first six characters are read as
 * YYYYMM, and mask the number around lastFour. The cardType codes 1 to 5 select the issuer name
 * and the icons, and an AFTEE paymentType overrides cardType everywhere. isExpired and
 * isAlmostExpired both build a calendar in the Asia/Taipei zone and pass it to checkExpired; the
 * second moves it three months ahead first. isDisable is the only mutable field and is not
 * assigned inside the class.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.R
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone

data class BindingCreditCard(
    /**
     * 銀行代碼
     */
    @SerializedName("bankCode")
    val bankCode: String,

    @SerializedName("binCode")
    val binCode: String,

    @SerializedName("cardCategory")
    val cardCategory: Int,

    @SerializedName("cardIdentifier")
    val cardIdentifier: String,

    @SerializedName("cardKey")
    val cardKey: String,

    @SerializedName("cardName")
    val cardName: String,

    @SerializedName("cardType")
    val cardType: Int,


    /**
     * 預設信用卡
     */
    @SerializedName("isDefault")
    val isDefault: String,


    /**
     * 信用卡後四碼
     */
    @SerializedName("lastFour")
    val lastFour: String,

    /**
     * 會員的帳號
     */
    @SerializedName("memberId")
    val memberId: String,

    /**
     * 付款方式
     */
    @SerializedName("paymentType")
    val paymentType: String,

    /**
     * 狀態
     */
    @SerializedName("status")
    val status: String,

    /**
     * 建立日期
     */
    @SerializedName("created")
    val created: Long,

    /**
     * 有效日期（前六碼為 YYYYMM）
     */
    @SerializedName("expiryDate")
    val expiryDate: String,

    /**
     * 修改日期
     */
    @SerializedName("updated")
    val updated: Long,

    /**
     * 用戶的信用卡，是否經過檢核有英文名
     */
    @SerializedName("hasEnglishName")
    val hasEnglishName: Boolean?
) : Serializable {

    /**
     * 客戶端自行判斷，是否仍可使用
     */
    var isDisable: Boolean = false

    /**
     * 是否為 Aftee
     */
    val isAftee: Boolean
        get() = PaymentMethod.AFTEE.serverValue.equals(paymentType, true)

    /**
     * 顯示有效日期
     */
    fun getCardExpiredDisplayString(withTitle: Boolean = true): String {
        // If characters 2-3 of expiryDate are 28 and characters 4-5 are 07, date becomes 07/28.
        // expiryDate must have at least six characters, or substring throws.
        val month = expiryDate.substring(4, 6)
        val year = expiryDate.substring(2, 4)
        val date = "$month/$year"

        return if (withTitle) {
            "Expires $date"
        } else {
            date
        }
    }

    /**
     * 顯示 卡號
     */
    fun getCardNoDisplayString(withUnderline: Boolean = true): String =
        if (withUnderline)                     "**** - **** - **** - $lastFour"
        else           "**** **** **** $lastFour"

    /**
     * 是否為預設卡
     */
    val isDefaultY: Boolean
        get() = "Y".equals(isDefault, true)

    val paymentMethod: PaymentMethod
        get() = PaymentMethod.fromServerValue(paymentType)

    /**
     * The AFTEE check comes before cardType, so an AFTEE card shows AFTEE whatever its cardType
     * is. Codes outside 1 to 5 give an empty string, and the AMEX name contains a line break.
     */
    val cardIssuer: String
        get() = when {
            isAftee -> "AFTEE"

            else    -> when (cardType) {
                1    -> "VISA"                 // Visa

                2    -> "Mastercard"           // Mastercard

                3    -> "JCB"                  // JCB

                4    -> "UnionPay"             // Union Pay

                5    -> "American\nExpress"    // AMEX

                else -> ""
            }
        }

    /**
     * Codes outside 1 to 5 return -1, which is not a drawable id, so callers must check for it
     * before loading an image.
     */
    val cardIcon: Int
        get() = when {
            isAftee -> PaymentMethod.AFTEE.drawableRes

            else    -> when (cardType) {
                1    -> R.drawable.ic_creditcard_visa

                2    -> R.drawable.ic_creditcard_mastercard

                3    -> R.drawable.ic_creditcard_jcb

                4    -> R.drawable.ic_creditcard_union_pay

                5    -> R.drawable.ic_creditcard_amex

                else -> -1
            }
        }

    /**
     * 信用卡是否過期
     */
    fun isExpired(): Boolean {
        // Aftee 不存在過期
        if (isAftee) return false

        // The zone is fixed, so the current month follows Taipei time and not the device's zone.
        val tz = TimeZone.getTimeZone("Asia/Taipei")
        val calendar = Calendar.getInstance(tz)
        return checkExpired(calendar)
    }

    /**
     * 信用卡是否快要過期
     */
    fun isAlmostExpired(): Boolean {
        // Aftee 不存在過期
        if (isAftee) return false

        val tz = TimeZone.getTimeZone("Asia/Taipei")
        val calendar = Calendar.getInstance(tz)
        // Calendar.add carries the change into the year, so month 11 becomes month 2 of the next
        // year. A card that has already expired also reports true here.
        calendar.add(Calendar.MONTH, 3)

        return checkExpired(calendar)
    }

    /**
     * The year is compared first, and the month only when the years are equal. A card whose YYYYMM
     * ends in 03 is still valid during month 3 of that year and is expired from month 4 on.
     * Non-numeric digits make toInt throw.
     */
    private fun checkExpired(calendar: Calendar): Boolean {
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so 1 is added to match the 1 to 12 month stored in
        // expiryDate.
        val convertMonth = calendar.get(Calendar.MONTH) + 1
        val cardEndValidYear = expiryDate.substring(0, 4)

        return when {
            currentYear > cardEndValidYear.toInt() -> true

            currentYear < cardEndValidYear.toInt() -> false

            else -> {
                val cardEndValidMonth = expiryDate.substring(4, 6)
                convertMonth > cardEndValidMonth.toInt()
            }
        }
    }

    /**
     * This uses the same choice as cardIcon but returns the selector drawables, with -1 for
     * unknown codes.
     */
    val selectorCardIcon: Int
        get() = when {
            isAftee -> PaymentMethod.AFTEE.drawableRes

            else    -> when (cardType) {
                1    -> R.drawable.selector_ic_creditcard_visa

                2    -> R.drawable.seletcor_ic_creditcard_mastercard

                3    -> R.drawable.seletcor_ic_creditcard_jcb

                4    -> R.drawable.seletcor_ic_creditcard_union_pay

                5    -> R.drawable.seletcor_ic_creditcard_amex

                else -> -1
            }
        }

}
