/*
 * Shows a bottom sheet for one saved payment entry, letting the user set it as the default card or
 * remove it through the gateway payment service. show() puts the card into the arguments and keeps
 * a refresh callback, and initView reads the card back and builds one of two layouts depending on
 * isAftee. Each action first opens a confirmation alert, and confirming it calls the service
 * behind a loading dialog and shows a toast with the outcome. The sheet closes after every
 * outcome, but the caller's refresh callback runs only on success. onDestroy asks the service to
 * cancel its tasks.
 */
package com.wellerix.goSmart.creditcard.edit

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.request.SetDefaultCreditCardRequestBody
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetEditCreditCardBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.util.extension.maskCardNumber
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BottomSheetEditCreditCardDialog : CPBottomSheetDialog<BottomSheetEditCreditCardBinding>() {

    /**
     * Lazy, so the service is built on first use. Because onDestroy reads it, it is created there
     * at the latest.
     */
    private val paymentService by lazy {
        GatewayPaymentService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    /**
     * Invoked only after a successful delete, unbind or default change.
     */
    private var onNeedRefresh: (() -> Unit)? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BottomSheetEditCreditCardBinding.inflate(inflater, container, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {

        val card =
            arguments?.getSerializableCompat(EXTRA_KEY_CREDIT_CARD, BindingCreditCard::class.java)

        // With no card in the arguments, only an error alert appears, and its button closes the
        // sheet through onCloseClick. No action listeners are attached in this case.
        if (card == null) {
            AlertDialogBuilder2(view.context)
                .createView()
                .setMessage("資料錯誤，請稍後再試")
                .setPositiveButton("我知道了", this::onCloseClick)
                .show()
        } else {
            // The same flag is passed on to the delete path, where it only selects the toast
            // texts.
            val isAftee = card.isAftee
            if (isAftee) {
                setSheetTitle("AFTEE先享後付")
                binding.name.setText(getString(PaymentMethod.AFTEE.stringRes))
                binding.number.setText(AccountManager.getPhone()?.maskCardNumber())
                binding.number.isVisible = false
                binding.setDefault.isVisible = false
                binding.delete.title = "解除綁定"
                binding.delete.setThrottledClickListener {
                    showUnbindDialog(view, card, isAftee)
                }
            } else {
                setSheetTitle("信用卡編輯")
                binding.name.text = card.cardName
                binding.number.text = "**** ${card.lastFour}"
                binding.number.isVisible = true
                // Shown only for a card that is neither the default nor expired. For example,
                // isDefaultY false on an unexpired card makes the button visible.
                binding.setDefault.isVisible = !card.isDefaultY && !card.isExpired()
                binding.setDefault.setThrottledClickListener {
                    showSetDefaultDialog(view, card)
                }
                binding.delete.setThrottledClickListener {
                    showDeleteDialog(view, card, isAftee)
                }
            }
            setSheetTitle(
                if (isAftee) {
                    "AFTEE先享後付"
                } else {
                    "信用卡編輯"
                }
            )

            // Runs for both layouts.
            binding.icon.setImageResource(card.cardIcon)
        }
    }

    private fun showSetDefaultDialog(view: View, card: BindingCreditCard) {
        AlertDialogBuilder2(view.context)
            .createView()
            .setTitle("設為預設信用卡？")
            .setMessage("付款時，預設使用本張信用卡")
            .setPositiveButton("確定") {
                onSetDefaultConfirmed(card, it)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun showUnbindDialog(view: View, card: BindingCreditCard, isAftee: Boolean) {
        AlertDialogBuilder2(view.context)
            .createView()
            .setTitle("確定解除綁定？")
            .setMessage(
                "解除${getString(PaymentMethod.AFTEE.stringRes)}"
            )
            .setGravity(Gravity.CENTER)
            .setPositiveButton("關閉", null)
            .setNegativeButtonWithColor("解除", {
                // The red negative button performs the unbind, while the positive one only closes
                // the alert.
                onUnbindConfirmed(card, isAftee, it)
            }, ContextCompat.getColor(view.context, R.color.red_f5))
            .show()
    }


    /**
     * Unbinding uses the same removal call as deleting a card.
     */
    private fun onUnbindConfirmed(card: BindingCreditCard, isAftee: Boolean, it: View?) {
        deleteCard(card.cardKey, isAftee)
    }

    private fun onSetDefaultConfirmed(card: BindingCreditCard, it: View?) {
        setDefaultCard(card.cardKey)
    }

    private fun showDeleteDialog(view: View, card: BindingCreditCard, isAftee: Boolean) {
        AlertDialogBuilder2(view.context)
            .createView()
            .setTitle("確定刪除卡片？")
            .setMessage("${card.cardName}\n**** ${card.lastFour}")
            .setGravity(Gravity.CENTER)
            .setPositiveButton("關閉", null)
            .setNegativeButtonWithColor("刪除", {
                onDeleteConfirmed(card, isAftee, it)
            }, ContextCompat.getColor(view.context, R.color.red_f5))
            .show()
    }

    /**
     * Closes the sheet first, then reports the click to the analytics helper.
     */
    private fun onCloseClick(view: View) {
        dismissSheet()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onDeleteConfirmed(card: BindingCreditCard, isAftee: Boolean, it: View?) {
        deleteCard(card.cardKey, isAftee)
    }

    private fun deleteCard(cardKey: String, isAftee: Boolean) {
        // Shown before the request. Each result branch hides it before showing a toast.
        loadingDialog?.showLoading()
        paymentService.removeCreditCard(cardKey)
            .subscribe({
                loadingDialog?.hideLoading()
                // A response that is not a success shows the server's message, or a fallback text
                // chosen by isAftee.
                if (it.isSuccess()) {
                    if (isAftee) {
                        ToastHelper.showIconToast(requireContext(), R.drawable.ic_login_check, "已解除綁定")
                    } else {
                        ToastHelper.showIconToast(requireContext(), R.drawable.ic_login_check, "已刪除卡片")
                    }
                    // Reached only on success, so the caller reloads its list only when something
                    // changed.
                    onNeedRefresh?.invoke()
                } else {
                    if (isAftee) {
                        ToastHelper.showToast(
                            this,
                            it.getMessage() ?: "解除綁定失敗"
                        )
                    } else {
                        ToastHelper.showToast(
                            this,
                            it.getMessage() ?: "刪除卡片失敗"
                        )
                    }
                }
                // The sheet closes whether or not the removal succeeded.
                dismissSheet()
            }, object : ApiErrorHandler() {
                // Request errors show one fixed message whatever isAftee is, then close the sheet.
                override fun otherDo(t: Throwable) {
                    loadingDialog?.hideLoading()
                    ToastHelper.showToast(
                        this@BottomSheetEditCreditCardDialog,
                        "刪除卡片失敗"
                    )
                    dismissSheet()
                }
            })
    }

    private fun setDefaultCard(cardKey: String) {
        loadingDialog.showLoading()
        // Wraps the card key in a request body. The result handling follows the same pattern as
        // deleteCard.
        paymentService.setDefaultCreditCard(SetDefaultCreditCardRequestBody(cardKey))
            .subscribe({
                loadingDialog.hideLoading()
                if (it.isSuccess()) {
                    ToastHelper.showToast(
                        this,
                        "設定預設卡片成功"
                    )
                    // The caller is asked to refresh only when the server reports success.
                    onNeedRefresh?.invoke()
                } else {
                    ToastHelper.showToast(
                        this,
                        it.getMessage() ?: "設定預設卡片失敗"
                    )
                }
                dismissSheet()
            }, object : ApiErrorHandler() {
                override fun otherDo(t: Throwable) {
                    loadingDialog.hideLoading()
                    ToastHelper.showToast(
                        this@BottomSheetEditCreditCardDialog,
                        "設定預設卡片失敗"
                    )
                    dismissSheet()
                }
            })
    }

    override fun onDestroy() {
        // Asks the service to cancel its tasks before the fragment is torn down.
        paymentService.cancelTask()
        super.onDestroy()
    }

    fun show(
        creditCard: BindingCreditCard, fragmentManager: FragmentManager,
        onNeedRefresh: () -> Unit
    ) {
        (arguments ?: Bundle()).apply {
            // Stores the card under the key that initView reads back.
            putSerializable(EXTRA_KEY_CREDIT_CARD, creditCard)
            arguments = this
        }
        this.onNeedRefresh = onNeedRefresh
        // Called after the arguments and callback are set, so initView finds the card.
        super.showSheet(fragmentManager)
    }

    companion object {
        private const val EXTRA_KEY_CREDIT_CARD = "extra.key.credit.card"
    }
}
