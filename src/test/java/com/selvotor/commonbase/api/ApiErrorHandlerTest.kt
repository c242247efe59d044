/*
 * Feeds toHttpCommonException HTTP 400 errors with different JSON bodies and checks which code and
 * message it picks. The cases trace its order: statusCode before status, and message before error.
 * With no code it falls back to 999 and a default text, and with a statusCode of 0 it returns
 * null.
 */
package com.selvotor.commonbase.api

import android.app.Application
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** The API error handler reads the server's code and message out of an error body. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiErrorHandlerTest {
    /**
     * otherDo must be overridden, and it is left empty because only the conversion is under test.
     */
    private val handler = object : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable?) {}
    }

    /**
     * The HTTP status is always 400 here, so every code in the results comes from the body.
     */
    private fun httpError(json: String) =
        HttpException(Response.error<Any>(400, json.toResponseBody("application/json".toMediaTypeOrNull())))

    @Test
    fun codesAndMessagesFromErrorBody() {
        val byStatusCode = handler.toHttpCommonException(httpError("""{"statusCode":401,"status":500,"message":"請重新登入"}"""))!!
        assertEquals(401, byStatusCode.code)
        assertEquals("請重新登入", byStatusCode.message)

        val byStatus = handler.toHttpCommonException(httpError("""{"status":503,"error":"Unavailable"}"""))!!
        assertEquals(503, byStatus.code)
        assertEquals("Unavailable", byStatus.message)

        // An empty message counts as missing, so the default text is used alongside the 999
        // fallback.
        val noCode = handler.toHttpCommonException(httpError("""{"message":""}"""))!!
        assertEquals(999, noCode.code)
        assertEquals("系統發生錯誤，請稍後再試。", noCode.message)

        assertNull(handler.toHttpCommonException(httpError("""{"statusCode":0}""")))
    }
}
