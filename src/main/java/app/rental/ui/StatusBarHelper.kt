package app.rental.ui

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Status bar set-up for screens with a white title bar: white bar with dark icons. The callers use
 * several names for the same step; the transparent variant lets the screen draw under the bar.
 */
object StatusBarHelper {

    @JvmStatic
    fun setup(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun applyStatusBar(activity: Activity) = setup(activity)

    @JvmStatic
    fun setLightStatusBar(activity: Activity) = setup(activity)

    @JvmStatic
    fun applyTo(activity: Activity) = setup(activity)

    @JvmStatic
    fun setStatusBar(activity: Activity) = setup(activity)

    @JvmStatic
    fun initStatusBar(activity: Activity) = setup(activity)

    @JvmStatic
    fun setupStatusBar(activity: Activity) = setup(activity)

    @JvmStatic
    fun applyTransparentStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
