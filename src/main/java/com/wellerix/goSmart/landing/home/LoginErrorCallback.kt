/*
 * On a login failure, dismisses the loading dialog first, then shows the error message in a
 * centered toast, or a fixed fallback when the message is null.
 */
package com.wellerix.goSmart.landing.home

import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils

class LoginErrorCallback(private val activity: TestActivity) : ApiErrorHandler() {
    override fun otherDo(e: Throwable?) {
        activity.loadingDialog.dismiss()
        ToastUtils.showCenteredToast(activity, e?.message ?: "登入 失敗")
    }

}
