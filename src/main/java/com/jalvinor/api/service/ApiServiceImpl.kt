package com.jalvinor.api.service

import com.jalvinor.api.ApiConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One HTTP client (OkHttp + Retrofit, Gson bodies, RxJava 2 calls) built from an ApiConfig; the
 * ApiServiceBase services create their Retrofit interfaces on it.
 */
class ApiServiceImpl private constructor(val config: ApiConfig) {

    val okHttpClient: OkHttpClient = OkHttpClient.Builder().apply {
        readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
        writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS)
        connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
        retryOnConnectionFailure(config.retryOnConnectionFailure)
        config.authenticator?.let { authenticator(it) }
        if (config.headers.isNotEmpty()) {
            addInterceptor { chain ->
                val request = chain.request().newBuilder()
                config.headers.forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }
        }
        config.interceptors.forEach { addInterceptor(it) }
        config.networkInterceptors.forEach { addNetworkInterceptor(it) }
    }.build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        @JvmStatic
        fun createApiServiceImpl(config: ApiConfig): ApiServiceImpl = ApiServiceImpl(config)
    }
}
