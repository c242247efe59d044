package com.wellerix.googlemap.constant

import android.content.Context

/** The app identity that Android-restricted Google API keys are checked against; MyGoogleMap sets it. */
object Constant {
    var apiKey: String = ""
    var applicationId: String = ""
    var sha1: String = ""

    /** The web-service key for requests made on behalf of this app. */
    fun getKey(context: Context): String = apiKey
}
