/*
 * A modal dialog with an optional header image, title, description, close icon, main action button
 * and link-styled optional action. Its setters store values in fields. onCreate inflates
 * dialog_common, widens the window to the screen width, and then calls initLayout, which copies
 * the stored fields into the views. initLayout runs only from onCreate, so most setters must be
 * called before the dialog is first shown. Only setText also refreshes the title and description
 * on views that have already been found. The action button and the optional link both dismiss the
 * dialog before they call the caller's listener.
 */
package com.wellerix.goSmart.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.wellerix.goSmart.R
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import ui.ClickableSpanText

/**
 * Implements View.OnClickListener only for the close icon, which initLayout wires to this.
 */
class CommonDialog(context: Context) : AlertDialog(context), View.OnClickListener {
    private var drawableRes: Int? = null
    private var closeDrawableRes: Int? = null
    private var title: String? = null
    private var description: String? = null
    private var descriptionGravity: Int = Gravity.START
    private var tvTitle: AppCompatTextView? = null
    private var tvDescription: AppCompatTextView? = null
    private var descriptionSpannable: Spannable? = null
    private var ivClose: AppCompatImageView? = null
    private var btnAction: AppCompatTextView? = null
    private var tvOptionalAction: AppCompatTextView? = null
    private var tvOptionalActionText: String? = null
    private var btnText: String? = null
    private var imageUri: String? = null
    private var ivHeader: SimpleDraweeView? = null
    /**
     * Decides whether the close icon is shown and whether a tap on it does anything in onClick.
     */
    private var canClose = true
    private var onClickCloseListener: View.OnClickListener? = null
    private var onClickListener: View.OnClickListener? = null
    private var onClickOptionalActionTextViewListener: View.OnClickListener? = null
    private var vPlaceHolder: View? = null
    /**
     * Defaults to true, so description strings are parsed as HTML unless setText passes false.
     */
    private var isHtml = true

    /**
     * The back key and outside taps do not dismiss the dialog. It closes through its own controls
     * or an explicit dismiss call.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun initLayout() {
        ivHeader = findViewById(R.id.iv_header)
        vPlaceHolder = findViewById(R.id.view_place_holder)
        // imageUri wins over drawableRes. For example, if both are set, only the URI image is
        // loaded. With neither, the header is hidden and the placeholder view is shown in its
        // place.
        when {
            imageUri != null -> {
                ivHeader?.setImageURI(imageUri)
                ivHeader?.visibility = View.VISIBLE
                vPlaceHolder?.visibility = View.GONE
            }
            drawableRes != null -> {
                // The !! relies on the branch condition just above, which found drawableRes
                // non-null.
                ivHeader?.setActualImageResource(drawableRes!!)
                ivHeader?.visibility = View.VISIBLE
                vPlaceHolder?.visibility = View.GONE
            }
            else -> {
                ivHeader?.visibility = View.GONE
                vPlaceHolder?.visibility = View.VISIBLE
            }
        }

        ivClose = findViewById(R.id.iv_close)
        ivClose?.let { actionCloseImage ->
            actionCloseImage.visibility = if (canClose) View.VISIBLE else View.GONE
            actionCloseImage.setOnClickListener(this)
            closeDrawableRes?.let {
                actionCloseImage.setImageResource(it)
            }
        }

        btnAction = findViewById(R.id.btn_action)
        btnAction?.let { actionTextView ->
            btnText?.let {
                actionTextView.text = it
                actionTextView.visibility = View.VISIBLE
            }
            // Without a listener, no click handler is set on the button here. With one, the dialog
            // is dismissed first, then the caller runs, then the click is tracked.
            onClickListener?.let { listener ->
                actionTextView.setOnClickListener {
                    dismiss()
                    listener.onClick(it)

                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

        tvOptionalAction = findViewById(R.id.tv_optional_action)
        tvOptionalAction?.let { actionTextView ->
            tvOptionalActionText?.let { text ->
                actionTextView.text = ClickableSpanText.createLinkText(
                    text,
                    text,
                    ContextCompat.getColor(actionTextView.context, com.selvotor.commonbase.R.color.common_81),
                    {
                        dismiss()
                        onClickOptionalActionTextViewListener?.onClick(it)

                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    })
                actionTextView.visibility = View.VISIBLE
                // LinkMovementMethod is required for the clickable span to receive taps.
                actionTextView.movementMethod = LinkMovementMethod()
            }
        }

        tvTitle = findViewById(R.id.tv_title)
        tvDescription = findViewById(R.id.tv_description)
        updateTitle()
        updateDescription()
    }

    /**
     * A plain description string takes precedence over descriptionSpannable, so a spannable set
     * after a description string is not shown. When isHtml is true, "<b>Hi</b>" is shown as a bold
     * "Hi". When both values are null, the view's text is set to null. Gravity is reapplied on
     * every call.
     */
    private fun updateDescription() {
        tvDescription?.let {
            var des: CharSequence? = null
            if (description != null) {
                des = if (isHtml) Html.fromHtml(description!!, 0) else description
            } else {
                // Link handling is enabled only on the spannable path, so clickable spans inside
                // it respond to taps.
                tvDescription?.movementMethod = LinkMovementMethod()
                des = descriptionSpannable
            }
            it.text = des
        }
        tvDescription?.gravity = descriptionGravity
    }

