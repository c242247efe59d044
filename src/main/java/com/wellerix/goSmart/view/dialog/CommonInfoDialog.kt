/*
 * A modal dialog with a title, a description and one action button whose text colour can be
 * changed. Setters store values, and onCreate inflates dialog_common_info, widens the window to
 * the screen width, and then calls initLayout to apply them. A description string, shown plain or
 * as HTML, takes precedence over a spannable. The only setter that touches a view directly is
 * setTextGravity.
 */
package com.wellerix.goSmart.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.wellerix.goSmart.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CommonInfoDialog(context: Context) : AlertDialog(context) {
    private var title: String? = null
    private var description: String? = null
    private var descriptionSpannable: Spannable? = null
    /**
     * Defaults to false, so description strings are shown as plain text unless setText passes
     * true.
     */
    private var isHtmlText: Boolean = false
    private var btnText: String? = null
    /**
     * Applied in initLayout whether or not button text was set.
     */
    private var btnColor: Int = Color.BLACK
    private var onClickListener: View.OnClickListener? = null
    private var tvTitle: TextView? = null
    private var tvDescription: TextView? = null
    private var tvAction: TextView? = null

    /**
     * Back and outside taps do not dismiss the dialog.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun initLayout() {
        tvAction = findViewById(R.id.tv_action)
        tvAction?.let { actionTextView ->
            btnText?.let {
                actionTextView.text = it
                actionTextView.visibility = View.VISIBLE
            }
        }
        tvAction?.setTextColor(btnColor)
        // A tap dismisses the dialog first, then calls the listener if one was set, then tracks
        // the click.
        tvAction?.setOnClickListener {
            dismiss()
            onClickListener?.onClick(it)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.let { actionTextView ->
            title?.let {
                actionTextView.text = it
                actionTextView.visibility = View.VISIBLE
            }
        }

        tvDescription = findViewById(R.id.tv_description)
        // If description is null, the spannable is used instead, with LinkMovementMethod so its
        // clickable spans respond to taps. If both are null, the view is left as the layout
        // defines it.
        tvDescription?.let { actionTextView ->
            description?.let {
                if (isHtmlText) {
                    actionTextView.text = Html.fromHtml(it, 0)
                } else {
                    actionTextView.text = it
                }
            } ?: kotlin.run {
                descriptionSpannable?.let {
                    actionTextView.text = it
                    actionTextView.movementMethod = LinkMovementMethod()
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_info)
        window?.let {
            it.setGravity(Gravity.CENTER)
            val wl: WindowManager.LayoutParams = it.attributes
            val k = 1.0f
            // k is 1.0, so the width equals the display width in pixels.
            wl.width = (context.resources.displayMetrics.widthPixels * k).toInt()
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = wl
            it.setBackgroundDrawableResource(R.color.dialog_bg_transparent)
        }
        initLayout()
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setText(description: String, isHtmlText: Boolean = false) {
        this.description = description
        this.isHtmlText = isHtmlText
    }

    /**
     * The spannable is shown only while no description string has been set.
     */
    fun setText(spannable: Spannable) {
        this.descriptionSpannable = spannable
    }

    /**
     * Acts on the view directly instead of storing the value. tvDescription is only found in
     * onCreate, so a call before then has no effect. A null gravity leaves the current gravity
     * unchanged.
     */
    fun setTextGravity(gravity: Int? = null) {
        gravity?.let {
            tvDescription?.gravity = it
        }
    }

    fun setActionTextAndOnClickListener(
        btnText: String,
        onClickListener: View.OnClickListener
    ) {
        this.btnText = btnText
        this.onClickListener = onClickListener
    }

    fun setActionTextColor(btnColor: Int) {
        this.btnColor = btnColor
    }
}
