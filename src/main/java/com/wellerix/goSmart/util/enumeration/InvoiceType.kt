package com.wellerix.goSmart.util.enumeration

/**
 * Invoice type: Personal is the two-part (二聯) invoice, Office the three-part (三聯) one with a tax number.
 */
enum class InvoiceType(val serverValue: Int) {
    Personal(2),
    Office(3);

    companion object {
        @JvmStatic
        fun fromCode(code: Int?): InvoiceType? = entries.firstOrNull { it.serverValue == code }
    }
}
