/*
 * Builds the HTTP client used for Google Maps web requests. Requests go to the maps.googleapis.com
 * base URL with headers carrying the app's application ID and SHA-1 certificate value, with no
 * retry after a connection failure and with one application interceptor. The configured service is
 * created once in the constructor and handed out through getApiService.
 */
package com.wellerix.googlemap;

import com.wellerix.googlemap.constant.Constant;
import com.jalvinor.api.ApiConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiServiceImpl {

    private com.jalvinor.api.service.ApiServiceImpl apiService;

    public ApiServiceImpl() {
        ArrayList<Interceptor> interecptores = new ArrayList<>();
        ArrayList<Interceptor> networkInterecptores = new ArrayList<>();
        HashMap<String, String> header = new HashMap<>();
        // These two headers identify the calling Android package and its signing certificate to
        // the Google service.
        header.put("X-Android-Package", Constant.INSTANCE.getApplicationId());
        header.put("X-Android-Cert", Constant.INSTANCE.getSha1());
        interecptores.add(new CookiesInterceptor());
        ApiConfig apiConfig = new ApiConfig.Builder()
                .readTimeout(30 * 1000L)
                .baseUrl("https://maps.googleapis.com/")
                .retryOnConnectionFailure(false)
                .header(header)
                .networkInterceptor(networkInterecptores)
                .interceptor(interecptores).build();
        apiService = com.jalvinor.api.service.ApiServiceImpl.createApiServiceImpl(apiConfig);
    }

    // 重建请求并缓冲响应体
    public class CookiesInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Rebuilds the request from the original, carrying over the method and any body
            // unchanged.
            Request.Builder builder = chain.request().newBuilder();
            RequestBody body = chain.request().body();
            if (body != null) {
                builder.method(chain.request().method(), body);
            }
            Request request = builder.build();
            Response originalResponse = chain.proceed(request);
            if(originalResponse.body() != null){
                // string() reads and closes the response stream, so a new body is built from the
                // text with the same content type; without this the caller would receive an
                // already consumed body.
                String bodyStr = originalResponse.body().string();
                return originalResponse.newBuilder().body(ResponseBody.create(originalResponse.body().contentType(), bodyStr)).build();
            }
            return chain.proceed(request);
        }
    }

    public com.jalvinor.api.service.ApiServiceImpl getApiService() {
        return apiService;
    }
}
