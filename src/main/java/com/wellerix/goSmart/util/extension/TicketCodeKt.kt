package com.wellerix.goSmart.util.extension

import com.selvotor.commonbase.util.extension.rotate

// 以 36 進位編碼並轉大寫，加上 TS 前綴後再以 rotate(7) 轉換
fun Long.encodeTicketCode(): String {
    // A negative value yields a minus sign after the TS prefix.
    val code: String =
        "TS${(this xor 0x2fbc).toString(36).uppercase()}".rotate(7)
    return code
}
