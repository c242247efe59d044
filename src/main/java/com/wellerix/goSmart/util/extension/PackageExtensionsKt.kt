/*
 * Reads signing certificates and labels from installed packages. It turns a certificate into a
 * colon-separated hex fingerprint and lists installed packages ordered by their display label,
 * picking the API-level-appropriate PackageManager calls.
 */
package com.wellerix.goSmart.util.extension

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import compare.BooleanCompare
import java.security.MessageDigest

fun PackageInfo.getSignatures(): Array<Signature> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // On API 28+, the signers from `signingInfo` are preferred, and the older `signatures`
        // field is used only when they are absent. Both being null yields an empty array.
        signingInfo?.apkContentsSigners ?: signatures
    } else {
        signatures
    } ?: arrayOf()
}

fun Signature.getSignatureDigest(key: SignatureAlgorithmType): String {
    return MessageDigest.getInstance(key.value).run {
        update(toByteArray())
        digest()
    }.fold(StringBuilder()) { str, it ->
        if (str.isNotEmpty()) str.append(":")
        // Masking with 0xFF turns the signed byte into 0..255, so -1 becomes "ff" rather than
        // "-1".
        val hex = (it.toInt() and 0xFF).toString(16)
        // Pads single-digit values, e.g. 0x0A becomes "0a", so every byte contributes exactly two
        // hex characters.
        if (hex.length == 1) str.append("0")
        str.append(hex)
    }.toString()
}

fun PackageInfo.getAppLabel(context: Context): String {
    // When `applicationInfo` is null, the safe call yields null and `toString` returns the text
    // "null".
    return applicationInfo?.loadLabel(context.packageManager).toString()
}

fun Context.getInstalledPackagesSorted(query: PackageInfoQueryType): List<PackageInfo> {
    val packages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // API 33+ requires the flags wrapped in `PackageInfoFlags`, and older levels take the raw
        // int.
        packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(query.value.toLong()))
    } else {
        packageManager.getInstalledPackages(query.value)
    }
    // Labels are reloaded on each comparison and ordered by `BooleanCompare.compareStrings`.
    return packages.sortedWith { p0, p1 ->
        BooleanCompare.compareStrings(
            p0.getAppLabel(this),
            p1.getAppLabel(this)
        )
    }
}
