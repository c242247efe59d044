package com.wellerix.goSmart.util.enumeration

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.wellerix.goSmart.R

/**
 * Payment methods: serverValue is the type the server reports for a bound method, requestServerValue
 * the type asked for when binding or listing; the New* entries pay with a method not bound yet.
 */
enum class PaymentMethod(
    val serverValue: String,
    val requestServerValue: String,
    @DrawableRes val drawableRes: Int,
    @StringRes val stringRes: Int
) {
    CreditCard("CREDIT_CARD", "CREDIT_CARD", R.drawable.ic_payment_creditcard, R.string.payment_method_credit_card),
    NewCreditCard("NEW_CREDIT_CARD", "NEW_CREDIT_CARD", R.drawable.ic_payment_creditcard, R.string.payment_method_new_credit_card),
    AFTEE("AFTEE", "AFTEE", R.drawable.ic_payment_aftee, R.string.payment_method_aftee),
    NewAFTEE("NEW_AFTEE", "NEW_AFTEE", R.drawable.ic_payment_aftee, R.string.payment_method_aftee),
    LinePay("LINE_PAY", "LINE_PAY", R.drawable.ic_payment_linepay, R.string.payment_method_line_pay),
    EasyPay("EASY_PAY", "EASY_PAY", R.drawable.ic_payment_easycard, R.string.payment_method_easy_pay),
    Other("OTHER", "OTHER", R.drawable.ic_pay_card_gray, R.string.payment_method_other);

    companion object {
        /** An unknown type counts as a credit card, the method every account can bind. */
        @JvmStatic
        fun fromServerValue(value: String?): PaymentMethod =
            entries.firstOrNull { it.serverValue.equals(value, true) } ?: CreditCard

        /** Null for an unknown type. */
        @JvmStatic
        fun fromType(type: String?): PaymentMethod? =
            entries.firstOrNull { it.serverValue.equals(type, true) || it.requestServerValue.equals(type, true) }
    }
}
