/*
 * Retrofit endpoint for GET downloads whose URL is given on each call, with an optional header
 * map. @Streaming hands back the body as a stream instead of buffering it.
 */
package com.jalvinor.api.service;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url, @HeaderMap HashMap<String, String> header);
}
