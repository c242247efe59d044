/*
 * Maps integer trip-state codes from the server to enum constants and folds them into the coarser
 * TwTaxiOrderStatus categories.
 */
package com.wellerix.goSmart.api.weltavan.response

import com.wellerix.goSmart.landing.myorder.adapter.TwTaxiOrderStatus

enum class TraState(val serverValue: Int) {
    Searching(1),
    NoMatched(2),
    Waiting(3),
    Traveling(4),
    Complete(5),
    Cancel(6),
    DriverCancel(7),
    DriverWaitTooLong(8),
    CustomerNotGetIn(9),
    Unknown(-1);

    companion object {
        /**
         * Scans values() in order; 5 gives Complete, while an unlisted code such as 0 gives
         * Unknown.
         */
        fun getTraStateByValue(serverValue: Int): TraState {
            values().forEach {
                if (it.serverValue == serverValue) return it
            }
            return Unknown
        }
    }

    /**
     * The when covers all ten constants with no else, so a new constant must be added here to
     * compile.
     */
    val twTaxiOrderStatus: TwTaxiOrderStatus
        get() = when (this) {
            Searching, Waiting -> TwTaxiOrderStatus.Wait
            Traveling -> TwTaxiOrderStatus.Traveling
            // Failed, aborted and unrecognized trips all show as Cancel.
            NoMatched, Cancel, DriverCancel, DriverWaitTooLong, CustomerNotGetIn, Unknown -> TwTaxiOrderStatus.Cancel
            Complete -> TwTaxiOrderStatus.Finish
        }
}
