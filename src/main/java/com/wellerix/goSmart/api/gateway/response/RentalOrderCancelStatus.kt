/*
 * Maps cancellation status strings from the server to enum values, falling back to UNABLE.
 */
package com.wellerix.goSmart.api.gateway.response

enum class RentalOrderCancelStatus(private val serverValue: String) {
    // 無法取消
    UNABLE("UNABLE"),
    // 需要手續費
    FEE("FEE"),
    PRE_DEPART("PRE_DEPART"),
    FREE("FREE"),
    ;

    companion object {
        fun getType(value: String?): RentalOrderCancelStatus {
            // A null or unmatched string, such as "CANCEL", also yields UNABLE rather than
            // throwing.
            return values().find { it.serverValue == value } ?: RentalOrderCancelStatus.UNABLE
        }
    }
}
