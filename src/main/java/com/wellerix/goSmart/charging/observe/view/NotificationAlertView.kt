/*
 * Inflates a notification-alert layout into this `FrameLayout` and wires its action to open the
 * system notification settings. Every constructor installs the same click listener. Visibility
 * follows the app's notification setting only when `updateVisibility` is called, so it may go
 * stale after the user returns from settings until it is called again.
 */
package com.wellerix.goSmart.charging.observe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import com.wellerix.goSmart.databinding.WidgetNotificationAlertBinding
import com.selvotor.commonbase.util.SystemIntentUtils

class NotificationAlertView : FrameLayout {

    /**
     * Property initializers run after the super constructor and before each constructor body, so
     * `binding` is ready when the listeners are attached.
     */
    private val binding: WidgetNotificationAlertBinding =
        WidgetNotificationAlertBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(
        context
    ) {
        binding.notificationAction.setOnClickListener {
            SystemIntentUtils.openNotificationSettings(context)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.notificationAction.setOnClickListener {
            SystemIntentUtils.openNotificationSettings(context)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding.notificationAction.setOnClickListener {
            SystemIntentUtils.openNotificationSettings(context)
        }
    }

    /**
     * Visible only when NotificationManagerCompat.from(context).areNotificationsEnabled() is false. Otherwise the view is GONE and takes no
     * space. Until this is called, the inflated visibility stays.
     */
    fun updateVisibility() {
        visibility =
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) View.VISIBLE else View.GONE
    }
}
