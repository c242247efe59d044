package com.wellerix.goSmart.util.enumeration

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.wellerix.goSmart.R

/**
 * The ways to pay: serverValue is the paymentType the server lists and keeps on a bound card,
 * requestServerValue is what a pay request sends (a new card or a new AFTEE account pays like the
 * saved one); the icon and name show in the payment lists.
 */
enum class PaymentMethod(val serverValue: String, val requestServerValue: String, @DrawableRes val drawableRes: Int, @StringRes val stringRes: Int) {
    CreditCard("CREDIT_CARD", "CREDIT_CARD", R.drawable.ic_payment_creditcard, R.string.credit_card),
    NewCreditCard("NEW_CREDIT_CARD", "CREDIT_CARD", R.drawable.ic_payment_creditcard, R.string.credit_card),
    LinePay("LINE_PAY", "LINE_PAY", R.drawable.ic_payment_linepay, R.string.payment_method_line_pay),
    EasyPay("EASY_PAY", "EASY_PAY", R.drawable.ic_payment_easycard, R.string.payment_method_easy_pay),
    AFTEE("AFTEE", "AFTEE", R.drawable.ic_payment_aftee, R.string.payment_method_aftee),
    NewAFTEE("NEW_AFTEE", "AFTEE", R.drawable.ic_payment_aftee, R.string.payment_method_aftee),
    Other("OTHER", "OTHER", R.drawable.ic_payment_creditcard, R.string.payment_method_other);

    companion object {
        /** An unknown or missing type counts as a credit card (what a bound card is unless it says otherwise). */
        @JvmStatic
        fun fromServerValue(value: String?): PaymentMethod =
            entries.firstOrNull { it.serverValue.equals(value, true) } ?: CreditCard

        /** Null for a type this app doesn't know. */
        @JvmStatic
        fun fromType(value: String?): PaymentMethod? = entries.firstOrNull { it.serverValue.equals(value, true) }
    }
}
