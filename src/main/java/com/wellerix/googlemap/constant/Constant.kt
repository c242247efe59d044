package com.wellerix.googlemap.constant

/** The app identity that Android-restricted Google API keys are checked against; MyGoogleMap sets it. */
object Constant {
    var apiKey: String = ""
    var applicationId: String = ""
    var sha1: String = ""
}
