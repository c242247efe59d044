/*
 * Each builder call overwrites one field of a single ApiConfig, and build() returns that same
 * instance, so calling the builder again after build() still changes it; the fields are public and
 * can also be set directly.
 */
package com.jalvinor.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

/**
 * What one HTTP client is built from: base URL, timeouts in milliseconds, headers every request
 * carries, interceptors and an optional authenticator. ApiServiceImpl builds the client from it.
 */
public class ApiConfig {
    public String baseUrl;
    /**
     * A timeout of zero (the default) or below is skipped by ApiServiceImpl, so OkHttp's own
     * timeout applies instead.
     */
    public long readTimeout;
    public long writeTimeout;
    public long connectTimeout;
    public boolean retryOnConnectionFailure = true;
    /**
     * These start empty; the builder replaces them by reference, and ApiServiceImpl accepts a null
     * map or list.
     */
    public Map<String, String> header = new HashMap<>();
    public List<Interceptor> interceptors = new ArrayList<>();
    public List<Interceptor> networkInterceptors = new ArrayList<>();
    public Authenticator authenticator;

    public static class Builder {
        private final ApiConfig config = new ApiConfig();

        public Builder baseUrl(String baseUrl) { config.baseUrl = baseUrl; return this; }

        public Builder readTimeout(long millis) { config.readTimeout = millis; return this; }

        public Builder writeTimeout(long millis) { config.writeTimeout = millis; return this; }

        public Builder connectTimeout(long millis) { config.connectTimeout = millis; return this; }

        public Builder retryOnConnectionFailure(boolean retry) { config.retryOnConnectionFailure = retry; return this; }

        public Builder header(Map<String, String> header) { config.header = header; return this; }

        public Builder interceptor(List<Interceptor> interceptors) { config.interceptors = interceptors; return this; }

        public Builder networkInterceptor(List<Interceptor> interceptors) { config.networkInterceptors = interceptors; return this; }

        public Builder authenticator(Authenticator authenticator) { config.authenticator = authenticator; return this; }

        /**
         * Returns the builder's own config, not a copy.
         */
        public ApiConfig build() { return config; }
    }
}
