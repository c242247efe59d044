/*
 * Shows short messages in four ways: plain system Toasts that share one cached lastToast, new
 * Toasts carrying the inflated toast_custom_view layout (title, subtitle, optional icon), overlay
 * views added to a window's decor view that fade in and remove themselves, and Snackbars whose
 * content is replaced by that same layout. Most public entry points return early on a null context
 * or empty text, then either run directly on the main thread or post to the main looper.
 * ToastStyle holds margins that applyToastStyle fills and show reads. The wrappers near the end
 * accept Any hosts, resolve them with contextOf and forward to these paths.
 */
package com.selvotor.commonbase.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selvotor.commonbase.R
import com.selvotor.commonbase.activity.LibApplication
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlin.properties.Delegates

object ToastUtils {

    /**
     * Shared by showCenteredToast, showBackgroundToast, showCenteredToastNow,
     * showLongBackgroundToast and showToastWithGravity. Once it is set, those paths reuse the same
     * Toast with new text and duration instead of making another. The exception is the main-thread
     * branches of the two background methods, which always replace it.
     */
    private var lastToast: Toast? = null
    /**
     * Marks the overlay view in the decor view, so a new overlay can find and remove the previous
     * one.
     */
    const val CUSTOM_TOAST = "custom_overlay_toast"

    /**
     * Adds views to the decor view and starts animations, so it must run on the main thread;
     * showOverlayOnWindow arranges that for the callers in this object.
     */
    fun showOverlayToast(window: Window, title: String, subTitle: String) {
        val decorView = window.decorView as ViewGroup

        LayoutInflater.from(decorView.context)
            .inflate(R.layout.toast_custom_view, decorView, false)
            .apply {
                val tvTitle = findViewById<TextView>(R.id.tv_toast_title)
                val tvSubTitle = findViewById<TextView>(R.id.tv_toast_subtitle)

                // A blank title such as "   " hides the title view rather than showing spaces.
                if (title.isBlank()) {
                    tvTitle.visibility = View.GONE
                } else {
                    tvTitle.text = title
                }
                if (subTitle.isBlank()) {
                    tvSubTitle.visibility = View.GONE
                } else {
                    tvSubTitle.text = subTitle
                }
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Left, right and bottom margins get dp_40, while the top margin stays 0 and the
                // view is centered.
                val margin = decorView.resources.getDimensionPixelOffset(R.dimen.dp_40)
                lp.apply {
                    gravity = Gravity.CENTER
                    rightMargin = margin
                    leftMargin = margin
                    bottomMargin = margin
                }

                // Removing any earlier overlay first keeps at most one tagged overlay in the decor
                // view.
                decorView.findViewWithTag<View>(CUSTOM_TOAST)?.let {
                    decorView.removeView(it)
                }
                tag = CUSTOM_TOAST
                alpha = 0f
                decorView.addView(this, lp)

                animate()
                    .alpha(1f)
                    .setDuration(150L)
                    .start()

                // The overlay starts transparent and fades in over 150 ms. After 3000 ms it fades
                // out over 150 ms and then removes itself, so each overlay is present for about
                // 3.3 s in all.
                postDelayed(
                    {
                        animate()
                            .alpha(0f)
                            .setDuration(150L)
                            .withEndAction {
                                // If a newer overlay has already removed this view, parent is no
                                // longer decorView and the removal is skipped.
                                if (parent == decorView) {
                                    decorView.removeView(this)
                                }
                            }
                            .start()
                    },
                    3000,
                )

            }
    }

