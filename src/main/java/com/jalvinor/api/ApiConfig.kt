package com.jalvinor.api

import okhttp3.Authenticator
import okhttp3.Interceptor

/** What an HTTP client of the app is built from: base URL, timeouts (ms), headers sent on every call, interceptors. */
class ApiConfig private constructor(builder: Builder) {
    val baseUrl: String = builder.baseUrl
    val readTimeout: Long = builder.readTimeout
    val writeTimeout: Long = builder.writeTimeout
    val connectTimeout: Long = builder.connectTimeout
    val retryOnConnectionFailure: Boolean = builder.retryOnConnectionFailure
    val headers: Map<String, String> = builder.headers
    val authenticator: Authenticator? = builder.authenticator
    val interceptors: List<Interceptor> = builder.interceptors
    val networkInterceptors: List<Interceptor> = builder.networkInterceptors

    class Builder {
        internal var baseUrl = ""
        internal var readTimeout = 30_000L
        internal var writeTimeout = 30_000L
        internal var connectTimeout = 30_000L
        internal var retryOnConnectionFailure = true
        internal var headers: Map<String, String> = emptyMap()
        internal var authenticator: Authenticator? = null
        internal var interceptors: List<Interceptor> = emptyList()
        internal var networkInterceptors: List<Interceptor> = emptyList()

        fun baseUrl(url: String) = apply { baseUrl = url }
        fun readTimeout(ms: Long) = apply { readTimeout = ms }
        fun writeTimeout(ms: Long) = apply { writeTimeout = ms }
        fun connectTimeout(ms: Long) = apply { connectTimeout = ms }
        fun retryOnConnectionFailure(retry: Boolean) = apply { retryOnConnectionFailure = retry }
        fun header(headers: Map<String, String>) = apply { this.headers = headers }
        fun authenticator(authenticator: Authenticator?) = apply { this.authenticator = authenticator }
        fun interceptor(list: List<Interceptor>) = apply { interceptors = list }
        fun networkInterceptor(list: List<Interceptor>) = apply { networkInterceptors = list }
        fun build() = ApiConfig(this)
    }
}
