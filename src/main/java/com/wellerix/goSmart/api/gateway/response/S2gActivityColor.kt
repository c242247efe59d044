package com.wellerix.goSmart.api.gateway.response

import android.graphics.Color

/**
 * The colour an S2G activity sends as text ("#RRGGBB", "#AARRGGBB" or the same without "#");
 * null when it is no colour.
 */
fun String.getColor(): Int? =
    try {
        Color.parseColor(if (startsWith("#")) this else "#$this")
    } catch (e: IllegalArgumentException) {
        null
    }