    /**
     * Builds a new Toast with the custom layout on every call, independent of lastToast, with
     * gravity offsets of 0, 0. The Toast constructor needs a Looper thread, which
     * showCustomToastSafely provides by running this on the main thread.
     */
    fun showCustomToast(
        mContext: Context, title: String, msg: String,
        gravity: Int = Gravity.CENTER, duration: Int = Toast.LENGTH_SHORT
    ) {
        LayoutInflater.from(mContext)
            .inflate(R.layout.toast_custom_view, null).run {
                val tvTitle = findViewById<TextView>(R.id.tv_toast_title)
                val tvSubTitle = findViewById<TextView>(R.id.tv_toast_subtitle)

                if (title.isBlank()) {
                    tvTitle.visibility = View.GONE
                } else {
                    tvTitle.text = title
                }
                if (msg.isBlank()) {
                    tvSubTitle.visibility = View.GONE
                } else {
                    tvSubTitle.text = msg
                }

                Toast(mContext).apply {
                    setGravity(gravity, 0, 0)
                    setDuration(duration)
                    view = this@run
                    show()
                }
            }
    }

    /**
     * mContext is cast to Context at the start, so any other type throws ClassCastException. The
     * title view is always hidden and the icon shown, with msg as the only text.
     */
    fun showIconToast(
        mContext: Any, @DrawableRes iconRes: Int, msg: String,
        gravity: Int = Gravity.CENTER, duration: Int = Toast.LENGTH_SHORT
    ) {
        LayoutInflater.from(mContext as Context).inflate(R.layout.toast_custom_view, null)
            .run {
                val tvTitle = findViewById<TextView>(R.id.tv_toast_title)
                val ivIcon = findViewById<AppCompatImageView>(R.id.iv_toast_icon)
                val tvSubTitle = findViewById<TextView>(R.id.tv_toast_subtitle)

                tvTitle.visibility = View.GONE
                ivIcon.setImageResource(iconRes)
                ivIcon.visibility = View.VISIBLE
                if (msg.isBlank()) {
                    tvSubTitle.visibility = View.GONE
                } else {
                    tvSubTitle.text = msg
                }

                Toast(mContext).apply {
                    setGravity(gravity, 0, 0)
                    setDuration(duration)
                    view = this@run
                    show()
                }
            }
    }

    /**
     * 显示气泡提示信息
     */
    @JvmStatic
    fun showCenteredToast(context: Context?, s: String?) {
        // Empty or null text and a null context return early; text made only of whitespace is
        // still shown.
        if (s.isNullOrEmpty() || context == null) {
            return
        }
        // Only the first call creates a toast, using the application context of the context given
        // then. Later calls reuse it with new text and LENGTH_LONG.
        lastToast = if (lastToast != null) {
            lastToast!!.setText(s)
            lastToast!!.duration = Toast.LENGTH_LONG
            lastToast
        } else {
            Toast.makeText(context.applicationContext, s, Toast.LENGTH_LONG)
        }
        // Gravity is set on every call because another method may have moved the cached toast to
        // the bottom.
        lastToast?.setGravity(Gravity.CENTER, 0, 0)
        lastToast?.show()
    }

