/*
 * Shows a bottom sheet for renaming an existing card and, optionally, making it the default card.
 * show puts the card in the fragment arguments and keeps the refresh callback in a field. initView
 * fills the form from that card or, if the card is absent, shows an alert that closes the sheet.
 * Submitting calls saveCard, which renames the card and then chains into setDefaultCard only when
 * the box was newly checked. Every outcome of either request closes the sheet, but the refresh
 * callback runs only after a successful rename.
 */
package com.wellerix.goSmart.easycard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.EasyCardModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetEditEasyCardBinding
import com.wellerix.goSmart.util.extension.formatSpacedNumber
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.view.dialog.EasyCardNumberPositionDescriptionDialog
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class BottomSheetEditEasyCardDialog : CPBottomSheetDialog<BottomSheetEditEasyCardBinding>() {
    private val service: GatewayS2GService by lazy {
        GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }
    /**
     * Held only in this field and set by show; it may be null, so it is always invoked with a safe
     * call.
     */
    private var onNeedRefresh: (() -> Unit)? = null

    override fun initView(localView: View, savedInstanceState: Bundle?) {
        setSheetTitle("編輯開門卡")

        val easyCard =
            arguments?.getSerializableCompat(EXTRA_KEY_EASY_CARD, EasyCardModel::class.java)
        // Without a card there is nothing to edit. The early return leaves every listener unset,
        // so the form does nothing until the alert's button dismisses the sheet.
        if (easyCard == null) {
            AlertDialogBuilder2(localView.context).createView()
                .setMessage("資料錯誤，請稍後再試")
                .setPositiveButton("我知道了") {
                    dismissSheet()
                }
                .show()
            return
        }

        requireBinding().name.setInputText(easyCard.name.orEmpty())
        // The number is only displayed and is never read back, because saveCard sends just the id
        // and the name.
        requireBinding().number.setInputText(easyCard.publicCode?.formatSpacedNumber().orEmpty())
        requireBinding().check.isSelected = easyCard.isDefaultFlag()
        // The default card cannot be unset from here.
        requireBinding().checkPanel.isEnabled = !requireBinding().check.isSelected
        // A disabled view gets no clicks, so this toggle only works for a card that was not
        // already the default.
        requireBinding().checkPanel.setThrottledClickListener {
            requireBinding().check.isSelected = !requireBinding().check.isSelected
        }
        // Only the name gates submit. Nothing here sets the button's state before the first edit.
        requireBinding().name.doAfterTextChanged = {
            val isNameNotEmpty = requireBinding().name.inputTextOrEmpty.isNotEmpty()
            requireBinding().action.isEnabled = isNameNotEmpty
        }

        requireBinding().number.setTitleHint(R.drawable.ic_info_blue) {
            EasyCardNumberPositionDescriptionDialog(localView.context).show()
        }
        requireBinding().action.setThrottledClickListener {
            // The check state is read at click time, so any toggling done before submit is
            // counted.
            saveCard(easyCard, requireBinding().name.inputTextOrEmpty, requireBinding().check.isSelected)
        }
    }

    /**
     * Example: a non-default card renamed with the box checked goes through modifyEasyCard and
     * then setDefaultCard. A card that is already the default, or one left unchecked, refreshes
     * and closes right after the rename.
     */
    private fun saveCard(easyCard: EasyCardModel, name: String, isCheck: Boolean) {
        loadingDialog().show()
        service.modifyEasyCard(easyCard.id, name)
            .subscribe({ response ->
                loadingDialog().dismiss()
                if (response.isSuccess) {
                    ToastUtils.showFragmentToast(this@BottomSheetEditEasyCardDialog, "已儲存")
                    // Newly checked cards are then set as the default card.
                    if (isCheck && !easyCard.isDefaultFlag()) {
                        setDefaultCard(easyCard)
                    } else {
                        onNeedRefresh?.invoke()
                        dismissSheet()
                    }
                    return@subscribe
                }
                ToastUtils.showFragmentToast(
                    this@BottomSheetEditEasyCardDialog,
                    response.message ?: "編輯卡片失敗"
                )
                // A rejected rename closes the sheet without running onNeedRefresh; the error path
                // below does the same.
                dismissSheet()
            }, object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    loadingDialog().dismiss()
                    ToastUtils.showFragmentToast(
                        this@BottomSheetEditEasyCardDialog,
                        e?.message ?: "編輯卡片失敗"
                    )
                    dismissSheet()
                }
            })
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetEditEasyCardBinding {
        return BottomSheetEditEasyCardBinding.inflate(inflater, container, false)
    }

    private fun setDefaultCard(easyCard: EasyCardModel) {
        loadingDialog().show()
        // Reached only after a successful rename, so onNeedRefresh runs whether or not this call
        // succeeds, and the caller still gets the new name.
        service.setDefaultEasyCard(easyCard.id)
            .subscribe({ response ->
                loadingDialog().dismiss()
                if (response.isSuccess) {
                    ToastUtils.showFragmentToast(this@BottomSheetEditEasyCardDialog, "已儲存")
                } else {
                    ToastUtils.showFragmentToast(
                        this@BottomSheetEditEasyCardDialog,
                        response.message ?: "設定預設卡片失敗"
                    )
                }
                onNeedRefresh?.invoke()
                dismissSheet()
            }, object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    loadingDialog().dismiss()
                    ToastUtils.showFragmentToast(
                        this@BottomSheetEditEasyCardDialog,
                        e?.message ?: "設定預設卡片失敗"
                    )
                    onNeedRefresh?.invoke()
                    dismissSheet()
                }
            })
    }

    fun show(
        fragmentManager: FragmentManager,
        easyCard: EasyCardModel,
        onNeedRefresh: () -> Unit,
    ) {
        val args = arguments ?: Bundle()
        // This must come before showSheet so that initView can find the card. It also requires
        // EasyCardModel to be Serializable.
        args.putSerializable(EXTRA_KEY_EASY_CARD, easyCard)
        arguments = args
        this.onNeedRefresh = onNeedRefresh
        super.showSheet(fragmentManager)
    }

    companion object {
        const val EXTRA_KEY_EASY_CARD = "extra.key.easy.card"
    }

    override fun onDestroy() {
        // Asks the service to cancel its pending work before the fragment is torn down.
        service.cancelTask()
        super.onDestroy()
    }
}
