/*
 * Shows a bottom sheet with three consent rows. Toggling the share or discount checkbox writes the
 * new state straight to ConsentStore. The privacy checkbox only gates the action button, which
 * passes all three states to the callback given to show() and then dismisses the sheet. Link text
 * in the share and privacy rows fetches an agreement URL through GatewayAuthService and opens it
 * in a web view. That service is created in initContentView and cancelled and cleared in
 * onDismiss. The sheet must be opened through show(fragmentManager, callback) so that onClickNext
 * is set.
 */
package com.wellerix.goSmart.login.loginnew.term.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetRegisterTermCheckBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.extension.setLinkText
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import consent.ConsentStore

class BottomSheetRegisterTermCheckDialog : CPBottomSheetDialog<BottomSheetRegisterTermCheckBinding>() {

    /**
     * The arguments are ordered share, discount, privacy. If this is null, the action button only
     * dismisses the sheet.
     */
    private var onClickNext: ((Boolean, Boolean, Boolean) -> Unit)? = null
    /**
     * Null before initContentView and after onDismiss. While it is null, fetchAgreement isn't
     * called, so a link tap opens nothing.
     */
    private var authService: GatewayAuthService? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetRegisterTermCheckBinding {
        return BottomSheetRegisterTermCheckBinding.inflate(inflater, container, false)
    }

    override fun initContentView(view: View, savedInstanceState: Bundle?) {

        setTitleText("同意條款")

        authService = GatewayAuthService(
            LocationApplication.getInstance()
            .gatewayApiServiceManager.getApiService()
        )

        // 1 ----------------------------------------------------------------------------------------
        viewBinding.shareText.text = "我願意與青松企業分享資訊，以優化未來悠遊行提供的服務，參閱詳細內容"
        viewBinding.shareText.setLinkText("詳細內容", ContextCompat.getColor(view.context, R.color.blue_1a), false, false) {
            openAgreement("YULON")
        }
        // The initial state comes from the stored consent, so a reopened sheet shows the earlier
        // choice.
        viewBinding.shareCheck.isSelected = ConsentStore.isShareConsented()
        viewBinding.shareCheck.setThrottledClickListener {
            viewBinding.shareCheck.isSelected = !viewBinding.shareCheck.isSelected
            // Saved on each toggle rather than on the action, so closing the sheet without
            // pressing the action still keeps the change.
            ConsentStore.saveShareConsent(viewBinding.shareCheck.isSelected)
        }

        // 2 ----------------------------------------------------------------------------------------
        viewBinding.discountText.text = "訂閱青松企業相關優惠資訊"
        viewBinding.discountText.setLinkText("青松企業", ContextCompat.getColor(view.context, R.color.blue_1a), false, false) {
            // Opens a fixed web page directly, with no agreement fetch and no loading indicator.
            val intent = CommonWebViewActivity.createIntent(
                this.context,
                "青松企業",
                "https://www.corp-group.example/group-territory",
                true
            )
            intent?.let {
                context?.startActivity(it)
            }
        }
        viewBinding.discountCheck.isSelected = ConsentStore.isDiscountConsented()
        viewBinding.discountCheck.setThrottledClickListener {
            viewBinding.discountCheck.isSelected = !viewBinding.discountCheck.isSelected
            ConsentStore.saveDiscountConsent(viewBinding.discountCheck.isSelected)
        }

        // 3 ----------------------------------------------------------------------------------------
        viewBinding.privacyText.text = "會員系統由青松企業共用ID服務提供，我已詳閱並同意隱私權政策及服務條款"
        viewBinding.privacyText.setLinkText("隱私權政策及服務條款", ContextCompat.getColor(view.context, R.color.blue_1a), false, false) {
            openAgreement("PRIVACY")
        }
        // Unlike the other two checkboxes, privacy is neither read from nor saved to ConsentStore.
        // The action button's enabled state follows this checkbox on every toggle.
        viewBinding.privacyCheck.setThrottledClickListener {
            viewBinding.privacyCheck.isSelected = !viewBinding.privacyCheck.isSelected
            viewBinding.action.isEnabled = viewBinding.privacyCheck.isSelected
        }

        // 4 ----------------------------------------------------------------------------------------
        viewBinding.action.setThrottledClickListener {
            // Passes the selection states as they are at the moment of the tap; the callback
            // decides what to do with a false privacy value.
            onClickNext?.invoke(
                viewBinding.shareCheck.isSelected,
                viewBinding.discountCheck.isSelected,
                viewBinding.privacyCheck.isSelected
            )
            dismissDialog()
        }
    }

    fun show(fragmentManager: FragmentManager, onClickNext: (Boolean, Boolean, Boolean) -> Unit) {
        this.onClickNext = onClickNext
        // The class's simple name is used as the fragment tag.
        super.showDialog(fragmentManager, javaClass.simpleName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancels any agreement request still in flight and hides loading, so the spinner and the
        // response handler don't outlive the dialog.
        authService?.cancelTask()
        authService = null
        progressDialog.hideLoading()
        super.onDismiss(dialog)
    }

    private fun openAgreement(type: String) {

        progressDialog.showLoading()

        // The type string selects which agreement to fetch. Only the first item's agreementHtmlUrl
        // is used; empty data or a null URL opens nothing, though loading is still hidden.
        authService?.fetchAgreement(type)
            ?.subscribe({
                progressDialog.hideLoading()
                val url = it.data?.firstOrNull()?.agreementHtmlUrl
                url?.let {
                    val intent = CommonWebViewActivity.createIntent(
                        context,
                        "服務條款",
                        url,
                        true
                    )
                    intent?.let {
                        context?.startActivity(it)
                    }
                }

            }, object : ApiErrorHandler() {
                override fun otherDo(t: Throwable?) {
                    // On failure the loading spinner is hidden here, and any further error
                    // handling is left to ApiErrorHandler.
                    progressDialog.hideLoading()
                }
            })
    }

}
