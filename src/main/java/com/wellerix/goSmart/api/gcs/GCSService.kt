/*
 * Sends a local file as the request body of apiService.putResource on FileUploadService and
 * returns that call wrapped by RxUtil.runOnMain together with this service. The body takes its
 * media type from the mimeType string, which is null when the string cannot be parsed.
 */
package com.wellerix.goSmart.api.gcs

import app.api.FileUploadService
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The apiService used below is typed as FileUploadService and comes from ApiServiceBase, built on
 * the given ApiServiceImpl.
 */
class GCSService(apiServiceImpl: ApiServiceImpl) :
    ApiServiceBase<FileUploadService>(apiServiceImpl) {

    /**
     *
     * @param filePath String
     * @param mimeType String
     * @param urlPath String
     * @param params Map<String, String>?
     */
    fun uploadFile(
        filePath: String,
        mimeType: String,
        urlPath: String,
        params: Map<String, String>?
    ) = File(filePath).asRequestBody(
        mimeType.toMediaTypeOrNull()
    ).let {
        // A leading "/" is dropped from the upload path
        if (urlPath.startsWith("/")) {
            // Only one slash is removed, so "/docs/a.png" becomes "docs/a.png" but "//a" is sent
            // as "/a". In both branches a null params map is sent as an empty HashMap.
            RxUtil.runOnMain(
                apiService.putResource(
                    urlPath.substring(1),
                    params ?: HashMap(),
                    it
                ),
                this
            )
        } else {
            // A path with no leading slash is passed unchanged; otherwise this branch makes the
            // same call as the one above.
            RxUtil.runOnMain(
                apiService.putResource(
                    urlPath,
                    params ?: HashMap(),
                    it
                ),
                this
            )
        }
    }
}
