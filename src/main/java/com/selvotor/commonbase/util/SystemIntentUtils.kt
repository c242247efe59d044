/*
 * Wraps common system intents for the dialer, app store, notification settings, web links and
 * email, plus a network warning dialog. Methods taking a nullable Context do nothing for null;
 * only openMarket's first attempt and sendEmail catch ActivityNotFoundException, and the rest let
 * it propagate.
 */
package com.selvotor.commonbase.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.selvotor.commonbase.R
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import display.DisplayUtils

/**
 * Android常用的系統Intent
 */
object SystemIntentUtils {
    /**
     * 撥打電話
     */
    fun dialPhone(context: Context?, phoneNum: String) {
        context?.let {
            // ACTION_DIAL only opens the dialer with the number filled in; no call is placed, so
            // no CALL_PHONE permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            // NEW_TASK lets this start from a non-Activity Context such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val data: Uri = Uri.parse("tel:$phoneNum")
            intent.data = data
            context.startActivity(intent)
        }
    }

    /**
     * 打開應用市場App
     */
    fun openMarket(act: Context, packageName: String = act.packageName) {
        try {
            act.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // Falls back to the web store page when no app handles the market scheme; this second
            // start is not wrapped, so it can still throw.
            act.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * 打開系統通知設置
     */
    fun openNotificationSettings(context: Context?) {
        if (context == null) return
        when {
            // From API 26 the settings screen reads the package from the EXTRA_APP_PACKAGE key;
            // older releases read the app_package and app_uid extras instead.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // android 8.0引導
                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("android.provider.extra.APP_PACKAGE", DisplayUtils.getAppPackageName(context))
                context.startActivity(intent)
            }
            else -> {
                // 其他
                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("app_package", DisplayUtils.getAppPackageName(context))
                    .putExtra("app_uid", context.applicationInfo.uid)
                context.startActivity(intent)
            }
        }
    }

    /**
     * 訪問網址
     *
     * @param context Context
     * @param url Url
     *
     */
    fun openUrl(context: Context?, url: String) {
        context?.let {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // No category or chooser is set, so the system picks the handler for the url's scheme,
            // and a url with no handler throws.
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }
    }

    /**
     * 寄Email
     */
    fun sendEmail(
        context: Context?,
        email: Array<String>,
        subject: String = "",
        content: String = ""
    ) {
        context?.let {
            // ACTION_SENDTO with a bare mailto: uri limits handlers to email apps, while
            // EXTRA_EMAIL carries the recipients.
            val intent = Intent(Intent.ACTION_SENDTO)
            val data: Uri = Uri.parse("mailto:")
            intent.data = data
            intent.putExtra(Intent.EXTRA_EMAIL, email)
            // An empty subject or content is left out rather than sent as an empty extra.
            if (subject.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            if (content.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_TEXT, content)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no email app exists, a toast is shown instead of throwing.
                ToastUtils.showToast(context, "\u627e\u4e0d\u5230\u53ef\u7528\u7684\u90f5\u4ef6\u61c9\u7528\u7a0b\u5f0f")
            }
        }
    }

    fun showNetworkUnavailableDialog(activity: Activity) {
        // Title, message and button text come from string resources, and the positive button has
        // no listener.
        AlertDialogBuilder2(activity)
            .createView()
            .setTitle(activity.getString(R.string.network_unavailable_title))
            .setMessage(activity.getString(R.string.please_check_network))
            .setPositiveButton(activity.getString(R.string.common_i_know), null)
            .show()
    }
}
