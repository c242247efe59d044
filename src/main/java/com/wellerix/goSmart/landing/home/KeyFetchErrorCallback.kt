/*
 * On a public key request failure, closes the activity's loading dialog and shows a centered toast
 * with the error message or a fixed fallback text.
 */
package com.wellerix.goSmart.landing.home

import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils

class KeyFetchErrorCallback(private val activity: TestActivity) : ApiErrorHandler() {
    override fun otherDo(e: Throwable?) {
        activity.loadingDialog.dismiss()
        ToastUtils.showCenteredToast(activity, e?.message ?: "取得 公鑰 失敗")
    }

}
