/*
 * Builds one API service when constructed and keeps it in apiService. The config gets two fixed
 * headers, a 30 * 1000L read timeout, the base URL, retry on connection failure turned off, an
 * empty network interceptor list and one application interceptor, BodyCopyInterceptor. That
 * interceptor passes each request on with its own method and body, then reads the response body
 * fully and puts a new body with the same text and content type in its place.
 */
package api

import com.wellerix.googlemap.constant.Constant
import com.jalvinor.api.ApiConfig
import com.jalvinor.api.service.ApiServiceImpl
import app.rental.ui.ApiEndpoints
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ApiProvider {
    val apiService: ApiServiceImpl

    class BodyCopyInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {

            val originalRequest = chain.request()

            // The builder starts as a copy of the request, so headers and URL stay the same; only
            // method and body are set again.
            val requestBuilder = originalRequest.newBuilder()
            val originalBody = originalRequest.body
            if (originalBody != null) {
                // The same body object and method are set again, so the request that goes on
                // matches the original.
                requestBuilder.method(originalRequest.method, originalBody)
            }
            var request = requestBuilder.build()
            val response = chain.proceed(request)

            // 讀出回應內容後以相同內容重建 body，因為 string() 會消耗原本的 body
            val responseBody = response.body
            if (responseBody != null) {
                val mediaType = responseBody.contentType()
                val bodyText = responseBody.string()
                // The new body is built from the text already read, with the original content
                // type. Callers after this interceptor get a body they can still read.
                val body = ResponseBody.create(mediaType, bodyText)
                return response.newBuilder().body(body).build()
            }

            return chain.proceed(request)
        }
    }

    init {
        val builderInterceptors = ArrayList<Interceptor>()
        val builderNetworkInterceptors = ArrayList<Interceptor>()
        // The two header values come from Constant and are handed to the config in a single map.
        var builderHeaders = HashMap<String, String>()
        builderHeaders["X-Android-Package"] = Constant.applicationId
        builderHeaders["X-Android-Cert"] = Constant.sha1
        // Only this interceptor is added, and the network interceptor list stays empty.
        builderInterceptors.add(BodyCopyInterceptor())

        val apiConfig = ApiConfig.Builder()
            .readTimeout(30 * 1000L)
            .baseUrl(ApiEndpoints.URL)
            .retryOnConnectionFailure(false)
            .header(builderHeaders)
            .networkInterceptor(builderNetworkInterceptors)
            .interceptor(builderInterceptors)
            .build()
        // This is the only place apiService is assigned, once for each ApiProvider.
        apiService = ApiServiceImpl.createApiServiceImpl(apiConfig)
    }

}
