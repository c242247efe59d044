/*
 * Turns a failed request for upload permission into a callback message, with a fixed fallback
 * text.
 */
package upload

import com.selvotor.commonbase.api.ApiErrorHandler

class PermissionErrorHandler(private val callback: (String) -> Unit) : ApiErrorHandler() {
    override fun otherDo(e: Throwable?) {
        val errorMsg = e?.message ?: "取得上傳檔案權限失敗"
        callback.invoke(errorMsg)
    }
}
