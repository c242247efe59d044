/*
 * Both checks read the active network through the platform's ConnectivityManager.
 */
package com.selvotor.commonbase.util

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network. */
object NetworkUtil {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context or a missing connectivity service counts as offline.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * An alias of isNetworkAvailable.
     */
    @JvmStatic
    fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)
}
