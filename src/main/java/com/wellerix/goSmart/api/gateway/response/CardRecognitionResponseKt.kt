/*
 * Maps a nullable string to an enum constant, returning null when nothing matches.
 */
package com.wellerix.goSmart.api.gateway.response

private inline fun <reified T : Enum<T>> valueOf(type: String?) = try {
    type?.let { enumValueOf<T>(it) }
} catch (throwable: IllegalArgumentException) {
    null
}
