package app.rental.ui

import android.content.Context

object StatusBarUtil {

    /** The system status bar's height in pixels, 0 when the system gives none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = context?.resources ?: return 0
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
