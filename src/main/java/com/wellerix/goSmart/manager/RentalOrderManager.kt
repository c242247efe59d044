package com.wellerix.goSmart.manager

/**
 * Holds the short-term rental order being built. Only what its callers in the build use so far:
 * AccountManager clears it on logout.
 */
object RentalOrderManager {
    private val cache = HashMap<String, Any?>()

    @JvmStatic
    fun clearOrderCache(clearBranch: Boolean) {
        val branch = cache["branch"]
        cache.clear()
        if (!clearBranch) cache["branch"] = branch
    }
}
