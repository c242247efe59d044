/*
 * Callback that, on success, asks the activity to refresh its parking lots, and on failure toasts
 * the message it gets or a fixed fallback text.
 */
package com.wellerix.goSmart.s2g.main

import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.response.ParkingLotGroup
import com.selvotor.commonbase.util.ToastUtils

class ParkingLotGroupCallback(
    private val activity: S2gMainActivity
) : ResultCallback<Any?> {

    override fun onSuccess(data: Any?) {
        // If data is non-null and of another type, this cast throws ClassCastException.
        onParkingLotGroupReceived(data as ParkingLotGroup?)
    }

    fun onParkingLotGroupReceived(data: ParkingLotGroup?) {
        activity.refreshParkingLots()
    }

    override fun onFail(msg: String?) {
        ToastUtils.showToast(activity, msg ?: "取得停車場群組失敗")
    }
}
