package app.rental.ui

import com.wellerix.goSmart.manager.AccountManager

/**
 * Base URLs of the app's backend and the helpers that build image and web page links on them.
 * The backend address is a setting: the system property [BASE_URL_PROPERTY], which the app's
 * start (or the backend stand-in) sets; without it the backend on this machine is used.
 */
object ApiEndpoints {
    const val BASE_URL_PROPERTY = "gosmart.api.baseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:18080"

    // Read on every use, so a later change of the setting reaches clients built after it.
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).trimEnd('/')

    // The gateway root, without a trailing slash.
    @JvmStatic
    val BASE_API: String
        get() = baseUrl

    // The same root with the trailing slash Retrofit needs.
    @JvmStatic
    val URL: String
        get() = "$baseUrl/"

    /**
     * Asks the image service for a copy [width] wide (and [height] high when given). A relative
     * path is taken from the backend's root.
     */
    @JvmStatic
    fun resizeImageUrl(url: String, width: Int, height: Int?): String {
        val absolute = if (url.startsWith("http://") || url.startsWith("https://")) url else "$baseUrl/${url.trimStart('/')}"
        val resize = "x-oss-process=image/resize,w_$width" + (height?.let { ",h_$it" } ?: "")
        return absolute + (if (absolute.contains('?')) "&" else "?") + resize
    }

    @JvmStatic
    fun getOssResizedImageUrl(imagePath: String, width: Int, height: Int): String =
        resizeImageUrl(imagePath, width, height)

    /**
     * Adds the member's account id (when logged in) and the app's UTM tags, as the other web
     * links of the feature icons carry them.
     */
    @JvmStatic
    fun appendAcctIdAndUtm(url: String): String {
        val acctId = AccountManager.acctId?.let { "acctId=$it&" } ?: ""
        return url + (if (url.contains('?')) "&" else "?") + acctId +
            "utm_source=GosmartApp&utm_medium=IconClick&utm_campaign=GosmartAppTracking"
    }
}
