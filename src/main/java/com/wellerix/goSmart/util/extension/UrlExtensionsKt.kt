/*
 * Reads and rewrites URL parts through Android's Uri. modifyQueryParams collects every value of
 * every query key, lets a block edit that map, then rebuilds the query. setUriQueryParam and
 * setUrlQueryParam use it to replace one key. The other getters return "" or an empty map instead
 * of failing.
 */
package com.wellerix.goSmart.util.extension

import android.net.Uri

import androidx.core.net.toUri

/** 安全替換（或加入）單一 query 參數，保留原有次序與重複鍵 */
fun String.setUrlQueryParam(key: String, value: String): String =
    Uri.parse(this)
        .setUriQueryParam(key, value)
        .toString()

fun String.getSchemeAndHost(): String {
    return try {
        val uri: Uri = this.toUri()
        if (uri.scheme == null) {
            return ""
        }

        "${uri.scheme}://${uri.host ?: ""}"
    } catch (e: Exception) {
        ""
    }
}

fun String.getUriPath(): String {
    return try {
        Uri.parse(this).path ?: ""
    } catch (e: Exception) {
        ""
    }
}

fun String.getQueryParams(): Map<String, String> {
    val map = HashMap<String, String>()
    val uri = Uri.parse(this)

    for (param in uri.queryParameterNames) {
        // For a repeated key, getQueryParameter keeps only the first value.
        uri.getQueryParameter(param)?.let { map[param] = it }
    }

    return map
}

/** 讀出所有 query 參數交給 block 修改後，重新組出 Uri */
fun Uri.modifyQueryParams(block: (MutableMap<String, List<String>>) -> Unit): Uri {
    // Keys keep the order queryParameterNames gives, each with all its values. A key the block
    // adds is appended last, and a replaced key keeps its position with its single new value.
    val params = queryParameterNames.associateWith { getQueryParameters(it).toList() }.toMutableMap()
    block(params)
    return buildUpon().clearQuery().apply {
        params.forEach { (k, vs) -> vs.forEach { appendQueryParameter(k, it) } }
    }.build()
}

/** 覆寫（直接替換）指定鍵的所有值，之後用 Uri.toString() 取整串 */
fun Uri.setUriQueryParam(name: String, value: String): Uri =
    modifyQueryParams { it[name] = listOf(value) }
