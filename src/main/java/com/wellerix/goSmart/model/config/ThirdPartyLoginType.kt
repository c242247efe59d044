/*
 * Lists the third-party login providers, each with a server key, a config key, an event value and
 * a drawable icon.
 */
package com.wellerix.goSmart.model.config

import androidx.annotation.DrawableRes
import com.wellerix.goSmart.R

enum class ThirdPartyLoginType(val serverKey: String, val firebaseKey: String, val eventValue: String, @DrawableRes val icon: Int) {
    Facebook("FACEBOOK", "facebook", "facebook", R.drawable.btn_login_facebook),
    Google("GOOGLE", "google", "google", R.drawable.btn_login_google),
    Line("LINE", "line", "line", R.drawable.btn_login_line),
    Apple("APPLE", "apple", "apple", R.drawable.btn_login_apple);
    companion object {
        /**
         * Exact, case-sensitive match; null or unknown keys return null, e.g. "google" gives
         * Google but "Google" gives null.
         */
        fun findTypeFromFirebase(firebaseKey: String?): ThirdPartyLoginType? {
            return values().find { it.firebaseKey == firebaseKey }
        }
    }
}
