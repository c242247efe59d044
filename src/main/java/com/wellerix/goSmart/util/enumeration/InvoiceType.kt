package com.wellerix.goSmart.util.enumeration

/** InvoiceRequest.type: a personal invoice or a company (office) one. */
enum class InvoiceType(val serverValue: Int) {
    Personal(1),
    Office(2);

    companion object {
        @JvmStatic
        fun fromCode(code: Int?): InvoiceType? = entries.firstOrNull { it.serverValue == code }
    }
}
