/*
 * Uploads a set of local files for one order and action: the gateway is first asked for signed
 * upload URLs, then each file is sent by HTTP to its URL. Control runs from upload to
 * requestUploadInfo, then assignUploadUrls, then the recursive uploadFrom chain, and each step
 * calls uploadToGcs. When a folder is set, one extra upload to the first private URL follows. The
 * instance keeps its state across these steps: models receive their URLs, totalCount drives the
 * progress text, and fileName records the private name. Call addFile and setFolder before upload;
 * findFileName and findFileNames give names only after URLs are assigned.
 */
package upload

import android.os.Bundle

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.request.OrderOSSInfoAction
import com.wellerix.goSmart.api.gateway.response.GCSUploadInfo
import com.wellerix.goSmart.api.gateway.response.GCSUploadUrl
import com.wellerix.goSmart.api.gcs.GCSService
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.util.extension.getQueryParams
import com.wellerix.goSmart.util.extension.getSchemeAndHost
import com.wellerix.goSmart.util.extension.getUriPath

import app.api.ApiServiceProvider

import retrofit2.Response

class PhotoUploader(private val orderNo: String, private val action: OrderOSSInfoAction) {

    /**
     * When set, this path is uploaded last as one extra item to the first private URL. When null,
     * no extra upload happens.
     */
    private var folder: String? = null
    /**
     * Holds the number of files plus one when a folder is set, and is the denominator in the
     * progress text: 3 files with a folder give "1/4" through "4/4".
     */
    private var totalCount: Int = 0
    /**
     * Index i of this list is paired with publicUrls[i], so insertion order matters.
     */
    private var models = ArrayList<UploadModel>()
    var fileName: String? = null
        private set

    /**
     * 若已設定 folder，上傳後會以 privateUrls 第一筆的 fileName 作為 fileName
     */
    public fun setFolder(folder: String): PhotoUploader {
        this.folder = folder
        // Clears any name left by an earlier run, so fileName comes only from the next folder
        // upload.
        this.fileName = null
        return this
    }

    public fun addFile(fileKey: String, filePath: String): PhotoUploader {
        // uploadUrl stays null until assignUploadUrls runs. Duplicate keys are allowed.
        models.add(UploadModel(fileKey, filePath, null))
        return this
    }

    fun upload(showMessage: (String) -> Unit, success: () -> Unit, failed: (String) -> Unit) {
        // Computed before the request so that every later progress message shares the same
        // denominator.
        totalCount = models.size + if (folder == null) 0 else 1

        requestUploadInfo(
                success = { info: GCSUploadInfo ->
                    // 判斷 publicUrls 和所需的上傳檔案數是否相符
                    if (info.publicUrls?.size == models.size) {
                        // 判斷 folder 不為 null 時， info.privateUrls 也不應為 null
                        // 不符狀況將會立即中止上傳
                        if (folder != null && info.privateUrls == null) {
                            LocationApplication.getInstance().trackSensorsEventWithBundle(
                                    SensorsEvent.App_Error_Msg, Bundle().apply {
                                putString("error_msg", "取得檔案上傳資訊失敗，請稍後再試！(1)")
                                putString("error_type", "照片上傳失敗")
                            })
                            failed.invoke("取得檔案上傳資訊失敗，請稍後再試！(1)")
                            // Returns from this lambda only, so no upload starts.
                            return@requestUploadInfo
                        }

                        // 若通過上述驗證，則開始設定上傳的對象資訊
                        assignUploadUrls(info, showMessage, success, failed)
                    } else {
                        LocationApplication.getInstance().trackSensorsEventWithBundle(
                                SensorsEvent.App_Error_Msg, Bundle().apply {
                            putString("error_msg", "取得檔案上傳資訊失敗，請稍後再試！(0)")
                            putString("error_type", "照片上傳失敗")
                        })
                        failed.invoke("取得檔案上傳資訊失敗，請稍後再試！(0)")
                    }
                },

                failed = {
                    LocationApplication.getInstance().trackSensorsEventWithBundle(
                            SensorsEvent.App_Error_Msg, Bundle().apply {
                        putString("error_msg", it)
                        putString("error_type", "照片上傳失敗")
                    })
                    failed.invoke(it)
                })
    }

    public fun getModels(): List<UploadModel> {
        return models
    }

    public fun getModelCount(): Int {
        return models.size
    }

    public fun findFileName(fileKey: String): String? {
        // Returns null if the key is unknown or the URLs are not assigned yet. With duplicate
        // keys, only the first match counts.
        val model = models.firstOrNull { it.fileKey == fileKey } ?: return null
        return model.uploadUrl?.fileName
    }

