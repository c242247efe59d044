/*
 * On the otherDo error hook, it reports a fixed calendar-data error message and ignores the
 * throwable.
 */
package com.wellerix.goSmart.manager

import com.selvotor.commonbase.api.ApiErrorHandler

class BranchDataFailureCallback(private val callback: (String) -> Unit) : ApiErrorHandler() {
    override fun otherDo(e: Throwable?) {
        callback.invoke("無法取得行事曆資料")
    }
}
