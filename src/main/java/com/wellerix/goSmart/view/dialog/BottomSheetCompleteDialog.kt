/*
 * A bottom-sheet fragment that confirms a finished action using one of four layouts, picked by
 * contentType, and forwards its Complete button click to a listener. The sheet cannot be dismissed
 * by the back key or an outside touch, and any attempt to drag it snaps it back to expanded.
 * Because of this, the listener set through setClickListener is the caller's only hook to react
 * and close the dialog.
 */
package com.wellerix.goSmart.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.wellerix.goSmart.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetCompleteDialog constructor(
        val contentType: Int = 0,
        val message: String? = null) : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var btnComplete: Button
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var clickListener: View.OnClickListener? = null

    init {
        // The style is set in init so it is already in place when onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Type 1 uses the password-reset layout, 2 the file-request layout and 3 the card-bound
        // layout. Any other value, such as 0 or 7, falls back to the edit-finished layout.
        val contentView: View = when (contentType) {
            1 -> {
                View.inflate(context, R.layout.view_bottomsheet_password_reset, null).apply {
                    // Only type 1 shows the message; a null message leaves the layout's own text
                    // in place.
                    message?.apply {
                        findViewById<TextView>(R.id.message).text = message
                    }
                }
            }
            2 -> View.inflate(context, R.layout.view_bottomsheet_file_request_finish, null)
            3 -> View.inflate(context, R.layout.view_bottomsheet_bind_new_credit_card_success, null)
            else -> View.inflate(context, R.layout.view_bottomsheet_edit_finish, null)
        }
        // Each chosen layout must contain btn_complete, because the lateinit Button cannot hold a
        // missing view.
        btnComplete = contentView.findViewById(R.id.btn_complete)
        bottomSheetDialog.setContentView(contentView)
        // After setContentView the content sits inside the sheet container, and that parent is the
        // view the BottomSheetBehavior is attached to.
        val parent = contentView.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        isCancelable = false
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do nothing
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Forcing a drag back to expanded stops the user from swiping the sheet away.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        })
        btnComplete.setOnClickListener(this)

        return bottomSheetDialog
    }

    /**
     * This replaces any earlier listener; only the latest one receives clicks.
     */
    fun setClickListener(onClick: View.OnClickListener) {
        clickListener = onClick
    }

    /**
     * The click is only forwarded, so the dialog stays open unless the listener dismisses it.
     */
    override fun onClick(v: View?) {
        clickListener?.onClick(v)

    }

    companion object

}
