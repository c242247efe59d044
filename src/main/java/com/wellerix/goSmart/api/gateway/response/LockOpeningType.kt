/*
 * Maps the two lock-opening modes to their UI text, icon and server string.
 */
package com.wellerix.goSmart.api.gateway.response

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R

enum class LockOpeningType(
    val value: Int,
    @StringRes val stringRes: Int,
    val serverValue: String,
    @DrawableRes val iconRes: Int
) {
    Network(0, R.string.s2g_lock_by_network, "internet", R.drawable.ic_24_net),
    Bluetooth(1, R.string.s2g_lock_by_bluetooth, "bluetooth", R.drawable.ic_24_bluetooth);

    /**
     * Looked up on each read, so it follows the current app resources.
     */
    val displayString: String
        get() = AWTApplication.getResourceString(stringRes)

    companion object{
        // A null or unknown server value falls back to Network, so callers always get a type.
        fun getTypeByServerValue(value: String?) = values().firstOrNull {it.serverValue == value } ?: Network
    }
}
