package helper

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Per-activity helper a base activity makes in onCreate: registers the screen's broadcast receivers
 * against its activity (app-internal broadcasts, so not exported).
 */
class ActivityHelper private constructor(private val activity: Activity) {

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        ContextCompat.registerReceiver(activity, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun unregisterReceiver(receiver: BroadcastReceiver) {
        activity.unregisterReceiver(receiver)
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity): ActivityHelper = ActivityHelper(activity)
    }
}
