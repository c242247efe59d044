package com.wellerix.goSmart.util.enumeration

/**
 * Where a short-term rental order was placed: this app or the official web site.
 */
enum class RentalOrderSource(val serverValue: Int) {
    GoSmart(1),
    OfficialWeb(2);

    companion object {
        /** An unknown source counts as this app. */
        @JvmStatic
        fun fromServerValue(value: Int?): RentalOrderSource = entries.firstOrNull { it.serverValue == value } ?: GoSmart
    }
}
