/*
 * Maps server reminder keys to hint groups. Lookup is exact and case-sensitive; a null or unknown
 * key yields null.
 */
package com.wellerix.goSmart.api.gateway.response

enum class S2gContentGroupType(val serverKey: String) {
    RentalType("reminderHintCar"),
    LeaveType("reminderHintParking");

    companion object {
        fun findTypeByServerKey(serverKey: String?): S2gContentGroupType? {
            return serverKey?.let {
                values().find { type -> type.serverKey == serverKey }
            }
        }
    }
}
