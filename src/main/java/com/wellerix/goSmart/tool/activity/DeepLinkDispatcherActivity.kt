package com.wellerix.goSmart.tool.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.wellerix.goSmart.api.gateway.response.Notification
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.manager.NotificationRouter
import com.wellerix.goSmart.util.extension.isAppsLinkUri
import com.wellerix.goSmart.util.extension.isOldOrNewGsScheme
import com.wellerix.goSmart.util.extension.isTunnelAppsLinkUri

/**
 * The router every launch goes through (AppStartActivity hands it the launch intent; a push
 * notification tap starts it with the notification): it opens the notification's target, the
 * landing tab or screen a deep link names, or the landing home, and finishes.
 */
class DeepLinkDispatcherActivity : AppCompatActivity() {

    /**
     * The destinations an app link may name, by its first path segment (or the host of the app's
     * own gs schemes): "https://apps-link/order/s2g" opens the car sharing orders. The segments
     * joined with dots are LandingActivity's "extra.landing.target.dest".
     */
    enum class AppsLinkPath(val segment: String) {
        Home("home"),
        Book("book"),
        Order("order"),
        Promotion("promotion"),
        Member("member");

        companion object {
            @JvmStatic
            fun find(intent: Intent): AppsLinkPath? = segments(intent.data).firstOrNull()?.let { first ->
                entries.firstOrNull { it.segment.equals(first, true) }
            }

            /** The destination segments: the path's, after the host for the gs schemes. */
            fun segments(uri: Uri?): List<String> {
                uri ?: return emptyList()
                val path = uri.pathSegments.filter { it.isNotBlank() }
                val scheme = uri.scheme ?: ""
                return if (scheme.startsWith("http", true)) path else listOfNotNull(uri.host) + path
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatch(intent)
        finish()
    }

    private fun dispatch(source: Intent) {
        val notification = source.getSerializableExtraCompat(EXTRA_NOTIFICATION, Notification::class.java)
        if (notification != null) {
            trackOpenedNotification(notification)
            NotificationRouter.routeNotification(this, notification, inApp = false, trackClick = true)
            return
        }
        startActivity(landingIntent(source))
    }

    /** LandingActivity with the launch's extras, and the destination its link names. */
    private fun landingIntent(source: Intent): Intent {
        val landing = Intent(this, LandingActivity::class.java)
        source.extras?.let { landing.putExtras(it) }
        if (source.isAppsLinkUri() || source.isTunnelAppsLinkUri() || source.isOldOrNewGsScheme()) {
            val segments = AppsLinkPath.segments(source.data)
            if (AppsLinkPath.find(source) != null) {
                landing.putExtra(EXTRA_TARGET_DEST, segments.joinToString(".") { it.lowercase() })
            }
        }
        landing.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return landing
    }

    companion object {
        const val EXTRA_NOTIFICATION = "wellerix.notification"
        const val EXTRA_TARGET_DEST = "extra.landing.target.dest"
    }
}
