/*
 * Saves files that a WebView page holds only as blob URLs. buildBlobScript stores the MIME type in
 * shared companion state and returns a one-line javascript: URL. That script reads the blob, turns
 * it into a Base64 data URL and passes it to getBase64FromBlobData, which it reaches as
 * window.Android. The stored MIME type later picks the file extension, so the script must be built
 * before the page replies, and the latest build decides the extension.
 */
package app.webbridge

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream

/**
 * Saves blob downloads that a WebView page hands over as Base64 data URLs.
 * */
class BlobDownloadJsInterface(
    private val context: Context
) {

    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String) {
        // Decoding and writing run on a new thread. A failure is logged, and a toast is shown only
        // when the context is an Activity.
        Thread {
            try {
                saveBase64File(base64Data)
            } catch (e: Exception) {
                Log.e("BlobDownloadJsInterface", "Download error", e)
                (context as? Activity)?.runOnUiThread {
                    Toast.makeText(context, "下載失敗", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    private fun saveBase64File(base64Data: String) {
        // Strips the data URL header: "data:image/png;base64,<payload>" leaves only the payload. A
        // string without a comma passes through whole.
        val dataPart = base64Data.substringAfter(",")
        val fileData = Base64.decode(dataPart, Base64.DEFAULT)

        val downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(blobMimeType)
        // With "image/png" this gives "Download_<millis>.png". A MIME type that MimeTypeMap does
        // not know gives no extension.
        val fileName = "Download_${System.currentTimeMillis()}" + (extension?.let { ".$it" } ?: "")
        val file = File(downloadDir, fileName)

        FileOutputStream(file).use { it.write(fileData) }

        (context as? Activity)?.runOnUiThread {
            Toast.makeText(context, "FILE DOWNLOADED!", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * A single value shared by every instance and overwritten by each blob script build.
         */
        private var blobMimeType: String? = null

        /**
         * JS Injection
         */
        fun buildBlobScript(blobUrl: String, mimeType: String): String {
            // A URL that does not start with "blob" gets a script that only logs, and blobMimeType
            // stays unchanged.
            return if (blobUrl.startsWith("blob")) {
                // The script ignores XHR answers other than 200 and falls back to fetch only on a
                // network error. Its newlines are replaced so that it fits on one javascript: URL
                // line.
                blobMimeType = mimeType

                "javascript:" + """
                    (function() {
                        try {
                            var xhr = new XMLHttpRequest();
                            xhr.open('GET', '$blobUrl', true);
                            xhr.responseType = 'blob';
                            xhr.onload = function() {
                                if (this.status === 200) {
                                    var reader = new FileReader();
                                    reader.onloadend = function() {
                                        if (window.Android && window.Android.getBase64FromBlobData) {
                                            window.Android.getBase64FromBlobData(reader.result);
                                        }
                                    };
                                    reader.readAsDataURL(this.response);
                                }
                            };
                            xhr.onerror = function(e) {
                                console.error('XHR failed, trying fetch as fallback...');
                                fetch('$blobUrl').then(r => r.blob()).then(b => {
                                    var reader = new FileReader();
                                    reader.onloadend = () => window.Android.getBase64FromBlobData(reader.result);
                                    reader.readAsDataURL(b);
                                }).catch(err => console.error('All methods failed:', err.message));
                            };
                            xhr.send();
                        } catch (e) {
                            console.error('Injection error:', e);
                        }
                    })();
                """.trimIndent().replace("\n", " ")
            } else {
                "javascript: console.log('It is not a Blob URL');"
            }
        }
    }
}
