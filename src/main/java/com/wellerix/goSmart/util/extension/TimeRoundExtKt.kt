package com.wellerix.goSmart.util.extension

/** TimeUtilsKt.roundToHalfHourMillis as the extension its Kotlin callers call. */
fun Long.roundToHalfHourMillis(roundUp: Boolean): Long = TimeUtilsKt.roundToHalfHourMillis(this, roundUp)
