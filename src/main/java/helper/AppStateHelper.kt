package helper

import android.content.Context
import com.selvotor.commonbase.activity.LibApplication

/** Whether the app is in front: at least one of its activities is started. */
object AppStateHelper {
    @JvmStatic
    fun isActive(context: Context?): Boolean =
        ((context?.applicationContext ?: context) as? LibApplication)?.activityCount?.let { it > 0 } ?: false
}
