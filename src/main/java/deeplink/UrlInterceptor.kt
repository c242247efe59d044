package deeplink

import android.content.Context

/**
 * Decides whether a URL a web page is about to load is handled by the app instead (true) or loaded
 * by the page (false).
 */
interface UrlInterceptor {
    fun shouldOverrideUrl(url: String?): Boolean

    // The same question under the names other screens ask it by.
    fun intercept(url: String?): Boolean = shouldOverrideUrl(url)
    fun shouldIntercept(url: String?): Boolean = shouldOverrideUrl(url)
}

/** DeepLinkHandler's interceptor, for callers that import it as a function. */
fun createUrlInterceptor(context: Context): UrlInterceptor = DeepLinkHandler.createUrlInterceptor(context)