    /**
     * A null title hides the title view instead of leaving an empty line.
     */
    private fun updateTitle() {
        title?.let {
            tvTitle?.text = it
            tvTitle?.visibility = View.VISIBLE
        } ?: kotlin.run {
            tvTitle?.visibility = View.GONE
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        window?.let {
            it.setGravity(Gravity.CENTER)
            val wl: WindowManager.LayoutParams = it.attributes
            val k = 1.0f
            // k is a scale of 1.0, so a 1080 px wide display gives a 1080 px window. The height
            // fills the screen, and the default dialog background is replaced by the transparent
            // colour resource.
            wl.width = (context.resources.displayMetrics.widthPixels * k).toInt()
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = wl
            it.setBackgroundDrawableResource(R.color.dialog_bg_transparent)
        }
        initLayout()
    }

    /**
     * Both values are stored as given, so calling with no arguments clears the header. initLayout
     * prefers the URI.
     */
    fun setImageHeader(imageUri: String? = null, @DrawableRes drawableRes: Int? = null) {
        this.imageUri = imageUri
        this.drawableRes = drawableRes
    }

    /**
     * The close listener runs before dismiss when the icon is tapped.
     */
    fun setCanClose(
        canClose: Boolean = true,
        onClickCloseListener: View.OnClickListener? = null
    ) {
        this.canClose = canClose
        this.onClickCloseListener = onClickCloseListener
    }

    fun setCloseIcon(@DrawableRes closeDrawableRes: Int?) {
        this.closeDrawableRes = closeDrawableRes
    }

    /**
     * Stores the values and refreshes the views at once. Before onCreate the views are still null,
     * so only the fields change.
     */
    fun setText(
        title: String? = null,
        description: String,
        isHtml: Boolean = true
    ) {
        this.title = title
        this.description = description
        this.isHtml = isHtml
        updateTitle()
        updateDescription()
    }

    /**
     * Because description is not cleared here, a string set earlier still takes precedence over
     * this spannable.
     */
    fun setText(
        title: String? = null,
        spannable: Spannable,
        isHtml: Boolean = true
    ) {
        this.title = title
        this.descriptionSpannable = spannable
        this.isHtml = isHtml
        updateTitle()
        updateDescription()
    }

    fun setDescriptionGravity(descriptionGravity: Int) {
        this.descriptionGravity = descriptionGravity
    }

    fun setActionTextAndOnClickListener(
        btnText: String,
        onClickListener: View.OnClickListener
    ) {
        this.btnText = btnText
        this.onClickListener = onClickListener
    }

    fun setOptionalActionTextAndOnClickListener(
        optionalActionText: String,
        onClickListener: View.OnClickListener
    ) {
        this.tvOptionalActionText = optionalActionText
        this.onClickOptionalActionTextViewListener = onClickListener
    }

    /**
     * Only the close icon triggers an action here, and only while canClose is true. Every click
     * passed in is tracked.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_close && canClose) {
            onClickCloseListener?.onClick(v)
            dismiss()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Restores defaults for the image, close, title, description, gravity and main action fields.
     * The optional action and isHtml keep their current values.
     */
    fun reset() {
        canClose = true
        imageUri = null
        closeDrawableRes = null
        drawableRes = null
        title = null
        description = null
        descriptionSpannable = null
        descriptionGravity = Gravity.START
        btnText = null
        onClickListener = null
    }
}