    @JvmStatic
    fun showBackgroundToast(context: Context?, msg: String?) {
        if (msg.isNullOrEmpty() || context == null) {
            return
        }
        // Off the main thread, the toast is posted to the main looper, and exceptions are
        // swallowed.
        if (!isMainThread()) {
            // The posted block runs later on the main thread and reads lastToast at that time, not
            // at posting time.
            Handler(Looper.getMainLooper()).post {
                try {
                    lastToast = if (lastToast != null) {
                        lastToast!!.setText(msg)
                        lastToast!!.duration = Toast.LENGTH_LONG
                        lastToast
                    } else {
                        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG)
                    }
                    // Bottom gravity with a 100 px vertical offset.
                    lastToast?.setGravity(Gravity.BOTTOM, 0, 100)
                    lastToast?.show()
                } catch (e: Exception) {
                }
            }
        } else {
            // On the main thread a new toast always replaces lastToast and keeps the default
            // gravity; the next reuse from another method repositions it.
            lastToast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG)
            lastToast?.show()
        }

    }

    /**
     * 显示气泡提示信息
     */
    @JvmStatic
    fun showToastOnUiThread(context: Context?, s: String?) {
        if (s.isNullOrEmpty() || context == null) {
            return
        }
        // Off the main thread the toast is posted to the main looper.
        val action: () -> Unit = { showCenteredToastNow(context, s) }
        if (isMainThread()) {
            action.invoke()
        } else {
            Handler(Looper.getMainLooper()).post {
                try {
                    action.invoke()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Reuses lastToast in the same way as showCenteredToast and recenters it. Its only caller has
     * already checked for empty text and a null context.
     */
    private fun showCenteredToastNow(context: Context, s: String) {
        lastToast = if (lastToast != null) {
            lastToast!!.setText(s)
            lastToast!!.duration = Toast.LENGTH_LONG
            lastToast
        } else {
            Toast.makeText(context.applicationContext, s, Toast.LENGTH_LONG)
        }
        lastToast?.setGravity(Gravity.CENTER, 0, 0)
        lastToast?.show()
    }

    @JvmStatic
    fun showToastByResId(context: Context?, resId: Int) {
        // getString is only called for a non-null context. An empty string resource then shows
        // nothing, because of the emptiness check downstream.
        context?.getString(resId)?.let { content ->
            showLongBackgroundToast(context, content)
        }
    }

    /**
     * New toasts here are LENGTH_SHORT, but a reused lastToast is set to LENGTH_LONG, so the
     * duration depends on whether a cached toast already exists.
     */
    @JvmStatic
    fun showLongBackgroundToast(context: Context?, msg: String?) {
        if (msg.isNullOrEmpty() || context == null) {
            return
        }
        if (!isMainThread()) {
            Handler(Looper.getMainLooper()).post {
                try {
                    lastToast = if (lastToast != null) {
                        lastToast!!.setText(msg)
                        lastToast!!.duration = Toast.LENGTH_LONG
                        lastToast
                    } else {
                        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
                    }
                    lastToast?.setGravity(Gravity.BOTTOM, 0, 100)
                    lastToast?.show()
                } catch (e: Exception) {
                }
            }
        } else {
            // On the main-thread path a fresh LENGTH_SHORT toast at the default position replaces
            // lastToast.
            lastToast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
            lastToast?.show()
        }

    }

    /**
     * 显示气泡提示信息，并自定义对应的位置信息
     */
    @JvmStatic
    fun showToastWithGravity(context: Context?, s: String?, gravity: Int) {
        // Same reuse as showCenteredToast, but with the caller's gravity and zero offsets; for
        // example, Gravity.TOP places it at the top edge.
        if (s.isNullOrEmpty() || context == null) {
            return
        }
        lastToast = if (lastToast != null) {
            lastToast!!.setText(s)
            lastToast!!.duration = Toast.LENGTH_LONG
            lastToast
        } else {
            Toast.makeText(context.applicationContext, s, Toast.LENGTH_LONG)
        }
        lastToast?.setGravity(gravity, 0, 0)
        lastToast?.show()
    }


    /**
     * Each notNull property throws IllegalStateException if read before applyToastStyle assigns
     * it, and enabled stays false until then.
     */
    object ToastStyle {
        var enabled = false
        var marginHorizontal: Int by Delegates.notNull()
        var marginVertical: Int by Delegates.notNull()
        var txtSize: Float by Delegates.notNull()
        var txtColor: Int by Delegates.notNull()
        var radii: Float by Delegates.notNull()
        var bgColor: Int by Delegates.notNull()
    }

    fun applyToastStyle(context: Context) {
        ToastStyle.apply {
            marginHorizontal =
                context.resources.getDimensionPixelOffset(R.dimen.dp_16)
            marginVertical =
                context.resources.getDimensionPixelOffset(R.dimen.dp_16)
            txtSize =
                context.resources.getDimensionPixelOffset(R.dimen.dp_16).toFloat()
            txtColor = ContextCompat.getColor(
                context,
                R.color.common_fd)
            radii =
                context.resources.getDimensionPixelOffset(R.dimen.dp_8).toFloat()
            bgColor = ContextCompat.getColor(
                context, R.color.gray_06)
            // enabled is set last, after every property has a value.
            enabled = true
        }
    }

    /**
     * Returns false on any thread other than main, including threads without a Looper, where
     * myLooper returns null.
     */
    fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    /**
     * The vMargin default reads ToastStyle.marginVertical at call time, so calling without vMargin
     * before applyToastStyle throws IllegalStateException. Snackbar.make also needs view to sit in
     * a hierarchy with a suitable parent.
     */
    fun show(
        view: View,
        @DrawableRes icon: Int,
        msg: String = "",
        duration: Int = Snackbar.LENGTH_SHORT,
        gravity: Int = Gravity.CENTER,
        vMargin: Int = ToastStyle.marginVertical
    ) {
        // Empty text is passed because the Snackbar's own content is discarded and replaced by the
        // custom view.
        val snackbar: Snackbar = Snackbar.make(view, "", duration)
        val snackbarView: View = snackbar.view
        snackbarView.setBackgroundColor(Color.TRANSPARENT)
        snackbarView.setPadding(0, 0, 0, 0)
        val snackbarLayout: ViewGroup = snackbarView as ViewGroup
        val customView = LayoutInflater.from(view.context)
            .inflate(R.layout.toast_custom_view, null)
        val tvTitle = customView.findViewById<TextView>(R.id.tv_toast_title)
        val ivIcon = customView.findViewById<AppCompatImageView>(R.id.iv_toast_icon)
        val tvSubTitle = customView.findViewById<TextView>(R.id.tv_toast_subtitle)

        tvTitle.visibility = View.GONE
        ivIcon.visibility = View.VISIBLE
        ivIcon.setImageResource(icon)
        if (msg.isBlank()) {
            tvSubTitle.visibility = View.GONE
        } else {
            tvSubTitle.text = msg
        }

        snackbarLayout.removeAllViews()
        snackbarLayout.addView(customView)
        (snackbarLayout.layoutParams as? FrameLayout.LayoutParams)?.apply {
            // Runs only when the Snackbar layout has FrameLayout params. With ToastStyle enabled
            // both sides use marginHorizontal; for example, 48 gives margins 48, vMargin, 48,
            // vMargin. Otherwise the existing side margins are kept.
            val hStart = if (ToastStyle.enabled) ToastStyle.marginHorizontal else leftMargin
            val hEnd = if (ToastStyle.enabled) ToastStyle.marginHorizontal else rightMargin
            setMargins(
                hStart,
                vMargin,
                hEnd,
                vMargin
            )
            snackbarLayout.layoutParams = this
            this.gravity = gravity
        }

        snackbar.show()
    }

    /**
     * A null activity gives a null window, so nothing is shown.
     */
    fun showActivityToast(activity: Activity?, title: String = "", subTitle: String = "") {
        showOverlayOnWindow(activity?.window, title, subTitle)
    }

    /**
     * fragment.activity is null when the fragment is not attached, and then nothing is shown.
     */
    fun showFragmentToast(fragment: Fragment, title: String = "", subTitle: String = "") {
        showActivityToast(fragment.activity, title, subTitle)
    }

    fun showDialogToast(dialog: Dialog?, title: String, subTitle: String) {
        showOverlayOnWindow(dialog?.window, title, subTitle)
    }

    fun showBottomSheetToast(
        bottomSheet: BottomSheetDialogFragment,
        title: String = "",
        subTitle: String = ""
    ) {
        // If dialog returns null, nothing is shown.
        showDialogToast(bottomSheet.dialog, title, subTitle)
    }

    /**
     * Any context that is not an Activity is replaced by LibApplication.getInstance2() before
     * showing, and the posted block has no try/catch.
     */
    @JvmStatic
    fun showIconToastOnMain(
        context: Context?,
        iconRes: Int,
        msg: String = "",
        duration: Int = Toast.LENGTH_SHORT,
        gravity: Int = Gravity.CENTER
    ) {
        context ?: return
        val ctx = when (context) {
            is Activity -> context
            else -> LibApplication.getInstance2()
        }
        val action: () -> Unit = {
            showIconToast(
                ctx,
                iconRes,
                msg,
                gravity = gravity,
                duration = duration
            )
        }
        if (isMainThread()) {
            action.invoke()
        } else {
            Handler(Looper.getMainLooper()).post { action.invoke() }
        }
    }

    /**
     * Forwards to showCustomToastSafely with the default short duration and centered gravity.
     */
    @JvmStatic
    fun showTitledToast(context: Context?, title: String, subTitle: String) {
        showCustomToastSafely(context, title, subTitle)
    }

    /**
     * Title and message are not checked, so when both are blank the toast shows the layout with
     * both text views gone.
     */
    @JvmStatic
    fun showCustomToastSafely(
        context: Context?,
        title: String = "",
        msg: String = "",
        duration: Int = Toast.LENGTH_SHORT,
        gravity: Int = Gravity.CENTER
    ) {
        context ?: return
        val action: () -> Unit = {
            showCustomToast(
                context,
                title,
                msg,
                gravity,
                duration
            )
        }
        if (isMainThread()) {
            action.invoke()
        } else {
            Handler(Looper.getMainLooper()).post { action.invoke() }
        }
    }

    private fun showOverlayOnWindow(window: Window?, title: String, subTitle: String) {
        window ?: return
        val action: () -> Unit = {
            showOverlayToast(window, title, subTitle)
        }
        if (isMainThread()) {
            action.invoke()
        } else {
            Handler(Looper.getMainLooper()).post { action.invoke() }
        }
    }
    /** A Fragment caller shows through its context; anything else that is no Context shows nothing. */
    private fun contextOf(host: Any?): Context? = when (host) {
        is Context -> host
        is Fragment -> host.context
        is View -> host.context
        else -> null
    }

    /**
     * Resolves the host with contextOf; a host of any other type yields null and the call returns
     * early.
     */
    @JvmStatic
    fun showToast(context: Any?, msg: String?) {
        showLongBackgroundToast(contextOf(context), msg)
    }

    /**
     * Title and message go to a new custom-layout toast instead of the cached one.
     */
    @JvmStatic
    fun showToast(context: Any?, title: String, msg: String) {
        showCustomToastSafely(contextOf(context), title, msg)
    }

    /**
     * show and showMessage both forward to the single-message showToast.
     */
    @JvmStatic
    fun show(context: Any?, message: String?) {
        showToast(context, message)
    }

    @JvmStatic
    fun showMessage(context: Any?, message: String?) {
        showToast(context, message)
    }

    /**
     * Unlike showToast, this runs on the calling thread without posting to the main looper and
     * centers the cached toast.
     */
    @JvmStatic
    fun showTips(context: Any?, message: String?) {
        showCenteredToast(contextOf(context), message)
    }

    /**
     * The message becomes the subtitle, and the empty title hides the title view.
     */
    @JvmStatic
    fun showToastOnActivity(activity: Activity?, message: String) {
        showActivityToast(activity, subTitle = message)
    }

    @JvmStatic
    fun showToastRes(context: Context?, resId: Int) {
        showToastByResId(context, resId)
    }

    /**
     * Passes an empty subtitle, so only the title line is shown.
     */
    fun showDialogToast(dialog: Dialog?, title: String) {
        showDialogToast(dialog, title, "")
    }

    /** The icon toast with a title line above the icon's place: shown as icon and text. */
    fun showIconToast(context: Any, @DrawableRes iconRes: Int, title: String) {
        // title is passed as msg, so it appears in the subtitle view while the title view stays
        // hidden.
        showIconToast(context, iconRes = iconRes, msg = title)
    }

    /** Drawn over the window that holds the navigation bar. */
    fun showNavigationToast(anchor: View, @DrawableRes iconRes: Int, msg: String) {
        // Shows through showIconToastOnMain with the anchor's context, the default short duration
        // and centered gravity.
        showIconToastOnMain(anchor.context, iconRes, msg)
    }

    /**
     * Shows a custom-layout toast through showCustomToastSafely.
     */
    fun showAlert(context: Context?, title: String, msg: String) {
        showCustomToastSafely(context, title, msg)
    }
}

/** Callers that import the helper under its other name reach the same object. */
typealias ToastHelper = ToastUtils
