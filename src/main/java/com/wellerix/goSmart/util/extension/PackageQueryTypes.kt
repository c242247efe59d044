package com.wellerix.goSmart.util.extension

import android.content.pm.PackageManager

/** The digest algorithm of a signing certificate's fingerprint, by its MessageDigest name. */
enum class SignatureAlgorithmType(val value: String) {
    MD5("MD5"),
    SHA1("SHA1"),
    SHA256("SHA256"),
}

/** What an installed-packages query asks the PackageManager for, as its flags. */
enum class PackageInfoQueryType(val value: Int) {
    Basic(0),
    Signatures(PackageManager.GET_SIGNING_CERTIFICATES),
}
