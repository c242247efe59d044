/*
 * Treats the receiver string as an installed package name and computes the SHA-1 fingerprint of
 * that package's signing certificate as uppercase hex. It returns null when the package is not
 * found, it has no signatures, or SHA-1 is unavailable.
 */
package com.wellerix.googlemap.extension

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun String.appSha1(context: Context): String? {

    val info = try {
        context.packageManager.getPackageInfo(this, PackageManager.GET_SIGNATURES)
    } catch (e: PackageManager.NameNotFoundException) {
        return null
    }
    var sha1 : String? = null
    // Only the first signature is hashed. A null signature array leaves sha1 null.
    val signature: Signature? = info.signatures?.first()
    if (signature != null) {
        try {
            val md: MessageDigest = MessageDigest.getInstance("SHA1")
            val publicKey: ByteArray = md.digest(signature.toByteArray())
            sha1 = publicKey.toHex()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }
    return sha1
}

private fun ByteArray?.toHex(): String {
    if (this == null) return ""
    val hex = "0123456789ABCDEF"
    val sb = StringBuffer(2 * this.size)
    for (b in this) {
        // Masking with 0x0f removes sign extension. Byte 0xAB is -85 as an Int, shr 4 gives -6,
        // and masking leaves 10, so 'A' is written; the low nibble 11 gives 'B'.
        sb.append(hex[b.toInt() shr 4 and 0x0f]).append(hex[b.toInt() and 0x0f])
    }
    return sb.toString()
}
