/*
 * Bottom sheet where the user enters or scans a code and exchanges it through AuthFlowHelper.
 * Callers must use the custom show method, which puts the title and hint texts and an optional
 * code into the arguments and stores the two callbacks. setupContentView reads those arguments
 * back. If a code was given it submits it automatically, otherwise it opens the keyboard. On
 * success the result goes to onSuccess and the sheet closes. On failure the sheet stays open and
 * shows the error.
 */
package com.wellerix.goSmart.landing.ticket.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.login2.AuthFlowHelper
import com.wellerix.goSmart.databinding.BottomsheetExchangeTicketBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.showSoftKeyboard

class ExchangeTicketBottomSheetDialog : CPBottomSheetDialog<BottomsheetExchangeTicketBinding>() {
    /**
     * Both callbacks are kept only in memory, not in the arguments, and stay null until show runs.
     */
    private var onClickScan: (() -> Unit)? = null
    private var onSuccess: ((String) -> Unit)? = null

    override fun createContentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = BottomsheetExchangeTicketBinding.inflate(inflater, container, false)

    override fun setupContentView(view: View, savedInstanceState: Bundle?) {
        val title = arguments?.getString(EXTRA_KEY_TITLE) ?: ""
        setTitle(title)

        contentBinding.edit.hint = arguments?.getString(EXTRA_KEY_EDIT_HINT) ?: ""

        contentBinding.hint.text = arguments?.getString(EXTRA_KEY_HINT) ?: ""
        // The hint line is hidden when no hint text was passed.
        contentBinding.hint.isVisible = !contentBinding.hint.text.isNullOrEmpty()

        contentBinding.scan.setOnClickListener {
            onClickScan?.invoke()
            dismiss()
        }

        contentBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Send can be tapped only while the field has text, and setText on a passed-in
                // code also runs this watcher.
                contentBinding.send.isEnabled = !s.isNullOrEmpty()
            }
        })

        contentBinding.send.setOnClickListener {
            submitCode()
        }

        val code = arguments?.getString(EXTRA_KEY_CODE) ?: ""
        // A passed-in code is filled in and submitted after a 300 ms delay, while an empty one
        // opens the soft keyboard after 200 ms.
        if (code.isNotEmpty()) {
            contentBinding.edit.setText(code)
            contentBinding.edit.postDelayed({
                submitCode()
            }, 300)
        } else {
            contentBinding.edit.postDelayed({
                contentBinding.edit.showSoftKeyboard()
            }, 200)
        }
    }

    /**
     * Sends whatever is currently in the field and shows a loading dialog until AuthFlowHelper
     * calls back.
     */
    private fun submitCode() {
        val code = contentBinding.edit.text?.toString() ?: ""

        loadingDialog().showText("查詢中")
        // On failure the message replaces the hint line and the sheet stays open so the user can
        // edit the code and resend.
        AuthFlowHelper.exchangeCode(
            code,
            onSuccess = {
                loadingDialog().hide()
                onSuccess?.invoke(it)
                dismiss()
            },
            onFail = {
                loadingDialog().hide()
                contentBinding.error.text = it
                contentBinding.error.isVisible = true
                contentBinding.hint.isVisible = false
            })
    }

    /**
     * Reuses any existing arguments bundle. A null code is stored as null and read back as an
     * empty string, so no auto-submit happens.
     */
    fun show(
        manager: FragmentManager,
        title: String,
        editHint: String,
        hint: String,
        code: String?,
        onClickScan: () -> Unit,
        onSuccess: (String) -> Unit
    ) {
        val args = arguments ?: Bundle()
        args.putString(EXTRA_KEY_TITLE, title)
        args.putString(EXTRA_KEY_EDIT_HINT, editHint)
        args.putString(EXTRA_KEY_HINT, hint)
        args.putString(EXTRA_KEY_CODE, code)
        setArguments(args)

        this.onClickScan = onClickScan
        this.onSuccess = onSuccess
        super.show(manager, null)
    }

    /**
     * Argument keys shared by show, which writes them, and setupContentView, which reads them.
     */
    companion object {
        private const val EXTRA_KEY_TITLE = "extra.key.title"
        private const val EXTRA_KEY_EDIT_HINT = "extra.key.edit.hint"
        private const val EXTRA_KEY_HINT = "extra.key.hint"
        private const val EXTRA_KEY_CODE = "extra.key.code"
    }
}
