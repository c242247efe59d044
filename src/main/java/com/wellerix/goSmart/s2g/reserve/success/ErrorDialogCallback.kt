/*
 * Handles the result of a phone-number lookup by opening a PhoneCallDialog on the activity; a null
 * number is passed as an empty string and failures are ignored.
 */
package com.wellerix.goSmart.s2g.reserve.success

import dialogs.PhoneCallDialog
import app.login2.ResultCallback

class ErrorDialogCallback(private val activity: S2gRoadsideReserveSuccessActivity) : ResultCallback<String> {
    private fun showPhoneDialog(phone: String?) {
        PhoneCallDialog(activity).showWithPhone(phone ?: "")
    }

    override fun onSuccess(result: String?) {
        showPhoneDialog(result)
    }

    override fun onFail(msg: String?) {
    }
}
