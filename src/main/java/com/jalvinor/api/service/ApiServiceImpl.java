/*
 * Copies an ApiConfig into an OkHttp client once, at construction, and wraps that client in a
 * single Retrofit instance. Every service interface made through create() shares that client, its
 * headers, its interceptors and its timeouts.
 */
package com.jalvinor.api.service;

import com.jalvinor.api.ApiConfig;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One configured HTTP client (OkHttp under Retrofit, JSON through Gson, calls as RxJava
 * Observables or Calls); the services built on it get their Retrofit interface from create().
 */
public class ApiServiceImpl {
    private final Retrofit retrofit;

    /**
     * Reached only through createApiServiceImpl; the Retrofit builder throws here on a null base
     * URL, a base URL it can't parse, or one whose path doesn't end in '/'.
     */
    private ApiServiceImpl(ApiConfig config) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(config.retryOnConnectionFailure);
        // Non-positive timeouts are skipped, so OkHttp's default stays.
        if (config.readTimeout > 0) client.readTimeout(config.readTimeout, TimeUnit.MILLISECONDS);
        if (config.writeTimeout > 0) client.writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS);
        if (config.connectTimeout > 0) client.connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS);
        final Map<String, String> header = config.header;
        // The map is read again on each request, so later changes to it apply; but if it is null
        // or empty now, no header interceptor is added at all.
        if (header != null && !header.isEmpty()) {
            // The configured headers go on every request, ahead of the caller's interceptors.
            client.addInterceptor(chain -> {
                Request.Builder builder = chain.request().newBuilder();
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    // header() replaces a header of the same name already on the request rather
                    // than adding a second one.
                    builder.header(entry.getKey(), entry.getValue());
                }
                return chain.proceed(builder.build());
            });
        }
        if (config.interceptors != null) {
            for (Interceptor interceptor : config.interceptors) client.addInterceptor(interceptor);
        }
        if (config.networkInterceptors != null) {
            // Network interceptors run later in the chain, once for each network request,
            // redirects and retries included.
            for (Interceptor interceptor : config.networkInterceptors) client.addNetworkInterceptor(interceptor);
        }
        if (config.authenticator != null) client.authenticator(config.authenticator);
        retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ApiServiceImpl createApiServiceImpl(ApiConfig config) {
        return new ApiServiceImpl(config);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
