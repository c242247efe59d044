package helper

import android.app.Activity
import app.rental.ui.StatusBarHelper

/** A screen's window set up as StatusBarHelper does it for the app's pages. */
object ScreenHelper {
    @JvmStatic
    fun setup(activity: Activity) = StatusBarHelper.setup(activity)
}
