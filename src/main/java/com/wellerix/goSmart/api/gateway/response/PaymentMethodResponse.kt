/*
 * Resolves the paymentType through the PaymentMethod enum to drawable and string resource ids,
 * caching them after the first read.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(
    @SerializedName("businessType")
    val businessType: String,
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("status")
    val status: String
) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it; zero means unresolved.
     */
    private var _icon: Int = 0
    val iconRes: Int
        get() {
            if (_icon == 0) {
                _icon = paymentMethod?.drawableRes ?: 0
            }
            return _icon
        }

    private var _name: Int = 0
    val nameRes: Int
        get() {
            if (_name == 0) {
                _name = paymentMethod?.stringRes ?: 0
            }
            return _name
        }

    /**
     * Setting zero makes the getter fall back to the enum lookup.
     */
    fun setRes(name: Int, icon: Int) {
        _name = name
        _icon = icon
    }

    val paymentMethod: PaymentMethod?
        get() {
            return PaymentMethod.fromType(paymentType)
        }

    /**
     * Only status "1" counts as available.
     */
    val isAvailable: Boolean
        get() {
            return status == "1"
        }
}
