/*
 * Builds an ApiConfig that points at a MockWebServer, creates a service from it through
 * ApiServiceImpl and ApiServiceBase, and makes one real request. It then checks the body, the
 * relative path and the configured header the server received. One response is queued, so exactly
 * one call is expected.
 */
package com.jalvinor.api

import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl
import io.reactivex.Observable
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.http.GET

/** A service made on a client from an ApiConfig calls the base URL with the config's headers. */
class ApiServiceBaseTest {

    /**
     * The relative path ping resolves against the config's base URL, giving /ping.
     */
    interface PingApi {
        @GET("ping")
        fun ping(): Observable<ResponseBody>
    }

    /**
     * A minimal subclass that exposes apiService typed to PingApi from the given impl.
     */
    class PingService(impl: ApiServiceImpl) : ApiServiceBase<PingApi>(impl)

    @Test
    fun serviceCallsBaseUrlWithConfigHeaders() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("pong"))
            val config = ApiConfig.Builder()
                .baseUrl(server.url("/").toString())
                .header(hashMapOf("X-Android-Package" to "com.wellerix.goSmart"))
                .build()
            val service = PingService(ApiServiceImpl.createApiServiceImpl(config))

            // blockingFirst waits for the single emission, so the request has been served before
            // takeRequest reads it.
            assertEquals("pong", service.apiService.ping().blockingFirst().string())
            val request = server.takeRequest()
            assertEquals("/ping", request.path)
            assertEquals("com.wellerix.goSmart", request.getHeader("X-Android-Package"))
        }
    }
}
