/*
 * Shows one notification passed in through the launching intent. createIntent stores it as a
 * serializable extra, and initViews reads it back under the same key to fill the title, body,
 * time, tag, an optional image and an optional action button. Tapping the action adds a query
 * parameter to the web URL and hands NotificationRouter a Notification built from the original and
 * that URL. If the extra cannot be read, an alert dialog appears instead, and its button finishes
 * the activity.
 */
package com.wellerix.goSmart.notification.detail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.Notification
import com.wellerix.goSmart.api.gateway.response.PageLinkType
import com.wellerix.goSmart.databinding.ActivityNotificationDetailBinding
import com.wellerix.goSmart.manager.NotificationRouter
import com.wellerix.goSmart.util.extension.setUrlQueryParam
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.isHttpUrl
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.facebook.drawee.backends.pipeline.Fresco

class NotificationDetailActivity : BindingActivity<ActivityNotificationDetailBinding, Any>(), PageView {
    override fun initViews() {
        setStatusBarTextBlack(ContextCompat.getColor(this, R.color.white))
        // If this yields null, the also-block is skipped and the elvis branch after it shows the
        // error dialog instead of filling the views.
        intent?.getSerializableExtraCompat("extra.key.notification.model", Notification::class.java)?.also { notification ->
            binding.navigation.bindScrollView(binding.scroll)
            binding.title.text = notification.subject
            binding.content.text = notification.content
            binding.time.text = notification.creDate?.formatDateTaipei("yyyy/MM/dd HH:mm")
            binding.tag.text = notification.sendType
            // Both a null and an empty sendType hide the divider; it shows only for a non-empty
            // tag.
            binding.divider.isVisible = notification.sendType?.isNotEmpty() == true

            val imgUrl = notification.clickActionData?.promoImg
            // Only an http URL gets a Fresco controller, with animated images playing on their
            // own; a null or non-http promoImg hides the image view.
            if (imgUrl != null && imgUrl.isHttpUrl()) {
                binding.image.isVisible = true
                binding.image.controller = Fresco.newDraweeControllerBuilder()
                    .setUri(imgUrl)
                    .setAutoPlayAnimations(true)
                    .build()
            } else {
                binding.image.isVisible = false
            }

            // A null key and the Dialog and Notification link types get no action button; every
            // other key type shows it and routes through onActionClick.
            when (notification.clickActionData?.notificationKey) {
                null, PageLinkType.Dialog, PageLinkType.Notification -> {
                    binding.action.isVisible = false
                }
                else -> {
                    binding.action.isVisible = true
                    binding.action.setOnClickListener { onActionClick(notification, it) }
                }
            }
        } ?: AlertDialogBuilder2(this)
            .createView()
            .setTitle("錯誤")
            .setMessage("資料發生錯誤，請稍後再試！")
            .setPositiveButton("確認") { onCloseClick(it) }
            .show()

    }

    /**
     * Used as the error dialog's positive button handler: it finishes the activity, then reports
     * the click to Sensors analytics.
     */
    private fun onCloseClick(v: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onActionClick(v: Notification, frag: View) {
        // If clickActionData or webUrl is null, url is null, and that null is what the rebuilt
        // Notification receives.
        val url = v.clickActionData?.webUrl?.setUrlQueryParam("enter_position", "app_push")
        // Routing gets a Notification built from v and the rewritten url, not v itself.
        NotificationRouter.routeNotification(this, Notification(v, url), true, true, false)
        SensorsDataAutoTrackHelper.trackViewOnClick(frag)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityNotificationDetailBinding {
        return ActivityNotificationDetailBinding.inflate(inflater)
    }

    companion object {
        /**
         * Returns null when context is null. The extra key must stay identical to the one
         * initViews reads.
         */
        fun createIntent(context: Context?, notification: Notification): Intent? {
            return context?.run {
                Intent(context, NotificationDetailActivity::class.java).apply {
                    putExtra("extra.key.notification.model", notification)
                }
            }
        }
    }
}
