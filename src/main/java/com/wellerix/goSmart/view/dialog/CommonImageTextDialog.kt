/*
 * A modal dialog showing an optional dialog title, title, HTML description, image and one action
 * button. The setters only store values. onCreate inflates dialog_common_image_text, widens the
 * window to the screen width, and then calls initLayout, which copies whatever was set into the
 * views. For that reason, the setters must be called before the dialog is first shown. A view
 * whose value was never set keeps the visibility given by the layout.
 */
package com.wellerix.goSmart.view.dialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog

import com.wellerix.goSmart.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CommonImageTextDialog(context: Context) : AlertDialog(context) {
    private var dialogTitle: String? = null
    private var title: String? = null
    private var description: String? = null
    private var btnText: String? = null
    private var onClickListener: View.OnClickListener? = null
    private var imageUrl: String? = null
    private var imageResource: Int? = null
    private var tvDialogTitle: TextView? = null
    private var tvTitle: TextView? = null
    private var tvDescription: TextView? = null
    private var tvAction: TextView? = null
    private var ivImage: ImageView? = null

    /**
     * The back key and outside taps are ignored, so the dialog closes through the action button or
     * an explicit dismiss.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Each view is made visible only when its value was set. Nothing here ever hides a view.
     */
    private fun initLayout() {
        tvAction = findViewById(R.id.tv_action)
        tvAction?.let { actionTextView ->
            btnText?.let {
                actionTextView.text = it
                actionTextView.visibility = View.VISIBLE
            }
        }
        // The handler is attached even without btnText. A tap dismisses the dialog, calls the
        // listener if one was set, and then tracks the click.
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
        tvDescription?.let { actionTextView ->
            description?.let {
                // The description is always parsed as HTML, and flag 0 selects the legacy parsing
                // mode.
                actionTextView.text = Html.fromHtml(it, 0)
                actionTextView.visibility = View.VISIBLE
            }
        }

        tvDialogTitle = findViewById(R.id.tv_dialog_title)
        tvDialogTitle?.let { dialogTitleTextView ->
            dialogTitle?.let {
                dialogTitleTextView.text = it
                dialogTitleTextView.visibility = View.VISIBLE
            }
        }

        ivImage = findViewById(R.id.iv_image)
        // If both an image resource and a URL are set, the URL is applied afterwards and replaces
        // the resource image.
        imageResource?.let {
            ivImage?.setImageResource(it)
            ivImage?.visibility = View.VISIBLE
        }

        imageUrl?.let {
            ivImage?.setImageURI(Uri.parse(it))
            ivImage?.visibility = View.VISIBLE
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_image_text)
        window?.let {
            it.setGravity(Gravity.CENTER)
            val wl: WindowManager.LayoutParams = it.attributes
            val k = 1.0f
            // k is a scale of 1.0, so the window is exactly as wide as the display in pixels. Its
            // height fills the screen on a transparent background.
            wl.width = (context.resources.displayMetrics.widthPixels * k).toInt()
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = wl
            it.setBackgroundDrawableResource(R.color.dialog_bg_transparent)
        }
        initLayout()
    }

    /**
     * These setters only store values. Calling them after onCreate does not update views that are
     * already shown.
     */
    fun setDialogTitle(dialogTitle: String) {
        this.dialogTitle = dialogTitle
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setText(description: String) {
        this.description = description
    }

    fun setActionTextAndOnClickListener(
        btnText: String,
        onClickListener: View.OnClickListener
    ) {
        this.btnText = btnText
        this.onClickListener = onClickListener
    }

    fun setImageUrl(imageUrl: String) {
        this.imageUrl = imageUrl
    }

    fun setImageResource(@DrawableRes imageResource: Int) {
        this.imageResource = imageResource
    }
}
