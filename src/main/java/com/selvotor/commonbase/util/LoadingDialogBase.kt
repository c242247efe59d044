/*
 * Shows a spinner in a padded, rounded container on a lazily built, untitled, non-cancelable
 * dialog with a transparent window. show4 rebuilds the container and SpinKitView on every call
 * from the current spinnerColor, customDrawable and drawable, then sets them as content and shows
 * the dialog. dismiss2 empties the container and dismisses only a showing dialog whose host
 * activity, when one is found, is still alive. The other show and hide methods forward to these
 * two.
 */
package com.selvotor.commonbase.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import com.selvotor.commonbase.R
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.sprite.Sprite
import com.github.ybq.android.spinkit.style.FadingCircle

abstract class LoadingDialogBase(val context: Context) {

    /**
     * The Dialog is built on the first read of dialog, so context is used at that point.
     * isShowing2 and dismiss2 also trigger that build.
     */
    private val dialogLazy = lazy(::createDialog)
    val dialog by dialogLazy
    val isShowing2: Boolean get() = dialog.isShowing

    private fun createDialog(): Dialog {
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With cancel turned off, back presses do not close it, so in this code it closes
            // through dismiss2.
            setCancelable(false)
        }
    }

    fun dismiss2() {
        if (dialog.isShowing) {
            container?.removeAllViews()
            container = null
            // Dialog wraps the context it was given, so one baseContext step is unwrapped. When
            // that result is not an Activity, the dialog is dismissed without the lifecycle check.
            val baseContext = (dialog.context as? ContextWrapper)?.baseContext
            // Skip dismissing when the host activity is already finishing or destroyed
            if (baseContext is Activity) {
                if (!baseContext.isFinishing && !baseContext.isDestroyed) {
                    dialog.dismiss()
                }
            } else {
                dialog.dismiss()
            }
        }
    }

    /**
     * dismiss, hideLoading, dismissLoading, hide and hideProgress forward to dismiss2; show,
     * showLoading, show2 and showProgress forward to show4.
     */
    fun dismiss() = dismiss2()

    fun show() = show4()

    fun showLoading() = show4()

    fun hideLoading() = dismiss2()

    fun dismissLoading() = dismiss2()

    fun hide() = dismiss2()

    fun hideProgress() = dismiss2()

    fun show2() = show4()

    fun showProgress() = show4()

    fun isLoadingShowing(): Boolean = isShowing2

    fun createLayoutParams(width: Int, height: Int): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(width, height)
    }

    var container: LinearLayout? = null
    var spinView: SpinKitView? = null
    /**
     * These three are read only in createSpinView, so changes to them apply from the next show4.
     */
    var customDrawable: Sprite? = null
    var drawable: Drawable? = null
    var spinnerColor = Color.WHITE

    fun createContainer(): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = createLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                val dp = context.resources.getDimensionPixelOffset(R.dimen.dp_110)
                setMargins(dp, dp, dp, dp)
            }
            gravity = Gravity.CENTER
            context.resources.getDimensionPixelOffset(R.dimen.dp_30).let { size ->
                setPadding(
                    size, size, size, size
                )
            }
            setBackgroundResource(R.drawable.bg_loading_round_5dp)
        }
    }

    fun createSpinView(): SpinKitView {
        return SpinKitView(context).apply {
            layoutParams = createLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setColor(spinnerColor)
            // The last non-null drawable wins: FadingCircle first, then customDrawable, then drawable.
            setIndeterminateDrawable(FadingCircle())
            customDrawable?.let { setIndeterminateDrawable(it) }
            drawable?.let { setIndeterminateDrawable(it) }
        }
    }

    /**
     * Clearing the old container detaches the previous spinView, so a call made while the dialog
     * is already showing swaps in a fresh spinner.
     */
    fun show4() {
        container?.removeAllViews()
        container = null
        container = createContainer()
        spinView = createSpinView()
        container?.apply {
            orientation = LinearLayout.VERTICAL
            addView(spinView)
            dialog.setContentView(this)
            dialog.show()
        }
    }
}
