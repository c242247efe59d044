/*
 * Receives the debounced messages that MapSearchActivity posts to the main looper. For the shared
 * message code it starts both the station search and the place autocomplete for the text, or
 * clears the list when the text is empty.
 */
package com.wellerix.goSmart.charging.search

import android.os.Handler
import android.os.Looper
import android.os.Message

class SearchHandler(
    private val activity: MapSearchActivity,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // debounced search request posted by MapSearchActivity
        if (msg.what == 33445567) {
            val keyword = msg.obj as? String
            if (keyword.isNullOrEmpty()) {
                activity.displayItems.clear()
                activity.adapter.notifyDataSetChanged()
                return
            }
            activity.requestSearch(keyword)
            activity.requestAutocomplete(keyword)
        }
    }
}
