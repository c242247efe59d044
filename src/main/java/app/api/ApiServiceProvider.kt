/*
 * Builds one API service per provider with 30-second read, write and connect timeouts, no retry on
 * connection failure, a base URL of the domain plus a trailing slash, and empty header and
 * interceptor collections.
 */
package app.api

import com.jalvinor.api.ApiConfig
import com.jalvinor.api.service.ApiServiceImpl
import okhttp3.Interceptor

class ApiServiceProvider(domain: String) {
    val apiService = run {
        val interceptors = ArrayList<Interceptor>()
        val networkInterceptors = ArrayList<Interceptor>()
        val headers = HashMap<String, String>()
        val config = ApiConfig.Builder()
            .readTimeout(30000L)
            .writeTimeout(30000L)
            .connectTimeout(30000L)
            .baseUrl(domain + '/')
            .retryOnConnectionFailure(false)
            .header(headers)
            .networkInterceptor(networkInterceptors)
            .interceptor(interceptors)
            .build()

        ApiServiceImpl.createApiServiceImpl(config)
    }

}
