package com.wellerix.goSmart.util.enumeration

/** Where a rental order was made (RentalOrderDetail.source). */
enum class RentalOrderSource(val serverValue: Int) {
    GoSmart(1),
    OfficialWeb(2),
    Other(0);

    companion object {
        @JvmStatic
        fun fromServerValue(value: Int?): RentalOrderSource = entries.firstOrNull { it.serverValue == value } ?: Other
    }
}
