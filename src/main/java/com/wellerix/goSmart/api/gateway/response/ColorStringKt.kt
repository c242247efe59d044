package com.wellerix.goSmart.api.gateway.response

/** The colour of a server colour string, as String.getColor() (S2gActivityColor.kt) reads it. */
fun getColor(color: String): Int? = color.getColor()
