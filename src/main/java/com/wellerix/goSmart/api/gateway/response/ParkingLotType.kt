/*
 * Maps server type strings to enum constants, and each serverValue equals its constant's name.
 */
package com.wellerix.goSmart.api.gateway.response

internal enum class ParkingLotType(val serverValue: String) {
    Flat("Flat"),
    Stereoscopic("Stereoscopic"),
    Underground("Underground"),
    Mechanical("Mechanical"),
    Roadside("Roadside");

    companion object {
        /**
         * Scans linearly with an exact, case-sensitive match, so null, "flat" or an unknown value
         * returns null.
         */
        internal fun getParkingLotTypeByServerValue(serverValue: String?): ParkingLotType? {
            for (type in entries) {
                if (type.serverValue == serverValue) {
                    return type
                }
            }
            return null
        }
    }
}
