/*
 * Shows one stored card that arrives in the fragment arguments and offers three actions on it: set
 * as default, edit and delete. show() puts the card into the arguments and keeps a refresh
 * callback, and initView reads the card back and wires each button. Set-default and delete go
 * through the gateway service, which is built lazily and told to cancel in onDestroy. After a
 * successful action the caller's callback runs, and the sheet closes whether the request succeeded
 * or failed. If the card argument is missing, only an error alert is shown.
 */
package com.wellerix.goSmart.easycard.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.EasyCardModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetSetEasyCardBinding
import com.wellerix.goSmart.util.extension.formatSpacedNumber
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BottomSheetSetEasyCardDialog: CPBottomSheetDialog<BottomSheetSetEasyCardBinding>() {

    /**
     * Built on first access, so the call in onDestroy creates a service if no request has run yet.
     */
    private val gatewayLazy = lazy { createGatewayService() }

    private fun getGatewayService(): GatewayS2GService {
        return gatewayLazy.value
    }

    /**
     * Kept only in memory and not in the arguments, so an instance created without show(manager,
     * easyCard, onNeedRefresh) has null here and invokes nothing.
     */
    private var refreshCallback: (() -> Unit)? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetSetEasyCardBinding {
        return BottomSheetSetEasyCardBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setDialogTitle("設定開門卡")
        // The key must match the one written in show(). The result is null when the argument was
        // never set.
        val easyCard = arguments?.getSerializableCompat(
            "extra.key.easy.card",
            EasyCardModel::class.java
        )

        if (easyCard != null) {
            requireBinding().name.text = easyCard.name
            // A null publicCode sets the text to null, which leaves the field empty.
            requireBinding().number.text = easyCard.publicCode?.let {
                it.formatSpacedNumber()
            }
            requireBinding().setDefault.apply {
                // A card already flagged as default cannot be made default again. The delete
                // button below uses the same rule.
                visibility = if (easyCard.isDefaultFlag()) View.GONE else View.VISIBLE
                setThrottledClickListener {
                    // The alert shows the name and the formatted code, each replaced by an empty
                    // string when null. setAsDefault runs only from the positive button.
                    AlertDialogBuilder2(view.context).createView()
                        .setTitle("確定預設開門卡？")
                        .setMessage((easyCard.name ?: "") + "\n" + (easyCard.publicCode?.let { it.formatSpacedNumber() } ?: ""))
                        .setGravity(Gravity.CENTER)
                        .setPositiveButton("確定") {
                            setAsDefault(easyCard)
                        }
                        .setNegativeButton("取消", null)
                        .show()
                }
            }
            requireBinding().editCard.setThrottledClickListener {
                // The edit sheet is a child of this sheet. When it reports completion, the list is
                // refreshed and this sheet closes as well.
                BottomSheetEditEasyCardDialog().show(childFragmentManager, easyCard) {
                    refreshCallback?.invoke()
                    dismissDialog()
                }
            }
            requireBinding().delete.apply {
                visibility = if (easyCard.isDefaultFlag()) View.GONE else View.VISIBLE
                setThrottledClickListener {
                    // Here the positive button only closes the alert. Deletion is bound to the
                    // negative button, drawn in red.
                    AlertDialogBuilder2 (view.context)
                        .createView()
                        .setTitle("確定刪除卡片？")
                        .setMessage((easyCard.name ?: "") + "\n" + (easyCard.publicCode?.let { it.formatSpacedNumber() } ?: ""))
                        .setGravity(Gravity.CENTER)
                        .setPositiveButton("關閉", null)
                        .setNegativeButtonWithColor("刪除", {
                            deleteCard(easyCard)
                        }, ContextCompat.getColor(view.context, R.color.red_f5)).show()
                }
            }
        } else {
            // Without a card, the alert's button closes the sheet and records the click for
            // analytics.
            AlertDialogBuilder2(view.context).createView()
                .setMessage("資料錯誤，請稍後再試")
                .setPositiveButton("我知道了") { v ->
                    dismissDialog()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                .show()
        }
    }

    companion object {


        /**
         * Defined in the companion so it holds no reference to the dialog. It wraps the api
         * service from the application-wide manager.
         */
        private fun createGatewayService(): GatewayS2GService {
            val gatewayApiService = LocationApplication.getInstance().gatewayApiServiceManager.apiService
            return GatewayS2GService(gatewayApiService)
        }
    }

    private fun setAsDefault(easyCard: EasyCardModel) {
        // The loader is dismissed first in both the success and error callbacks, before any toast
        // is shown.
        getLoadingHelper().show()
        getGatewayService().setDefaultEasyCard(easyCard.id)
            .subscribe({ response ->
                getLoadingHelper().dismiss()
                if (response.isSuccess()) {
                    ToastUtils.showToast(this, "已設定")
                    refreshCallback?.invoke()
                } else {
                    // The server's message is preferred, with a fixed text as fallback.
                    // dismissDialog runs on both branches.
                    ToastUtils.showToast(this, response.getMessage() ?: "設定預設卡片失敗")
                }
                dismissDialog()
            }, object : ApiErrorHandler() {
                // Errors passed to otherDo show the exception's message when there is one. The
                // sheet closes without calling refreshCallback.
                override fun otherDo(e: Throwable?) {
                    getLoadingHelper().dismiss()
                    ToastUtils.showToast(
                        this@BottomSheetSetEasyCardDialog,
                        e?.message ?: "設定預設卡片失敗"
                    )
                    dismissDialog()
                }
            })
    }

    /**
     * Follows the same flow as setAsDefault. The error path always shows fixed text and ignores
     * the exception message.
     */
    fun deleteCard(easyCard: EasyCardModel) {
        getLoadingHelper().show()
        getGatewayService().deleteEasyCard(easyCard.id)
            .subscribe({ response ->
                getLoadingHelper().dismiss()
                if (response.isSuccess()) {
                    ToastUtils.showToast(this, "已刪除")
                    refreshCallback?.invoke()
                } else {
                    ToastUtils.showToast(this, response.getMessage() ?: "刪除卡片失敗")
                }
                dismissDialog()
            }, object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    getLoadingHelper().dismiss()
                    ToastUtils.showToast(this@BottomSheetSetEasyCardDialog, "刪除卡片失敗")
                    dismissDialog()
                }
            })
    }

    override fun onDestroy() {
        // Asks the service to cancel its work before the fragment's own teardown runs.
        getGatewayService().cancelTask()

        super.onDestroy()
    }

    fun show(manager: FragmentManager, easyCard: EasyCardModel, onNeedRefresh: () -> Unit) {

        // Reuses any existing bundle so other entries survive. The card goes under the key that
        // initView reads.
        val bundle = arguments ?: Bundle()
        bundle.putSerializable("extra.key.easy.card", easyCard)
        arguments = bundle

        refreshCallback = onNeedRefresh
        show(manager, null)
    }
}
