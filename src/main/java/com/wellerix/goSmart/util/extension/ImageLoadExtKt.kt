package com.wellerix.goSmart.util.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

private val imageClient by lazy { OkHttpClient() }
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Downloads an image off the main thread and answers on it: the bitmap (null when there is no URL
 * or the data is no image), or the failure's message, "code 400" for an HTTP 400.
 */
fun Context.loadImageBitmap(url: String?, onResult: (Bitmap?) -> Unit, onError: (String) -> Unit) {
    if (url.isNullOrEmpty()) {
        onResult(null)
        return
    }
    imageClient.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            val message = e.message.orEmpty()
            mainHandler.post { onError(message) }
        }

        override fun onResponse(call: Call, response: Response) {
            response.use {
                if (!it.isSuccessful) {
                    val message = "code ${it.code}"
                    mainHandler.post { onError(message) }
                    return
                }
                val bitmap = it.body?.byteStream()?.let(BitmapFactory::decodeStream)
                mainHandler.post { onResult(bitmap) }
            }
        }
    })
}

/** As loadImageBitmap, with data that is no image reported as a failure. */
fun Context.loadBitmap(url: String?, onSuccess: (Bitmap) -> Unit, onFailure: (String) -> Unit) =
    loadImageBitmap(url, { if (it != null) onSuccess(it) else onFailure("not an image") }, onFailure)
