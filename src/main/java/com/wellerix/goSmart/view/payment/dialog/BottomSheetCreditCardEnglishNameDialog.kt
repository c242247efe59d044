/*
 * Shows a bottom sheet where the user enters the cardholder's English name for an already bound
 * credit card, then saves that name through the gateway payment service. showDialog puts the
 * business type and card into the fragment arguments, keeps the skip and refresh callbacks in
 * fields, and shows the sheet. initViews reads the arguments back and either shows an error alert
 * or fills in the card details and wires up validation. Save stays disabled until the trimmed name
 * passes isValidName. Every save attempt ends by dismissing the sheet, and the refresh callback
 * runs only when the server reports success.
 */
package com.wellerix.goSmart.view.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.request.UpdateCreditCardRequestBody
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetCreditCardEnglishNameBinding
import com.wellerix.goSmart.util.enumeration.PaymentBizType
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.util.extension.hideSoftKeyboard
import com.selvotor.commonbase.util.extension.isValidName
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class BottomSheetCreditCardEnglishNameDialog : CPBottomSheetDialog<BottomSheetCreditCardEnglishNameBinding>() {

    /**
     * Built on first use from the application's gateway API manager, so the service is only
     * created once a save is attempted.
     */
    private val paymentServiceLazy = lazy {
        val apiManager = LocationApplication.getInstance().gatewayApiServiceManager
        return@lazy GatewayPaymentService(apiManager.getApiService())
    }

    /**
     * Both callbacks are plain fields set only by showDialog, not stored in the arguments; the
     * ?.invoke calls skip whichever one is unset.
     */
    private var onSkipCallback: (() -> Unit)? = null
    private var onNeedRefreshCallback: (() -> Unit)? = null

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetCreditCardEnglishNameBinding {
        return BottomSheetCreditCardEnglishNameBinding.inflate(inflater, container, false)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        setTitle("填寫持卡人英文姓名")

        // These are the values showDialog put into the arguments, and both must be present for the
        // form to work.
        val creditCard = arguments?.getSerializableCompat(KEY_CREDIT_CARD, BindingCreditCard::class.java)
        val bizType = arguments?.getSerializableCompat(KEY_BIZ_TYPE, PaymentBizType::class.java)

        // Returning here leaves the form unfilled and the save button without a listener, so the
        // alert's button is the only way forward.
        if (creditCard == null || bizType == null) {
            AlertDialogBuilder2(view.context).createView()
                .setMessage("資料錯誤，請稍後再試")
                .setPositiveButton("我知道了") { dismissDialog() }
                .show()
            return
        }

        binding.apply {
            icon.setImageResource(creditCard.cardIcon)
            name.text = creditCard.cardName
            // Only the last four digits are shown, so lastFour "1234" is displayed as "**** 1234".
            number.text = "**** ${creditCard.lastFour}"
            englishName.onLoseFocus = { validateEnglishName() }
            // Saving stays disabled until validateEnglishName passes. That check runs when the
            // name field loses focus and again when save is tapped.
            action.isEnabled = false
            action.setThrottledClickListener {
                validateEnglishName()
                // isEnabled now holds the result of the validation that just ran, which blocks a
                // save if the field never lost focus or was edited after it did.
                if (action.isEnabled) {
                    // The name is trimmed here in the same way as in validateEnglishName, so the
                    // text sent is exactly the text that was checked.
                    updateCreditCard(bizType, creditCard.cardKey, englishName.getInputTextOrEmpty().trim())
                }
            }
            skip.setUnderlineAll()
            skip.setThrottledClickListener { onSkipClick() }
        }

    }

    /**
     * The skip callback runs before the dismiss, so the caller can act while this sheet still
     * exists.
     */
    private fun onSkipClick() {
        onSkipCallback?.invoke()
        dismissDialog()
    }

    /**
     * The loading indicator is shown before the request and hidden in both the success and error
     * branches.
     */
    fun updateCreditCard(bizType: PaymentBizType, card: String, englishName: String) {
        loadingHelper.show()
        getGatewayService()
            .updateCreditCard(UpdateCreditCardRequestBody(bizType.serverValue, card, englishName))
            .subscribe(
                {
                    loadingHelper.hide()
                    // A response that arrives but is not successful shows the server's message, or
                    // a fallback message if it has none, and does not trigger a refresh.
                    if (it.isSuccess) {
                        onNeedRefreshCallback?.invoke()
                        ToastUtils.showToast(this, "已儲存")
                    } else {
                        ToastUtils.showToast(this, it.message ?: "更新卡片資訊失敗")
                    }
                    dismissDialog()
                },
                object : ApiErrorHandler() {
                    // In the error branch, the throwable's message is shown when there is one, and
                    // the sheet is dismissed just as in the success branch.
                    override fun otherDo(throwable: Throwable?) {
                        loadingHelper.hide()
                        ToastUtils.showToast(this@BottomSheetCreditCardEnglishNameDialog, throwable?.message ?: "更新卡片資訊失敗")
                        dismissDialog()
                    }
                }
            )
    }

    /**
     * Shows the error label and disables save together, so the two always agree.
     */
    private fun validateEnglishName() {
        val text = binding.englishName.getInputTextOrEmpty().trim()
        val isValid = text.isValidName()

        binding.englishNameError.isVisible = !isValid
        binding.action.isEnabled = isValid
    }

    private fun getGatewayService(): GatewayPaymentService {
        return paymentServiceLazy.value
    }

    // Hides the keyboard opened for the English name input.
    override fun onDismissDialog() {
        super.onDismissDialog()
        binding.englishName.hideSoftKeyboard()
    }

    /**
     * @param onNeedRefresh 填寫持卡人英文姓名成功後，是否需要重新取得已綁定信用卡列表。
     */
    fun showDialog(bizType: PaymentBizType, creditCard: BindingCreditCard, fragmentManager: FragmentManager, onSkip: () -> Unit, onNeedRefresh: () -> Unit) {
        // An existing arguments Bundle is reused, so any keys already in it stay alongside the two
        // added here.
        val args = arguments ?: Bundle()
        args.putSerializable(KEY_BIZ_TYPE, bizType)
        args.putSerializable(KEY_CREDIT_CARD, creditCard)
        arguments = args

        onSkipCallback = onSkip
        onNeedRefreshCallback = onNeedRefresh
        super.show(fragmentManager, null)
    }

    companion object {
        private const val KEY_BIZ_TYPE = "extra.key.biz.type"
        private const val KEY_CREDIT_CARD = "extra.key.credit.card"
    }
}
