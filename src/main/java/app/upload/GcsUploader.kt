/*
 * Uploads a local file to cloud storage in two steps. First it asks the gateway service for
 * presigned upload details and stores them on the UploadModel; then it sends the file to the URL
 * they contain. uploadFile chains the steps, while uploadFileToGcs on its own needs preSigned
 * already set. The content type is guessed from the file name, with image/jpeg as the fallback.
 * Failures from either step reach the failed callback as a string, and only first-step failures
 * are also logged as an analytics error event.
 */
package app.upload

import android.os.Bundle
import app.api.ApiServiceProvider
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.PreSignedForGCS
import com.wellerix.goSmart.api.gcs.GCSService
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.util.extension.getQueryParams
import com.wellerix.goSmart.util.extension.getSchemeAndHost
import com.wellerix.goSmart.util.extension.getUriPath
import com.selvotor.commonbase.api.ApiErrorHandler
import java.io.File
import java.net.URLConnection
import retrofit2.Response

class GcsUploader {

    /**
     * preSigned is mutable and starts null. uploadFile fills it from the gateway reply before the
     * second step reads it.
     */
    data class UploadModel(
        val kind: String,
        val source: String,
        val filePath: String,
        var preSigned: PreSignedForGCS? = null
    )

    private val gatewayServiceLazy = lazy { createGatewayService() }

    val gatewayService by gatewayServiceLazy

    private fun createGatewayService(): GatewayService = GatewayService(
        LocationApplication.getInstance().gatewayApiServiceManager.apiService
    )

    /**
     * Calls cancelTask on the gateway service only. The GCSService created inside uploadFileToGcs
     * is not held anywhere this method can reach.
     */
    fun cancelUpload() {
        gatewayService.cancelTask()
    }

    fun uploadFile(
        uploadFile: UploadModel,
        showMessage: (message: String) -> Unit,
        success: (fileId: Int?, key: String) -> Unit,
        failed: (message: String) -> Unit
    ) {
        requestUploadUrl(
            uploadFile.kind,
            URLConnection.guessContentTypeFromName(uploadFile.filePath) ?: "image/jpeg",
            uploadFile.source,
            success = { preSigned ->
                uploadFile.preSigned = preSigned
                uploadFileToGcs(
                    uploadFile,
                    showMessage,
                    success,
                    failed
                )
            },
            failed = { message ->
                LocationApplication.getInstance().trackSensorsEventWithBundle(
                    SensorsEvent.App_Error_Msg,
                    Bundle().also {
                        // The analytics bundle carries the failure text under error_msg and a
                        // fixed label under error_type.
                        it.putString("error_msg", message)
                        it.putString("error_type", "照片上傳失敗")
                    }
                )
                failed.invoke(message)
            }
        )
    }

    fun requestUploadUrl(
        kind: String,
        contentType: String,
        source: String,
        success: (preSigned: PreSignedForGCS) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // A successful reply with null data counts as a failure and passes on the reply's message.
        // Transport errors go to GcsPermissionCallback.
        gatewayService.getPresignedGcsUrl(
            kind = kind,
            fileType = contentType,
            source = source
        ).subscribe(
            { result: BaseGatewayResponse<*> ->
                if (result.isSuccess) {
                    (result.data as PreSignedForGCS?)?.let { preSigned ->
                        success.invoke(preSigned)
                    } ?: failed.invoke(result.message)
                } else {
                    failed.invoke(result.message)
                }
            }, GcsPermissionCallback(failed)
        )
    }

    fun uploadFileToGcs(
        fileModel: UploadModel,
        showMessage: (message: String) -> Unit,
        success: (fileId: Int?, key: String) -> Unit,
        failed: (message: String) -> Unit
    ) {
        // The progress message is shown before validation, so a failing check still follows it.
        showMessage.invoke("檔案上傳中...")

        val filePath = fileModel.filePath
        // The checks run in this order and stop at the first problem, each with its own message.
        // For example, a model whose preSigned was never set fails with "preSigned isNull" without
        // any network call.
        if (filePath.isEmpty()) {
            failed("filePath isNullOrEmpty")
            return
        }

        val preSigned = fileModel.preSigned
        if (preSigned == null) {
            failed("preSigned isNull")
            return
        }

        val uploadUrl = preSigned.uploadUrl
        if (uploadUrl.isNullOrEmpty()) {
            failed("uploadUrl isNullOrEmpty")
            return
        }

        val fileId = preSigned.fileId
        if (fileId == null) {
            failed("fileId is null")
            return
        }

        val key = preSigned.key
        if (key == null) {
            failed("key isNullOrEmpty")
            return
        }

        // The storage host comes from the presigned URL, so each upload builds a new
        // ApiServiceProvider on that base. The path and the query parameters are passed to the
        // upload call separately.
        val baseUrl = uploadUrl.getSchemeAndHost()
        val uploadPath = uploadUrl.getUriPath()

        val mimeType = URLConnection.guessContentTypeFromName(filePath) ?: "image/jpeg"
        GCSService(ApiServiceProvider(baseUrl).apiService).uploadFile(
            filePath = filePath,
            mimeType = mimeType!!,
            urlPath = uploadPath,
            params = uploadUrl.getQueryParams()
        ).subscribe({ response: Response<*> ->
            if (response.isSuccessful) {
                // success receives the fileId and key from the presigned reply, not anything read
                // from the upload response.
                success.invoke(fileId, key)
            } else {
                // an empty error text falls back to the default message
                failed((response.errorBody()?.string() ?: response.message() ?: "檔案上傳失敗").ifEmpty { "檔案上傳失敗" })
            }
        }, UploadErrorCallback(failed))
    }

    /**
     * Handles errors while fetching the presigned URL and passes the throwable's message, or a
     * fixed fallback text, to the callback.
     */
    class GcsPermissionCallback(private val callback: (String) -> Unit) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            callback.invoke(throwable?.message ?: "取得GCS上傳檔案權限失敗")
        }
    }

    /**
     * Handles errors during the file upload itself in the same way, with a different fallback
     * text.
     */
    class UploadErrorCallback(private val callback: (String) -> Unit) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {
            callback.invoke(throwable?.message ?: "檔案上傳失敗")
        }
    }
}
