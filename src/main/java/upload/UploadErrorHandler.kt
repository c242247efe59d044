/*
 * Turns a failed file upload error into a callback message, with a fixed fallback text.
 */
package upload

import com.selvotor.commonbase.api.ApiErrorHandler

class UploadErrorHandler(private val callback: (String) -> Unit) : ApiErrorHandler() {
    override fun otherDo(e: Throwable?) {
        val errorMsg = e?.message ?: "檔案上傳失敗"
        callback.invoke(errorMsg)
    }
}
