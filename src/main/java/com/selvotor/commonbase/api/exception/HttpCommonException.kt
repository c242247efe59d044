package com.selvotor.commonbase.api.exception

/** An API error as the server reports it: its status code and the message to show. */
class HttpCommonException(val code: Int, message: String?) : RuntimeException(message)
