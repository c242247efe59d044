/*
 * Stores typed values in per-file encrypted preferences and caches one opened instance per file
 * name. Every read and write runs through invokeWithRecovery. On a security failure, that method
 * deletes the file and the shared keyset and value files, drops the cache entry and runs the
 * action once more. Files are opened by createPrefs, which retries, resets the files, fires
 * safetyCallback and tries again. The typed putters treat a null value or a failed write as
 * removal of the key.
 */
package com.selvotor.commonbase.util.storage

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.security.crypto.EncryptedSharedPreferences
import java.util.concurrent.ConcurrentHashMap

/**
 * Implementation of SecurePrefs.PrefsStore using Android JetPack Security (EncryptedSharedPreferences).
 */
class EncryptedPrefsStore : SecurePrefs.PrefsStore {

    /**
     * Invoked by createPrefs after the first round of open attempts has failed and the files have
     * been deleted, just before the reopen is tried.
     */
    var safetyCallback: (() -> Unit)? = null

    /**
     * Key alias and file names shared by every file this store opens; a wipe leaves the master
     * key, which every other file still needs.
     */
    private val masterKeyAlias = "_androidx_security_master_key_"
    private val keysetPrefsName = "__androidx_security_crypto_encrypted_prefs_keyset__"
    private val valuePrefsName = "__androidx_security_crypto_encrypted_prefs_value__"

    /**
     * Keyed by file name; recovery removes an entry so that the next access reopens the file from
     * scratch.
     */
    private val prefsCache = ConcurrentHashMap<String, SharedPreferences>()
    private val lock = Any() // Guards the reset of a broken prefs file during recovery

    /**
     * If two threads miss the cache together, both build an instance, but putIfAbsent keeps the
     * first one stored and the other caller returns it. Every caller of a file therefore shares
     * one instance.
     */
    private fun getOrOpenPrefs(context: Context, file: String): SharedPreferences {
        return prefsCache[file] ?: createPrefs(context, file).also {
            prefsCache.putIfAbsent(file, it)?.let { cached -> return cached }
        }
    }

    /**
     * Runs action up to retries times, sleeping 50 ms after each failure, and rethrows the last
     * exception once every try has failed. With the default of 3, a file that never opens costs
     * about 150 ms before the caller sees the error.
     */
    private fun invokeWithRetry(retries: Int = 3, action: () -> Any?): Any? {
        var lastException: Exception? = null
        for (i in 0 until retries) {
            try {
                return action()
            } catch (e: Exception) {
                lastException = e
                Thread.sleep(50)
            }
        }
        throw lastException!!
    }

    /**
     * A security failure wipes the file and the shared keyset and value files, then tries once
     * more, returning null if that try also throws; any other failure returns null
     * at once. Callers read null as "could not write".
     */
    private fun invokeWithRecovery(context: Context, file: String, action: () -> Any?): Any? {
        try {
            return action()
        } catch (e: Exception) {
            // Failures that are not security errors skip the wipe, so only a key or decryption
            // problem deletes stored data.
            if (e !is SecurityException && e !is java.security.GeneralSecurityException) return null
            // The delete and the cache removal run under lock so that two failing callers do not
            // interleave the reset; the second try runs outside the lock.
            synchronized(lock) {
                deleteAllPrefs(context, file)
                prefsCache.remove(file)
            }
            return try {
                action()
            } catch (e2: Exception) {
                null
            }
        }
    }

    override fun putBoolean(context: Context, file: String, key: String, value: Boolean?, commit: Boolean) {
        // The put lambdas end in Unit, so a successful write yields a non-null result. A null here
        // therefore means the value was null or the write failed, and either way the key is
        // removed. Example: putBoolean with a null value never touches the editor and goes
        // straight to remove.
        if (value == null || invokeWithRecovery(context, file) { getOrOpenPrefs(context, file).edit().putBoolean(key, value).let { if (commit) it.commit() else it.apply(); Unit } } == null) {
            remove(context, file, key, commit)
        }
    }

