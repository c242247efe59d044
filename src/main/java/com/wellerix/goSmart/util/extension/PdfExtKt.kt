/*
 * Downloads an order's PDF into the app's external downloads folder and opens it in another app
 * through a FileProvider. downloadPdfWithProgress gets the target path from buildPdfFile. If that
 * file already exists, it reuses it or deletes it, depending on the type's needCache. It then
 * builds the URL and request headers and streams the body through downloadPdfToFile on the IO
 * dispatcher. openPdf rebuilds the same path from the same pdfViewType and orderNo, so it finds
 * the file only after a download with those arguments has finished. The account id is part of the
 * path, so both calls must run for the same account.
 */
package com.wellerix.goSmart.util.extension

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.FileProvider

import app.rental.ui.ApiEndpoints

import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.UtmStore
import com.selvotor.commonbase.activity.LibApplication
import com.selvotor.commonbase.util.AppVersionUtil
import com.selvotor.commonbase.util.DeviceIdUtils

import java.io.File
import java.net.URLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Runs a blocking OkHttp call on the calling thread, so callers must be off the main thread, as
 * downloadPdfWithProgress is inside Dispatchers.IO.
 */
private fun downloadPdfToFile(
    url: String,
    dest: File,
    headers: Map<String, String>?,
    onProgress: ((Int) -> Unit)
) {
    val client = OkHttpClient()

    // 建立 Request
    val requestBuilder = Request.Builder().url(url)
    // headers() replaces the builder's whole header set; with a null map no custom headers are
    // sent.
    headers?.let { requestBuilder.headers(it.toHeaders()) }
    val request = requestBuilder.build()

    // 執行請求
    val response = client.newCall(request).execute()
    // The response is closed before throwing so its connection is released.
    if (!response.isSuccessful) {
        response.close()
        throw Exception("下載失敗: ${response.message}")
    }

    val body = response.body ?: throw Exception("Response body 為空")
    // contentLength() is -1 when the server sends no length, and the total > 0 check below then
    // skips all progress reports.
    val total = body.contentLength()  // 總大小(bytes)
    var downloaded = 0L

    try {
        body.byteStream().use { input ->
            dest.outputStream().use { output ->
                val buffer = ByteArray(8 * 1024)
                var bytesRead: Int
                // The also block stores the read count before the comparison; -1 marks the end of
                // the stream.
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)

                    downloaded += bytesRead.toLong()

                    // 更新進度百分比
                    if (total > 0) {
                        // Multiplying before dividing keeps precision. For example, 3,000,000 of
                        // 4,000,000 bytes gives 75. The callback runs once per buffer, so the same
                        // percentage can repeat.
                        val progress = (downloaded * 100 / total).toInt()
                        onProgress.invoke(progress)
                    }
                }
                output.flush()
            }
        }
    } catch (e: Exception) {
        // Removing the partial file matters because a later cached call would otherwise return
        // early on the fragment as if it were a finished PDF.
        dest.delete()
        throw e
    }
}

/**
 * onProgress is invoked on an IO thread, so UI updates inside it must switch threads. When a
 * cached file is reused, it is never called.
 */
suspend fun Context.downloadPdfWithProgress(
    pdfViewType: PdfViewType,
    orderNo: String?,
    onProgress: ((Int) -> Unit)
) = withContext(Dispatchers.IO) {
    val dest = buildPdfFile(this@downloadPdfWithProgress, pdfViewType, orderNo)
    if (dest.exists()) {
        // needCache false forces a fresh download every time; true returns at once with the
        // existing file.
        if (pdfViewType.needCache.not()) {
            dest.delete()
        } else {
            return@withContext
        }
    } else {
        // Creates the whole folder chain, including the account-id folder, before the first write.
        if (dest.parentFile?.exists() == false) {
            dest.parentFile?.mkdirs()
        }
    }
    // A null orderNo replaces the placeholder with an empty string.
    val url: String =
        ApiEndpoints.baseUrl + pdfViewType.downloadUrl.replace("{orderNo}", orderNo ?: "")

    val headers: Map<String, String> = HashMap<String, String>().apply {
        put("X-Authorization", "Bearer ${AccountManager.getToken()}")
        put("X-System-Kind", "GOSMART")
        put("X-Platform", "ANDROID")
        put("X-Version", AppVersionUtil.getVersionName(LibApplication.getAppContext()) ?: "")
        put("X-Device-Id", DeviceIdUtils.getAndroidId(LocationApplication.getInstance()))
        // X-Source carries the stored UTM value when it is non-empty and a fixed fallback
        // otherwise.
        val mktDc = UtmStore.instance.utmExtraLiveData.value ?: ""
        if (!TextUtils.isEmpty(mktDc)) {
            put("X-Source", mktDc)
        } else {
            put("X-Source", "SAMPLECO")
        }
    }

    downloadPdfToFile(url, dest, headers, onProgress)
}

/**
 * The path has the form externalDir/filePath/rentalBill/acctId/orderNo.pdf. A null external dir
 * renders as the text "null" in the template, and a null orderNo gives "null.pdf".
 */
fun buildPdfFile(context: Context, pdfViewType: PdfViewType, orderNo: String?): File {
    val externalDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    val fileDir: String =
        "${externalDir}${File.separator}${pdfViewType.filePath}${File.separator}rentalBill${File.separator}${AccountManager.getAcctId()}"
    return File("$fileDir", "${orderNo}.pdf")
}

/*
使用 FileProvider.getUriForFile() 取得 content://
這個 URI 可直接用 Intent 傳給第三方 App
 */
fun Context.openPdf(pdfViewType: PdfViewType, orderNo: String?) {
    val file: File = buildPdfFile(this, pdfViewType, orderNo)

    // The authority must match the provider declared for packageName + ".fileProvider". A file
    // outside the provider's configured paths throws IllegalArgumentException here, outside the
    // try below.
    val uri = FileProvider.getUriForFile(
        this,
        packageName + ".fileProvider",
        file
    )

    val type: String = URLConnection.guessContentTypeFromName(file.name) ?: "*/*"

    val intent = Intent(Intent.ACTION_VIEW).apply {

        setDataAndType(uri, type)

        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    // A failed launch, such as when no app can handle the intent, shows a toast instead of
    // propagating.
    try {
        startActivity(Intent.createChooser(intent, "選擇應用程式開啟"))
    } catch (e: Exception) {
        Toast.makeText(
            this,
            "沒有應用程式可以打開這個檔案",
            Toast.LENGTH_LONG
        ).show()
    }
}
