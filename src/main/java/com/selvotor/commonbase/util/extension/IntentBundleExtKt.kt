/*
 * Reads Serializable and Parcelable extras from an Intent or a Bundle across API levels. On
 * TIRAMISU and later, each function calls the getter that takes a Class. Before that, it calls the
 * older untyped getter and checks or casts the result itself. A missing key gives null on both
 * paths.
 */
package com.selvotor.commonbase.util.extension

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

@Suppress("DEPRECATION")
fun <T : Serializable> Intent.getSerializableExtraCompat(key: String, type: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, type)
    } else {
        // A value of the wrong type becomes null through takeIf, so type.cast never sees a
        // mismatched object.
        type.cast(getSerializableExtra(key)?.takeIf { type.isInstance(it) })
    }
}

@Suppress("DEPRECATION")
fun <T : Serializable> Bundle.getSerializableCompat(key: String, type: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, type)
    } else {
        type.cast(getSerializable(key)?.takeIf { type.isInstance(it) })
    }
}

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> Intent.getSerializableListExtra(key: String, type: Class<T>): List<T>? {
    // Only this branch checks each element's type. The older branch checks only that the value is
    // an ArrayList before casting it.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        try {
            // Elements not of the requested type are dropped, so a mixed list comes back shorter.
            // An empty list stays an empty list, not null.
            getSerializableExtra(key, ArrayList::class.java)?.mapNotNull { if (type.isInstance(it)) type.cast(it) else null }
        } catch (_: Exception) {
            null
        }
    } else {
        (getSerializableExtra(key) as? ArrayList<T>)?.toList()
    }
}

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> Bundle.getSerializableListCompat(key: String, type: Class<T>): List<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        try {
            // Same filtering as the Intent version. Exceptions from the typed getter give null.
            getSerializable(key, ArrayList::class.java)?.mapNotNull { if (type.isInstance(it)) type.cast(it) else null }
        } catch (_: Exception) {
            null
        }
    } else {
        (getSerializable(key) as? ArrayList<T>)?.toList()
    }
}

@Suppress("DEPRECATION")
fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, type: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        try {
            // Any exception from the typed getter is swallowed and turned into null.
            getParcelableExtra(key, type)
        } catch (_: Exception) {
            null
        }
    } else {
        // The older generic getter relies on the type argument alone. The Class parameter is
        // unused on this path.
        getParcelableExtra<T>(key)
    }
}

@Suppress("DEPRECATION")
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, type: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        try {
            getParcelable(key, type)
        } catch (_: Exception) {
            null
        }
    } else {
        getParcelable<T>(key)
    }
}
