/*
 * Shows a bottom sheet that cannot be cancelled. It holds a title, a message, one tappable action
 * image with its own title and optional message, and optional "later" text with a link, all filled
 * from fragment arguments under the companion keys. onCreateDialog inflates the layout, binds each
 * view and copies in any argument that is present. It then sets the content and opens the sheet
 * fully expanded. A tap on the action image and a tap on the later link both reach the one
 * listener set through setOnButtonClickListener, which gets the tapped view so the caller can tell
 * them apart.
 */
package com.wellerix.goSmart.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import ui.TextLinkUtils
import com.wellerix.goSmart.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFinishWithOneActionDialog : BottomSheetDialogFragment(),
    View.OnClickListener {

    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var ivActionImage: ImageView
    private lateinit var tvActionTitle: TextView
    private lateinit var tvActionMessage: TextView
    private lateinit var tvLater: TextView
    /**
     * Shared callback for the action image and the later link. It is a plain field, so while it is
     * null, taps do nothing.
     */
    private var listener: View.OnClickListener? = null

    init {
        // The theme is set at construction so it is in place before the framework builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Kept only so the sheet's state can be forced to expanded once the content is attached.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        val dialog: Dialog =
            super.onCreateDialog(savedInstanceState)
        // This cast relies on the super call producing a BottomSheetDialog. Any other Dialog would
        // throw ClassCastException.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val view = View.inflate(
            context,
            R.layout.view_bottomsheet_finish_with_one_action,
            null
        )
        tvTitle = view.findViewById(R.id.tv_title)
        // A missing title or message argument leaves the text from the layout in place.
        arguments?.getString(ARGUMENT_TITLE)?.let { tvTitle.text = it }
        tvMessage = view.findViewById(R.id.tv_message)
        arguments?.getString(ARGUMENT_MESSAGE)?.let { tvMessage.text = it }
        ivActionImage = view.findViewById(R.id.iv_action_image)
        ivActionImage.setOnClickListener(this)
        // getInt returns 0 for a missing key, so 0 means keep the layout's image. A null bundle
        // skips the block entirely.
        arguments?.getInt(ARGUMENT_ACTION_IMAGE)?.let {
            if (it != 0) ivActionImage.setImageResource(it)
        }
        tvActionTitle = view.findViewById(R.id.tv_action_title)
        arguments?.getString(ARGUMENT_ACTION_TITLE)?.let { tvActionTitle.text = it }

        tvActionMessage = view.findViewById(R.id.tv_action_message)
        // The action message is made visible only when its argument exists. Otherwise its
        // visibility stays as the layout defines it.
        arguments?.getString(ARGUMENT_ACTION_MESSAGE)?.let {
            tvActionMessage.text = it
            tvActionMessage.visibility = View.VISIBLE
        }
        tvLater = view.findViewById(R.id.tv_later)
        // The same string is passed as both of linkText's text arguments, with the bluish color
        // and a handler that forwards tvLater to the listener.
        arguments?.getString(ARGUMENT_LATER_TEXT)?.let { text ->
            context?.apply {
                tvLater.text = TextLinkUtils.linkText(text, text,
                    ContextCompat.getColor(this, com.selvotor.commonbase.R.color.bluish),
                    View.OnClickListener {
                        listener?.onClick(tvLater)
                    })
            }
            // LinkMovementMethod lets clickable spans in a TextView receive taps. Without it the
            // link handler would never run.
            tvLater.movementMethod = LinkMovementMethod()
        }
        bottomSheetDialog.setContentView(view)
        // After setContentView the inflated view's parent is the sheet container.
        // BottomSheetBehavior.from throws if that parent carries no BottomSheetBehavior.
        val parent = view.parent
        behavior = BottomSheetBehavior.from(parent as View)
        // Back presses and taps outside do not dismiss the sheet.
        this.isCancelable = false
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    /**
     * Called for the action image. The same view is passed on, so the listener can check its id.
     */
    override fun onClick(v: View) {
        listener?.onClick(v)
    }

    companion object {
        const val ARGUMENT_TITLE = "extra.key.title"
        const val ARGUMENT_MESSAGE = "extra.key.message"
        const val ARGUMENT_ACTION_IMAGE = "extra.key.action.image"
        const val ARGUMENT_ACTION_TITLE = "extra.key.action.title"
        const val ARGUMENT_ACTION_MESSAGE = "extra.key.action.message"
        const val ARGUMENT_LATER_TEXT = "extra.key.later.text"
    }

    /**
     * Replaces any earlier listener. Passing null turns off both callbacks.
     */
    fun setOnButtonClickListener(listener: View.OnClickListener?) {
        this.listener = listener
    }

}
