/*
 * Provides screen metrics, resource lookups, location checks and settings shortcuts for the
 * screens through one stateless object, with JvmStatic so Java callers call it on the class.
 * Metric lookups read either the passed context or the system Resources. Colour and dimension
 * lookups go through the application instance. The two status-bar switches act on the activity the
 * application reports as current and do nothing when there is none.
 */
package display

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.ixvito.library.AWTApplication

/**
 * Screen, resource and system-settings helpers shared by the screens. Resource look-ups without a
 * context use the application; status-bar switches without an activity act on the current one.
 */
object DisplayUtils {

    /**
     * Looked up on every access rather than stored, so the object keeps no context of its own.
     */
    private val app: Context get() = AWTApplication.getInstance()

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Asks the framework's "android" package for the dimension; an id of 0 means it was not
        // found, and the height is then 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getNavigationBarHeight(): Int {
        // System resources need no context, but they carry the framework's configuration, not the
        // app's.
        val res = Resources.getSystem()
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(app, resId)

    @JvmStatic
    fun getColorStateList(resId: Int): ColorStateList? = ContextCompat.getColorStateList(app, resId)

    @JvmStatic
    fun getDimension(resId: Int): Float = app.resources.getDimension(resId)

    /**
     * Unrounded; for example 10 dp at density 2.0 gives 20.0.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun getAppPackageName(context: Context): String = context.packageName

    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean {
        // A missing location service counts as off; either the GPS or the network provider being
        // on is enough.
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Either the fine or the coarse grant is enough.
     */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun openGpsSettings(context: Context) {
        // NEW_TASK lets this start from a context that is not an activity, such as the
        // application.
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun openLocationSettings(context: Context) = openGpsSettings(context)

    @JvmStatic
    fun openAppSettings(context: Context) {
        // The "package:" URI picks this app's own details page.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Dark status-bar icons (light = true) or light ones on the current activity's window. */
    @JvmStatic
    fun setLightStatusBar(light: Boolean) {
        // With no current activity, window or decor view, this returns without changing anything.
        val decor = AWTApplication.getInstance()?.currentActivity?.window?.decorView ?: return
        decor.systemUiVisibility = if (light) {
            // OR sets only the light-status-bar bit, and AND with its inverse clears only that
            // bit, so the other UI flags stay as they were.
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** Hides (true) or shows the status bar of the current activity. */
    @JvmStatic
    fun setFullScreen(fullScreen: Boolean) {
        // With no current activity or window, this returns silently.
        val window = AWTApplication.getInstance()?.currentActivity?.window ?: return
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
