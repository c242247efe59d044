package com.wellerix.goSmart.util.extension

import android.widget.TextView
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType

// UrlExtensionsKt's and StatusLabelExtKt's helpers under the names other versions of the screens
// call them by.

/** The URL with the query parameter set (added, or replaced when present). */
fun String.appendParam(key: String, value: String): String = setUrlQueryParam(key, value)

fun String.appendQueryParam(key: String, value: String): String = setUrlQueryParam(key, value)

fun String.addQueryParam(key: String, value: String): String = setUrlQueryParam(key, value)

/** "scheme://host" of a signed upload URL. */
fun String.getBaseUrl(): String = getSchemeAndHost()

fun String.toBaseUrl(): String = getSchemeAndHost()

/** The path of a signed upload URL. */
fun String.getUploadPath(): String = getUriPath()

fun String.toUrlPath(): String = getUriPath()

/** The query parameters of a signed upload URL. */
fun String.getUploadParams(): Map<String, String> = getQueryParams()

fun String.toUrlQuery(): Map<String, String> = getQueryParams()

/** An EasyCard number in groups of four. */
fun String.formatEasyCardNumber(): String = formatSpacedNumber()

object UploadUrlParser {
    @JvmStatic
    fun addQueryParam(url: String, key: String, value: String): String = url.setUrlQueryParam(key, value)

    @JvmStatic
    fun appendQueryParameter(url: String, key: String, value: String): String = url.setUrlQueryParam(key, value)
}

fun TextView.bindStatus(statusType: MyOrderStatusType?) = bindOrderStatus(statusType)

@JvmName("bindStatusOf")
fun bindStatus(view: TextView, statusType: MyOrderStatusType?) = view.bindOrderStatus(statusType)
