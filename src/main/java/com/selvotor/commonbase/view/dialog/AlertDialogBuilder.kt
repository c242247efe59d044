/*
 * Builds a modal dialog from an inflated layout with an optional title, an optional message and a
 * vertical stack of buttons. One of createDialog, create, createView or builder must run first,
 * because every setter and addButton writes to views and a dialog that stay null until then.
 * Writes made before that call are dropped through the safe calls. Each button is followed by a
 * divider, and show() picks which text views to reveal and strips the last divider before showing.
 * A button runs its listener and then dismisses the dialog.
 */
package com.selvotor.commonbase.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selvotor.commonbase.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import display.DisplayUtils

class AlertDialogBuilder(val context: Context) {
    /**
     * These sizes are read lazily from dimension resources as whole pixel offsets. textSize is
     * applied with COMPLEX_UNIT_PX, so the font scale setting does not enlarge it.
     */
    val buttonHeight by lazy { computeButtonHeight() }
    val dividerHeight by lazy { computeDividerHeight() }
    val textSize by lazy { computeTextSize() }
    val horizontalPadding by lazy { computeHorizontalPadding() }

    private fun computeHorizontalPadding() = with(context) { resources.getDimensionPixelOffset(R.dimen.dp_15) }

    private fun computeTextSize() = with(context) { resources.getDimensionPixelOffset(R.dimen.dp_16) }

    private fun computeButtonHeight() = with(context) { resources.getDimensionPixelOffset(R.dimen.dp_42) }

    private fun computeDividerHeight() = with(context) { resources.getDimensionPixelOffset(R.dimen.dp_1) }

    var dialog: Dialog? = null
    var titleView: AppCompatTextView? = null
    var messageView: AppCompatTextView? = null
    var buttonPanel: LinearLayout? = null
    /**
     * These flags are set by setTitle and setMessage even when the text is empty, and
     * applyVisibility reads them to decide which views to reveal.
     */
    private var titleSet = false
    private var messageSet = false

    /**
     * Appends a button and then a divider, so the panel reads button, divider, button, divider;
     * show() removes the final divider. A null text falls back to a fixed label. Before
     * createDialog the panel is null and nothing is added.
     */
    fun addButton(
        text: String?,
        @ColorInt textColor: Int = ContextCompat.getColor(context, R.color.text_blue),
        listener: View.OnClickListener?
    ) = apply {
        AppCompatTextView(context).apply {
            minHeight = buttonHeight
            setBackgroundResource(R.drawable.alert_dialog_left_selector)
            gravity = Gravity.CENTER
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@AlertDialogBuilder.textSize.toFloat())
            setText(text ?: "確定")
            typeface = Typeface.DEFAULT_BOLD
            // The listener runs while the dialog is still showing, then the dialog is dismissed,
            // and only then is the click tracked.
            setOnClickListener {
                listener?.onClick(it)
                dismiss()

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }.let {
            // The button fills the panel width, and its height wraps but never drops below
            // buttonHeight.
            buttonPanel?.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.alert_dialog_line))
        }.let {
            buttonPanel?.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight))
        }
    }

    /**
     * Inflates a fresh layout and a fresh Dialog on every call, so calling it again discards
     * buttons and texts added before. The width is a share of the screen, for example 1080 px ×
     * 0.85 = 918 px.
     */
    fun createDialog(widthRatio: Float = 0.85f) = apply {
        LayoutInflater.from(context).inflate(R.layout.view_alertdialog2, null).let {
            titleView = it.findViewById(R.id.title)
            messageView = it.findViewById(R.id.msg)
            buttonPanel = it.findViewById(R.id.button_panel)
            // Both text views start hidden, and show() decides which ones appear.
            titleView?.visibility = View.GONE
            messageView?.visibility = View.GONE
            dialog = Dialog(context, R.style.AlertDialogStyle)
            dialog?.setContentView(it)

            DisplayUtils.getScreenWidth()
            val dialogWidth = (DisplayUtils.getScreenWidth() * widthRatio).toInt()
            // Fixes the root to the computed width and lets its height follow the content.
            it.findViewById<ConstraintLayout>(R.id.root).let { root ->
                root.layoutParams = FrameLayout.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /** The main button, in the default button colour; the dialog closes after the listener. */
    fun setPositiveButton(text: String?, listener: View.OnClickListener?) = addButton(text, listener = listener)

    /** The secondary button, in grey; the dialog closes after the listener. */
    fun setNegativeButton(text: String?, listener: View.OnClickListener?) =
        addButton(text, ContextCompat.getColor(context, R.color.gray_62), listener)

    /** createDialog under the names other versions of the screens call it by. */
    fun createView() = createDialog()

    fun create() = createDialog()

    fun builder() = createDialog()

    /**
     * Does nothing before createDialog.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Affects only a dialog that already exists, so it must come after createDialog.
     */
    fun setCancelable(cancelable: Boolean) = apply {
        dialog?.setCancelable(cancelable)
    }

    /**
     * If neither a title nor a message was set, the title shows a default string, so the dialog is
     * never blank.
     */
    private fun applyVisibility() {
        if (!titleSet && !messageSet) {
            titleView?.text = context.getString(R.string.dialog_msg)
            titleView?.visibility = View.VISIBLE
        }
        if (titleSet) {
            titleView?.visibility = View.VISIBLE
        }
        if (messageSet) {
            messageView?.visibility = View.VISIBLE
        }
        // Removes the trailing divider after the last button
        val length = buttonPanel?.childCount ?: -1
        // Scans from the last child backwards and removes the first child that is not a button.
        // With [B1, D1, B2, D2] it removes D2. An empty panel gives no iterations, and a null
        // panel gives -2 downTo 0, which is also empty.
        for (i in length - 1 downTo 0) {
            val childAt = buttonPanel?.getChildAt(i)
            if (childAt != null && childAt !is AppCompatTextView) {
                buttonPanel?.removeView(childAt)
                return
            } else {
                continue
            }
        }
    }

    /**
     * A null or empty message still counts as set and shows a default string resource.
     */
    fun setMessage(msg: String?) = apply {
        messageSet = true
        if (TextUtils.isEmpty(msg)) {
            messageView?.text = context.getString(R.string.dialog_contnet)
        } else {
            messageView?.text = msg
        }
    }

    /**
     * Has an effect only after createDialog has created messageView.
     */
    fun setMessageGravity(gravity: Int) = apply {
        messageView?.gravity = gravity
    }

    /**
     * A null or empty title still counts as set and shows a fixed placeholder label.
     */
    fun setTitle(title: String?) = apply {
        titleSet = true
        if (TextUtils.isEmpty(title)) {
            titleView?.text = "標題"
        } else {
            titleView?.text = title
        }
    }

    /**
     * Visibility is applied just before showing, so buttons and texts added after show() has run
     * are not rechecked. Any exception is printed and swallowed, so the caller gets no signal that
     * the dialog did not appear.
     */
    fun show() {
        try {
            applyVisibility()
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
