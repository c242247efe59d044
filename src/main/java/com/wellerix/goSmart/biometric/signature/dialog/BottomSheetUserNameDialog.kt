/*
 * Bottom sheet that asks the user for their real name and keeps send disabled until the trimmed
 * input has at least two characters. A throttled tap on send hides the keyboard, shows loading and
 * posts the raw text to the gateway's update-user-info call. A successful response stores the
 * returned account name in AccountManager, runs the callback stored by showWithCallback and
 * dismisses the sheet. An unsuccessful response or a thrown error hides loading and shows the
 * server message or a fallback.
 */
package com.wellerix.goSmart.biometric.signature.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.request.UpdateUserInfoRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetUserNameBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.hideSoftKeyboard
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class BottomSheetUserNameDialog : CPBottomSheetDialog<BottomSheetUserNameBinding>() {

    private var onSuccessCallback: (() -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetUserNameBinding {
        return BottomSheetUserNameBinding.inflate(layoutInflater, container, false)
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setSheetTitle("請輸入真實姓名")
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // For example, " a " trims to "a" (length 1) and leaves send disabled, while "ab "
            // trims to "ab" and enables it.
            override fun afterTextChanged(s: Editable?) {
                // A name needs at least two non-blank-edged characters
                binding.send.isEnabled = (s?.trim()?.length ?: 0) >= 2
            }

        })
        // Starts disabled because afterTextChanged runs only once the text is edited.
        binding.send.isEnabled = false
        binding.send.setThrottledClickListener {
            submitUserName()
        }
    }

    private fun submitUserName() {
        binding.edit.hideSoftKeyboard()
        loadingDialog.showLoading()
        // The text is sent untrimmed, so edge spaces ignored by the length check still reach the
        // request.
        GatewayAuditService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .updateUserInfo(
                UpdateUserInfoRequest(
                    binding.edit
                        .text
                        ?.toString() ?: ""
                )
            )
            .subscribe(
                {
                    onSubmitResult(it)
                },
                object : ApiErrorHandler() {
                    // Error path: hides the loading shown in submitUserName and shows the
                    // throwable's message, or a fallback when it has none.
                    override fun otherDo(e: Throwable?) {
                        loadingDialog.hideLoading()
                        ToastUtils.showBackgroundToast(context, e?.message ?: "更新姓名失敗!")
                    }
                }
            )
    }

    private fun onSubmitResult(response: BaseGatewayResponse<ProfileBean>) {
        loadingDialog.hideLoading()
        if (response.isSuccess) {
            // Can store null when the response carries no data.
            AccountManager.instance.username = response.data?.acctName
            onSuccessCallback?.invoke()
            dismissSheet()
        } else {
            ToastUtils.showBackgroundToast(context, response.message ?: "更新姓名失敗!")
        }
    }

    fun showWithCallback(
        manager: FragmentManager,
        onSuccess: () -> Unit,
    ) {
        // Stored before showing so the callback is in place by the time a submission succeeds; the
        // sheet is shown under its class's simple name as tag.
        onSuccessCallback = onSuccess
        super.showDialog(manager, javaClass.simpleName)
    }
}
