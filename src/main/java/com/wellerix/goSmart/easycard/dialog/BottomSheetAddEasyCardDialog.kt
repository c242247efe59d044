/*
 * Shows a bottom sheet form for adding a card by name and number, with a check option that the
 * caller can lock on. show stores the lock flag in the fragment arguments and keeps the callback
 * in a field, and initView reads the flag back. Edits to either field recompute whether submit is
 * enabled. A successful add runs the callback and closes the sheet, while any failure leaves it
 * open with a toast.
 */
package com.wellerix.goSmart.easycard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetAddEasyCardBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.view.dialog.EasyCardNumberPositionDescriptionDialog
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class BottomSheetAddEasyCardDialog : CPBottomSheetDialog<BottomSheetAddEasyCardBinding>() {
    /**
     * Created on first use, which is the first submit click, so the gateway service manager is not
     * touched before then.
     */
    private val service: GatewayS2GService by lazy {
        GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }
    /**
     * Set only by show and run once after a successful add; when it is null, nobody is notified.
     */
    private var onAdded: (() -> Unit)? = null
    private var forceCheck = true

    override fun initView(localView: View, savedInstanceState: Bundle?) {
        setSheetTitle("新增開門卡")

        // If the arguments or the key are missing, this falls back to true, so a sheet not opened
        // through show starts locked and selected.
        forceCheck = arguments?.getBoolean(EXTRA_KEY_FORCE_CHECK) ?: true
        requireBinding().check.isSelected = forceCheck

        // When forced, the check stays selected and cannot be toggled.
        requireBinding().checkPanel.setThrottledClickListener {
            if (forceCheck) {
                return@setThrottledClickListener
            }
            requireBinding().check.isSelected = !requireBinding().check.isSelected
        }

        requireBinding().name.doAfterTextChanged = {
            updateSubmitEnabled()
        }
        requireBinding().number.doAfterTextChanged = {
            updateSubmitEnabled()
        }

        requireBinding().number.setTitleHint(R.drawable.ic_info_blue) {
            EasyCardNumberPositionDescriptionDialog(localView.context).show()
        }

        // Starts disabled because both fields begin empty; updateSubmitEnabled turns it on once
        // both have text.
        requireBinding().action.isEnabled = false
        requireBinding().action.setThrottledClickListener {
            loadingDialog().show()
            service.addEasyCard(
                requireBinding().name.inputTextOrEmpty,
                requireBinding().number.inputTextOrEmpty,
                requireBinding().check.isSelected
            )
                .subscribe({ response ->
                    loadingDialog().dismiss()
                    // On a rejected response the sheet stays open, so the user can correct the
                    // input and submit again.
                    if (response.isSuccess) {
                        onAdded?.invoke()
                        dismissSheet()
                        return@subscribe
                    }
                    Toast.makeText(
                        context,
                        response.message ?: "新增開門卡失敗",
                        Toast.LENGTH_SHORT
                    ).show()
                }, object : ApiErrorHandler() {
                    // The loading dialog must be dismissed here as well, or it would stay on
                    // screen after an error. The sheet stays open.
                    override fun otherDo(e: Throwable?) {
                        loadingDialog().dismiss()
                        ToastUtils.showFragmentToast(
                            this@BottomSheetAddEasyCardDialog,
                            e?.message ?: "新增開門卡失敗"
                        )
                    }
                })
        }
    }

    /**
     * Enables submit only when both texts are non-empty. For example, name "Home" with an empty
     * number keeps it disabled. Spaces count as text, since nothing trims them here.
     */
    private fun updateSubmitEnabled() {
        val isNameNotEmpty = requireBinding().name.inputTextOrEmpty.isNotEmpty()
        val isNumberNotEmpty = requireBinding().number.inputTextOrEmpty.isNotEmpty()
        requireBinding().action.isEnabled = isNameNotEmpty && isNumberNotEmpty
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetAddEasyCardBinding {
        return BottomSheetAddEasyCardBinding.inflate(inflater, container, false)
    }

    fun show(fragmentManager: FragmentManager, forceCheck: Boolean, onAdded: (() -> Unit)?) {
        // Reuses any existing arguments so their other keys survive. It must run before showSheet
        // so that initView can read the flag.
        val args = arguments ?: Bundle()
        args.putBoolean(EXTRA_KEY_FORCE_CHECK, forceCheck)
        arguments = args
        this.onAdded = onAdded
        super.showSheet(fragmentManager)
    }

    companion object {
        const val EXTRA_KEY_FORCE_CHECK = "extra.key.force.check"
    }
}
