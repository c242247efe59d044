package com.wellerix.goSmart.util.enumeration

/**
 * Invoice type: Personal is the two-part (二聯) invoice, Office the three-part (三聯) one with a tax number.
 */
enum class InvoiceType(val serverValue: Int, val simpleString: String) {
    Personal(2, "二聯"),
    Office(3, "三聯");

    companion object {
        @JvmStatic
        fun fromCode(code: Int?): InvoiceType? = entries.firstOrNull { it.serverValue == code }
    }
}
