package com.wellerix.goSmart.util.enumeration

/**
 * Invoice carrier category, in the server's order: 會員載具, 手機條碼, 自然人憑證, 索取證明聯正本, 捐贈.
 */
enum class InvoiceCategory(val serverValue: Int, val displayString: String) {
    MemberCarrier(1, "會員載具"),
    MobileCarrier(2, "手機條碼"),
    NaturalPerson(3, "自然人憑證"),
    Paper(4, "索取證明聯正本"),
    Donate(5, "捐贈");

    companion object {
        @JvmStatic
        fun fromCode(code: Int?): InvoiceCategory? = entries.firstOrNull { it.serverValue == code }
    }
}
