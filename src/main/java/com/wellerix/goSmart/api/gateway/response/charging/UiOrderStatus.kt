package com.wellerix.goSmart.api.gateway.response.charging

import com.wellerix.goSmart.R

/**
 * What the charging home screen does with the current order (YesOrderStatus.uiStatus): open the
 * scanner (no order), the prepare, observe or result page, and the home button's image for it.
 */
enum class UiOrderStatus(val mapImageRes: Int) {
    Unknown(R.drawable.btn_home_scan_gs),
    Preparing(R.drawable.btn_home_charging_gs),
    Charging(R.drawable.btn_home_charging_gs),
    ChargingDone(R.drawable.btn_home_done_gs),
    NotPay(R.drawable.btn_home_nopaid_gs),
    Error(R.drawable.btn_home_error_gs)
}
