/*
 * Fills the base loading dialog with either a spinner or an icon above a message. Each show
 * empties the old container and builds a new one, while the icon and message views are created
 * once per instance and moved into each new container. showIconAndText can also dismiss the dialog
 * after a delay.
 */
package com.selvotor.commonbase.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.selvotor.commonbase.R

class TipDialog(context: Context) : LoadingDialogBase(context) {

    private var iconView: AppCompatImageView? = null
    private var messageView: TextView? = null

    /**
     * Creates the view only once, so repeated shows reuse it and simply replace its text or image.
     */
    private fun ensureIconView() {
        if (iconView == null) {
            iconView = createIconView()
        }
    }

    private fun ensureMessageView() {
        if (messageView == null) {
            messageView = createMessageView()
        }
    }

    private fun createIconView(): AppCompatImageView {
        val resources = context.resources
        // The icon is a square sized by dp_44 on both axes and padded by dp_6 on every side, and
        // FIT_CENTER keeps the whole image visible inside it.
        val iconSize =
            resources.getDimensionPixelOffset(R.dimen.dp_44)

        return AppCompatImageView(context).apply {
            val padding =
                resources.getDimensionPixelOffset(R.dimen.dp_6)
            setPadding(padding, padding, padding, padding)
            layoutParams = createLayoutParams(iconSize, iconSize)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    private fun createMessageView(): TextView {
        return TextView(context).apply {
            // White 14sp text centered horizontally, with dp_10 margins on all sides so it sits
            // apart from the view above it.
            val margin = context.resources.getDimensionPixelOffset(R.dimen.dp_10)
            layoutParams =
                createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        setMargins(
                            margin, margin, margin, margin
                        )
                    }
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F)
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    /**
     * 顯示訊息框
     * @param text 顯示文字
     */
    fun showText(text: String) {
        // Emptying the old container detaches the reused message view and spinner; adding a view
        // that still has a parent throws IllegalStateException.
        container?.removeAllViews()
        container = null
        container = createContainer()

        container?.let { layout ->
            ensureMessageView()
            messageView?.text = text
            // The spinner is created once and kept for later calls.
            if (null == spinView) {
                spinView = createSpinView()
            }
            layout.orientation = LinearLayout.VERTICAL
            layout.addView(spinView)
            layout.addView(messageView)
            dialog.apply {
                setContentView(layout)
                show()
            }
        }
    }

    fun showMessage(text: String) = showText(text)

    /** The loading spinner with a message. */
    fun show(text: String) = showText(text)

    fun showResult(text: String, iconRes: Int, duration: Long = 0L) = showIconAndText(text, iconRes, duration)

    /**
     * Mirrors showText, with the icon view in place of the spinner.
     */
    fun showIconAndText(text: String, iconRes: Int, duration: Long = 0L) {
        container?.removeAllViews()
        container = null

        container = createContainer()
        container?.let { layout ->
            ensureMessageView()
            messageView?.text = text

            ensureIconView()
            iconView?.setImageResource(iconRes)

            layout.orientation = LinearLayout.VERTICAL
            layout.addView(iconView)
            layout.addView(messageView)
            dialog.apply {
                setContentView(layout)
                show()
            }
        }

        // 延遲duration時間後dismiss TipDialog
        if (duration > 0) {
            // Only a positive duration schedules a dismiss; the default of 0 leaves the dialog
            // open until it is dismissed elsewhere. A later show replaces the container, and then
            // this dismiss is stale and does nothing.
            val shown = container
            // For example, showResult("OK", icon, 2000) followed by show("Loading") 500 ms later:
            // at 2000 ms the container no longer matches the captured one by reference, so the
            // spinner dialog stays.
            iconView?.postDelayed(
                {
                    if (container === shown) this@TipDialog.dismiss()
                },
                duration
            )
        }

    }
}
