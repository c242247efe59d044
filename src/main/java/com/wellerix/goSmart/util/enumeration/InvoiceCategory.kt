package com.wellerix.goSmart.util.enumeration

/** InvoiceRequest.category, in its comment's order: member carrier, mobile barcode, citizen certificate, paper copy, donation. */
enum class InvoiceCategory(val serverValue: Int) {
    MemberCarrier(1),
    MobileCarrier(2),
    NaturalPerson(3),
    Paper(4),
    Donate(5);

    companion object {
        @JvmStatic
        fun fromCode(code: Int?): InvoiceCategory? = entries.firstOrNull { it.serverValue == code }
    }
}
