/*
 * Runs on the given looper and shows or hides the home fragment's announcement panel by message
 * code, refreshing hints after each change; any other code is ignored.
 */
package com.wellerix.goSmart.landing.home

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

class AnnouncementHandler(private val fragment: HomeFragment, looper: Looper) : Handler(looper){
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // 2311 shows the announcement panel, 2312 hides it
        when (msg.what) {
            2312 -> {
                fragment.binding.announcementPanel.visibility = View.GONE
                fragment.refreshHintsFromCallback()
            }
            2311 -> {
                fragment.binding.announcementPanel.visibility = View.VISIBLE
                fragment.refreshHintsFromCallback()
                // Only the show path also re-sends the fragment's stored system alert through
                // onSystemAlertUpdate.
                fragment.onSystemAlertUpdate(fragment.systemAlert)
            }
        }
    }
}
