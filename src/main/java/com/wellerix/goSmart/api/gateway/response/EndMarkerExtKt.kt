package com.wellerix.goSmart.api.gateway.response

/** S2gRentalModelKt.appendEndMarker as the extension its Kotlin callers call. */
fun String.appendEndMarker(): String = S2gRentalModelKt.appendEndMarker(this)
