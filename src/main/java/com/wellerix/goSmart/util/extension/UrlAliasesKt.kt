package com.wellerix.goSmart.util.extension

// UrlExtensionsKt's helpers under the names other versions of the screens
// call them by.

/** The URL with the query parameter set (added, or replaced when present). */
fun String.appendParam(key: String, value: String): String = setUrlQueryParam(key, value)

fun String.addQueryParam(key: String, value: String): String = setUrlQueryParam(key, value)

object UploadUrlParser {
    @JvmStatic
    fun addQueryParam(url: String, key: String, value: String): String = url.setUrlQueryParam(key, value)

    @JvmStatic
    fun appendQueryParameter(url: String, key: String, value: String): String = url.setUrlQueryParam(key, value)
}