    override fun getBoolean(context: Context, file: String, key: String): Boolean? {
        return invokeWithRecovery(context, file) {
            val p = getOrOpenPrefs(context, file)
            // The contains check returns null for an absent key instead of the false default; a
            // missing key and a failed read both come back as null.
            if (p.contains(key)) p.getBoolean(key, false) else null
        } as? Boolean
    }

    override fun putInt(context: Context, file: String, key: String, value: Int?, commit: Boolean) {
        if (value == null || invokeWithRecovery(context, file) { getOrOpenPrefs(context, file).edit().putInt(key, value).let { if (commit) it.commit() else it.apply(); Unit } } == null) {
            remove(context, file, key, commit)
        }
    }

    override fun getInt(context: Context, file: String, key: String): Int? {
        return invokeWithRecovery(context, file) {
            val p = getOrOpenPrefs(context, file)
            if (p.contains(key)) p.getInt(key, 0) else null
        } as? Int
    }

    override fun putLong(context: Context, file: String, key: String, value: Long?, commit: Boolean) {
        if (value == null || invokeWithRecovery(context, file) { getOrOpenPrefs(context, file).edit().putLong(key, value).let { if (commit) it.commit() else it.apply(); Unit } } == null) {
            remove(context, file, key, commit)
        }
    }

    override fun getLong(context: Context, file: String, key: String): Long? {
        return invokeWithRecovery(context, file) {
            val p = getOrOpenPrefs(context, file)
            if (p.contains(key)) p.getLong(key, 0L) else null
        } as? Long
    }

    override fun putString(context: Context, file: String, key: String, value: String?, commit: Boolean) {
        // Unlike the typed putters, a failed write here is not followed by remove. A null value
        // reaches the editor's putString, which removes the key.
        invokeWithRecovery(context, file) {
            getOrOpenPrefs(context, file).edit().putString(key, value).let { if (commit) it.commit() else it.apply(); Unit }
        }
    }

    override fun getString2(context: Context, file: String, key: String): String? {
        return invokeWithRecovery(context, file) {
            getOrOpenPrefs(context, file).getString(key, null)
        } as? String
    }

    override fun remove(context: Context, file: String, key: String, commit: Boolean) {
        invokeWithRecovery(context, file) {
            getOrOpenPrefs(context, file).edit().remove(key).let { if (commit) it.commit() else it.apply(); Unit }
        }
    }

    override fun clearAll(context: Context) {
        // Opens and caches the prefs for the empty file name on the main thread
        Handler(Looper.getMainLooper()).post {
            getOrOpenPrefs(context, "")
        }
    }

    private fun deleteAllPrefs(context: Context, file: String) {
        context.deleteSharedPreferences(file)
        context.deleteSharedPreferences(keysetPrefsName)
        context.deleteSharedPreferences(valuePrefsName)
    }

    /**
     * Makes up to three open attempts. If they all fail, it deletes the file and the shared keyset
     * and value files, notifies safetyCallback, then makes up to three more attempts.
     */
    private fun createPrefs(context: Context, file: String): SharedPreferences {
        return try {
            invokeWithRetry {
                createEncryptedPrefs(file, this, context)
            } as SharedPreferences
        } catch (e: Exception) {
            deleteAllPrefs(context, file)
            safetyCallback?.invoke()
            try {
                invokeWithRetry {
                    openEncryptedAfterReset(file, this, context)
                } as SharedPreferences
            } catch (e2: Exception) {
                context.getSharedPreferences(file, Context.MODE_PRIVATE)
            }
        }
    }

    companion object {
        private fun createEncryptedPrefs(file: String, store: EncryptedPrefsStore, context: Context): SharedPreferences {
            return buildEncryptedPrefs(file, store, context)
        }

        private fun openEncryptedAfterReset(file: String, store: EncryptedPrefsStore, context: Context): SharedPreferences {
            return buildEncryptedPrefs(file, store, context)
        }

        /**
         * Both companion entry points build the same file: pref names encrypted with AES256-SIV
         * and values with AES256-GCM, under the shared master key alias.
         */
        private fun buildEncryptedPrefs(file: String, store: EncryptedPrefsStore, context: Context): SharedPreferences {
            return EncryptedSharedPreferences.create(
                file,
                store.masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }
}
