/*
 * Exposes one process-wide PrefsStore through static calls. createDefaultStore builds the store
 * lazily on first use, and every accessor forwards its arguments unchanged. Getters return null
 * for absent keys. Every putter except putInt defaults commit to false, so writes are applied
 * asynchronously unless the caller asks otherwise.
 */
package com.selvotor.commonbase.util.storage

import android.content.Context

/**
 * 安全儲存層的統一進入點。
 * 提供靜態入口以統一存取實作端。
 */
object SecurePrefs {

    interface PrefsStore {
        fun putBoolean(context: Context, file: String, key: String, value: Boolean?, commit: Boolean)
        fun getBoolean(context: Context, file: String, key: String): Boolean?

        fun putInt(context: Context, file: String, key: String, value: Int?, commit: Boolean)
        fun getInt(context: Context, file: String, key: String): Int?

        fun putLong(context: Context, file: String, key: String, value: Long?, commit: Boolean)
        fun getLong(context: Context, file: String, key: String): Long?

        fun putString(context: Context, file: String, key: String, value: String?, commit: Boolean)
        fun getString2(context: Context, file: String, key: String): String?

        fun remove(context: Context, file: String, key: String, commit: Boolean)
        fun clearAll(context: Context)
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still share one store.
     */
    private val instanceLazy = lazy { createDefaultStore() }

    /**
     * Returns a new store on each call; only the first one, held by instanceLazy, backs the static
     * methods.
     */
    fun createDefaultStore(): PrefsStore {
        return EncryptedPrefsStore()
    }

    fun getStore(): PrefsStore {
        return instanceLazy.value
    }

    fun getBoolean(context: Context, file: String, key: String): Boolean? = getStore().getBoolean(context, file, key)
    fun getInt(context: Context, file: String, key: String): Int? = getStore().getInt(context, file, key)
    fun getLong(context: Context, file: String, key: String): Long? = getStore().getLong(context, file, key)
    /**
     * Maps to the store's getString2.
     */
    fun getString(context: Context, file: String, key: String): String? = getStore().getString2(context, file, key)
    fun clearAll(context: Context) = getStore().clearAll(context)

    fun putBoolean(context: Context, file: String, key: String, value: Boolean?, commit: Boolean = false) =
        getStore().putBoolean(context, file, key, value, commit)

    /**
     * No default for commit here, so every putInt caller chooses commit or apply explicitly.
     */
    fun putInt(context: Context, file: String, key: String, value: Int?, commit: Boolean) =
        getStore().putInt(context, file, key, value, commit)

    fun putLong(context: Context, file: String, key: String, value: Long?, commit: Boolean = false) =
        getStore().putLong(context, file, key, value, commit)

    fun putString(context: Context, file: String, key: String, value: String?, commit: Boolean = false) =
        getStore().putString(context, file, key, value, commit)

    fun remove(context: Context, file: String, key: String, commit: Boolean = false) =
        getStore().remove(context, file, key, commit)
}
