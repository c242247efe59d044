/*
 * Shows a bottom sheet that cannot be cancelled and offers two tappable actions. Each action has
 * an image, a title and an optional message, and the sheet also has a title, a message and an
 * optional linked "later" text. All of these are read from fragment arguments under the companion
 * keys. onCreateDialog inflates the layout, binds the views, applies whichever arguments exist,
 * attaches the content and expands the sheet. Both action images and the later link report to the
 * single listener set with setOnButtonClickListener. Since each passes its own view, the receiver
 * separates the three by view id.
 */
package com.wellerix.goSmart.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ui.TextLinkUtils
import com.wellerix.goSmart.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import display.DisplayUtils

class BottomSheetFinishWithTwoActionDialog : BottomSheetDialogFragment(),
    View.OnClickListener {

    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var ivAction1Image: ImageView
    private lateinit var tvAction1Title: TextView
    private lateinit var tvAction1Message: TextView
    private lateinit var ivAction2Image: ImageView
    private lateinit var tvAction2Title: TextView
    private lateinit var tvAction2Message: TextView
    private lateinit var tvLater: TextView

    /**
     * The one callback for all three tappable views. Until it is set, or after it is set to null,
     * taps are ignored.
     */
    private var listener: View.OnClickListener? = null

    init {
        // Setting the style in init puts the theme in effect before onCreateDialog runs.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Set from the content's parent after attachment and used only to expand the sheet.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        val dialog: Dialog =
            super.onCreateDialog(savedInstanceState)
        // Casting to BottomSheetDialog assumes the superclass built one. Otherwise this throws
        // ClassCastException.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val view = View.inflate(
            context,
            R.layout.view_bottomsheet_finish_with_two_actions,
            null
        )
        tvTitle = view.findViewById(R.id.tv_title)
        // Absent strings keep whatever the layout already shows.
        arguments?.getString(ARGUMENT_TITLE)?.let { tvTitle.text = it }
        tvMessage = view.findViewById(R.id.tv_message)
        arguments?.getString(ARGUMENT_MESSAGE)?.let { tvMessage.text = it }
        ivAction1Image = view.findViewById(R.id.iv_action_one_image)
        ivAction1Image.setOnClickListener(this)
        // A missing image key yields 0 from getInt, which is treated as "keep the layout's image".
        // Any nonzero value is used as a drawable resource id.
        arguments?.getInt(ARGUMENT_ACTION_ONE_IMAGE)?.let {
            if (it != 0) ivAction1Image.setImageResource(it)
        }
        tvAction1Title = view.findViewById(R.id.tv_action_one_title)
        arguments?.getString(ARGUMENT_ACTION_ONE_TITLE)?.let { tvAction1Title.text = it }

        tvAction1Message = view.findViewById(R.id.tv_action_one_message)
        // The first action's message only becomes visible when supplied. Without it the view keeps
        // its layout visibility.
        arguments?.getString(ARGUMENT_ACTION_ONE_MESSAGE)?.let {
            tvAction1Message.text = it
            tvAction1Message.visibility = View.VISIBLE
        }
        ivAction2Image = view.findViewById(R.id.iv_action_two_image)
        // Both images share this fragment as click handler, so onClick receives either image.
        ivAction2Image.setOnClickListener(this)
        arguments?.getInt(ARGUMENT_ACTION_TWO_IMAGE)?.let { if (it != 0) ivAction2Image.setImageResource(it) }
        tvAction2Title = view.findViewById(R.id.tv_action_two_title)
        arguments?.getString(ARGUMENT_ACTION_TWO_TITLE)?.let { tvAction2Title.text = it }

        tvAction2Message = view.findViewById(R.id.tv_action_two_message)
        // The second action's message follows the same rule: it is shown only when given.
        arguments?.getString(ARGUMENT_ACTION_TWO_MESSAGE)?.let {
            tvAction2Message.text = it
            tvAction2Message.visibility = View.VISIBLE
        }
        tvLater = view.findViewById(R.id.tv_later)
        // The link color comes from DisplayUtils.getColor rather than the fragment's context, so
        // the text is set even without an attached context. A tap forwards tvLater to the
        // listener.
        arguments?.getString(ARGUMENT_LATER_TEXT)?.let { text ->
            tvLater.text = TextLinkUtils.linkText(text, text,
                DisplayUtils.getColor(com.selvotor.commonbase.R.color.bluish),
                View.OnClickListener {
                    listener?.onClick(tvLater)
                })
            // Without a LinkMovementMethod, clickable spans in the TextView would not react to
            // taps.
            tvLater.movementMethod = LinkMovementMethod()
        }
        bottomSheetDialog.setContentView(view)
        // The parent exists only after setContentView. BottomSheetBehavior.from throws if it has
        // no BottomSheetBehavior.
        val parent = view.parent
        behavior = BottomSheetBehavior.from(parent as View)
        // Dismissal by back press or by tapping outside is disabled.
        this.isCancelable = false
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    /**
     * Receives taps from either action image and passes the same view on unchanged.
     */
    override fun onClick(v: View) {
        listener?.onClick(v)
    }

    companion object {
        const val ARGUMENT_TITLE = "extra.key.title"
        const val ARGUMENT_MESSAGE = "extra.key.message"
        const val ARGUMENT_ACTION_ONE_IMAGE = "extra.key.action.one.image"
        const val ARGUMENT_ACTION_ONE_TITLE = "extra.key.action.one.title"
        const val ARGUMENT_ACTION_ONE_MESSAGE = "extra.key.action.one.message"
        const val ARGUMENT_ACTION_TWO_IMAGE = "extra.key.action.two.image"
        const val ARGUMENT_ACTION_TWO_TITLE = "extra.key.action.two.title"
        const val ARGUMENT_ACTION_TWO_MESSAGE = "extra.key.action.two.message"
        const val ARGUMENT_LATER_TEXT = "extra.key.later.text"
    }

    /**
     * Overwrites the previous listener. A null value silences all three tappable views.
     */
    fun setOnButtonClickListener(listener: View.OnClickListener?) {
        this.listener = listener
    }

}
