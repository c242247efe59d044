/*
 * Keeps per-path bookkeeping for gateway requests. For listed paths, createToken issues a new UUID
 * and matchesLatestToken accepts only the newest one. tryAcquireTask and releaseTask let only one
 * task per listed key be pending at a time.
 */
package api.client

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object TokenRegistry {
    private val pendingTasks = ConcurrentHashMap<String, String>()
    private val uuidsByPath = ConcurrentHashMap<String, ArrayList<String>>()

    private val uniqueTaskPaths = arrayListOf(
        "/common/notification/v1/updateToken",
        "/common/notification/v1/updateVatNumberToken"
    )

    private val multiTokenPaths = arrayListOf(
        "/srental/v1/order/calculation"
    )

    /**
     * Each call for a listed path appends a fresh UUID, so after issuing A then B only B matches;
     * any other path gets null.
     */
    fun createToken(path: String): String? {
        if (multiTokenPaths.contains(path)) {
            val uuid = UUID.randomUUID().toString()
            if (uuidsByPath[path] != null) {
                uuidsByPath[path]!!.add(uuid)
            } else {
                uuidsByPath[path] = arrayListOf(uuid)
            }
            return uuid
        }

        return null
    }

    fun tryAcquireTask(taskKey: String): Boolean {
        // Keys outside uniqueTaskPaths always succeed and are not recorded, so releaseTask returns
        // false for them.
        if (uniqueTaskPaths.contains(taskKey)) {
            if (pendingTasks.containsKey(taskKey)) {
                return false
            }

            pendingTasks[taskKey] = taskKey
        }

        return true
    }

    // Only the most recently issued token for a path counts as current.
    fun matchesLatestToken(path: String, uuid: String): Boolean {
        val tokens = uuidsByPath[path]
        val latest = tokens?.lastOrNull()
        return latest == uuid
    }

    fun releaseTask(taskKey: String): Boolean {
        return pendingTasks.remove(taskKey) != null
    }
}
