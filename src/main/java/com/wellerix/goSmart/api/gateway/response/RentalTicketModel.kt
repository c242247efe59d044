/*
 * Wraps a rental ticket's coupon, product and calculation parts and derives display text and
 * status flags from them, with defaults whenever a part is null. The validity text and the
 * discount label branch on the start state and the ticket type taken from the calculation part.
 * isExpired depends on isStarted, so a ticket that has not started is never reported as expired.
 */
package com.wellerix.goSmart.api.gateway.response

import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.formatIntCurrencyDefault
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RentalTicketModel(
    @SerializedName("offlineCoupon")
    val offlineCoupon: TicketOfflineCoupon?,
    @SerializedName("product")
    val product: TicketProduct?,
    @SerializedName("buCalculate")
    val buCalculate: TicketCalculate?
): Serializable {

    fun getDisplayTimeSimple(): String {
        val dateFormatPattern = "yyyy/MM/dd"

        // With no calculation part the ticket counts as started, so the coupon's available date is
        // shown as the expiry.
        return if (this.isStarted()) {
            if (this.isExpired()) {
                "已過期，請參考使用規則"
            } else {
                val expirationDate = offlineCoupon?.availableDate?.formatDateTaipei(dateFormatPattern)
                "有效至 $expirationDate"
            }
        } else {
            // Before the start, the activation date from the calculation part is shown in place of
            // the expiry date.
            val expirationDate = buCalculate?.activeDate?.formatDateTaipei(dateFormatPattern)
            "$expirationDate 起生效"
        }
    }

    fun getDiscountTextPair(): Pair<String, String> {

        val ticketType = this.getTicketType()

        return when (ticketType) {
            RentalTicketType.Daily -> {
                val hourQty: Int = buCalculate?.hourQty ?: 0
                // Integer division drops partial days, so 50 hours gives 2天 and 23 hours gives 0天.
                val quantity: Int = hourQty / 24
                val displayText = "${quantity}天"
                return Pair("折抵", displayText)
            }
            RentalTicketType.Hourly -> {
                val hourQty: Int = buCalculate?.hourQty ?: 0
                val displayText = "${hourQty}小時"
                return Pair("折抵", displayText)
            }
            RentalTicketType.Cash -> {
                // A missing quantity shows as 0 through the elvis default.
                val quantity = buCalculate?.quantity?.formatIntCurrencyDefault() ?: 0
                val displayText = "$$quantity"
                return Pair("折抵", displayText)
            }

            RentalTicketType.IntraDay -> {
                return Pair("", "當日\n租還")
            }

            RentalTicketType.Unknown -> {
                return Pair("", "")
            }
        }
    }

    fun getTicketType(): RentalTicketType {
        return buCalculate?.type ?: RentalTicketType.Unknown
    }

    fun isNew(): Boolean {
        return offlineCoupon?.isNew ?: false
    }

    fun isAlmostExpire(): Boolean {
        return offlineCoupon?.isAlmostExpire ?: false
    }

    fun isAvailable(): Boolean {
        return buCalculate?.isAvailable ?: false
    }

    fun isStarted(): Boolean {
        // Defaults to true, unlike the other flags, so a ticket with no calculation part is
        // treated as already active.
        return buCalculate?.isStarted ?: true
    }

    fun isExpired(): Boolean {
        // Not-started tickets return false here whatever the coupon's own expired flag says.
        return if (!this.isStarted()) false else offlineCoupon?.isExpired ?: false
    }
}