    public fun findFileNames(fileKey: String): ArrayList<String> {
        // Gives one entry per matching model in the order they were added. An entry is an empty
        // string when its model has no URL.
        return ArrayList(models.filter { it.fileKey == fileKey }.map {
            it.uploadUrl?.fileName.orEmpty()
        })
    }

    fun requestUploadInfo(success: (GCSUploadInfo) -> Unit, failed: (String) -> Unit) {
        LocationApplication.getInstance().gatewayApiServiceManager.apiService.run {
            // The folder flag (1 or 0) and the file count tell the gateway how many URLs to
            // return.
            GatewayS2GService(this).uploadOrderInfo(orderNo, action, if (folder != null) 1 else 0, models.size)
                    .subscribe(
                            {
                                if (it.isSuccess) {
                                    val data = it.data
                                    // A successful response without data is still reported as a
                                    // failure, using the response message.
                                    if (data != null) {
                                        success.invoke(data)
                                    } else {
                                        failed.invoke(it.message)
                                    }
                                } else {
                                    failed.invoke(it.message)
                                }
                            },
                            PermissionErrorHandler(failed))
        }
    }

    fun assignUploadUrls(info: GCSUploadInfo, showMessage: (String) -> Unit, success: () -> Unit, failed: (String) -> Unit) {
        // Repeats the checks from upload, so a direct call gets the same guards.
        if (info.publicUrls?.size != models.size) {
            failed.invoke("取得檔案上傳資訊失敗，請稍後再試！(0)")
            return
        }

        if (folder != null && info.privateUrls == null) {
            failed.invoke("取得檔案上傳資訊失敗，請稍後再試！(1)")
            return
        }

        // With no models the range 0..-1 is empty, and uploadFrom(0) succeeds at once.
        for (i in 0..(models.size - 1)) {
            // The size check above already ruled out a null publicUrls here.
            models[i].uploadUrl = info.publicUrls!![i]
        }

        uploadFrom(0, showMessage,
                success = {
                    if (folder != null) {
                        val total = totalCount
                        // The folder step shows the total over the total, such as "4/4".
                        showMessage.invoke("照片上傳中..." + total + "/" + total)

                        // 設定 fileName
                        fileName = info.privateUrls?.firstOrNull()?.fileName

                        // The folder string is passed as the file path. An empty privateUrls list
                        // gives an empty signed URL.
                        uploadToGcs(folder.orEmpty(),
                                info.privateUrls?.firstOrNull()?.mediaType ?: "image/jpeg",
                                info.privateUrls?.firstOrNull()?.signedUrl.orEmpty(),
                                success = {
                                    success.invoke()
                                },
                                failed = {
                                    failed.invoke(it)
                                }
                        )
                    } else {
                        success.invoke()
                    }
                },

                failed = {
                    failed.invoke(it)
                })
    }

    /**
     * Each upload starts from the success callback of the previous one, so files go one at a time
     * in list order, and the first failure ends the chain.
     */
    fun uploadFrom(position: Int, showMessage: (String) -> Unit, success: () -> Unit, failed: (String) -> Unit) {
        if (position < models.size) {
            // Shows position+1, so the first of 3 files with a folder reads "1/4".
            showMessage.invoke("照片上傳中..." + ((position + 1)) + "/"+ totalCount)

            uploadToGcs(models[position].filePath,
                    models[position].uploadUrl?.mediaType ?: "image/jpeg",
                    models[position].uploadUrl?.signedUrl.orEmpty(),
                    success = {
                        uploadFrom(position + 1, showMessage, success, failed)
                    },
                    failed = {
                        failed.invoke(it)
                    })
        } else {
            success.invoke()
        }
    }

    fun uploadToGcs(filePath: String, mediaType: String, signedUrl: String, success: () -> Unit, failed: (String) -> Unit) {
        // The signed URL is split into scheme and host for a new service, a path, and query
        // parameters that carry the signature.
        val baseUrl = signedUrl.getSchemeAndHost()
        val uri = signedUrl.getUriPath()
        GCSService(ApiServiceProvider(baseUrl).apiService)
                .uploadFile(filePath, mediaType, uri, signedUrl.getQueryParams())
                .subscribe(
                        { response: Response<*> ->
                            if (response.isSuccessful) {
                                success.invoke()
                            } else {
                                // A non-2xx response fails with the HTTP reason phrase, or with a
                                // fixed text when there is none.
                                failed.invoke(response.message() ?: "檔案上傳失敗")
                            }
                        },
                        UploadErrorHandler(failed))
    }

    /**
     * uploadUrl is mutable because it is filled in after the model is created.
     */
    data class UploadModel(val fileKey: String, val filePath: String, var uploadUrl: GCSUploadUrl?)
}
