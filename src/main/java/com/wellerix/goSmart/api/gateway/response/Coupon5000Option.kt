/*
 * Lists the ways this coupon can be used. Each option pairs the string sent to the server with a
 * string resource, and that resource is shown as picker text.
 */
package com.wellerix.goSmart.api.gateway.response

import androidx.annotation.StringRes
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.selvotor.commonbase.view.pickerView.PickerViewItem

enum class Coupon5000Option(val serverValue: String, @StringRes val stringRes: Int) : PickerViewItem {
    NotUse("", R.string.rental_coupon_5000_option_not_use) {
        override fun getPickerViewText(): String {
            return displayString
        }
    },
    Digital("DIGITAL", R.string.rental_coupon_5000_option_digital) {
        override fun getPickerViewText(): String {
            return displayString
        }
    },
    Paper("PAPER", R.string.rental_coupon_5000_option_paper) {
        override fun getPickerViewText(): String {
            return displayString
        }
    };

    abstract override fun getPickerViewText(): String

    /**
     * Resolved through the application on every read, so no text is cached in the enum.
     */
    val displayString: String
        get() = AWTApplication.getResourceString(stringRes)

    companion object {

        // When disabled, Paper is left out and the picker offers only NotUse and Digital.
        // Otherwise it offers every constant in declaration order.
        fun getValues(coupon5000Disabled: Boolean): Array<Coupon5000Option> {
            return if (coupon5000Disabled) {
                arrayOf(NotUse, Digital)
            } else {
                values()
            }
        }
    }
}
