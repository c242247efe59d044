/*
 * Shows a help bottom sheet during a rental with several options: car model and FAQ web pages, an
 * optional FAQ robot link, the customer service hotline, and a car issue report. showWithOrder
 * puts the order number into the arguments before showing. initView wires each option, and the
 * report option uses that order number to fetch pickup status before it opens
 * CarIssueReportBottomSheetDialog. optionClicked is shared by the click handlers and onDismiss, so
 * a dismissal is tracked as a close only when no option set the flag. Each option sends an
 * analytics event through trackCustomerServiceClick.
 */
package com.wellerix.goSmart.s2g.renting.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.bundle.AnalyticsBundles
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.BottomSheetS2gServiceInfoBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.s2g.renting.report.dialog.CarIssueReportBottomSheetDialog
import com.wellerix.goSmart.util.extension.setUrlQueryParam
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.extension.setBoldText
import com.selvotor.commonbase.util.extension.setColorText
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class ServiceInfoBottomSheetDialog : CPBottomSheetDialog<BottomSheetS2gServiceInfoBinding>() {

    // Set when an option that dismisses the dialog was chosen, so the close event is not tracked.
    private var optionClicked = false

    companion object

    /**
     * Existing arguments are reused rather than replaced, so extras already stored on this
     * instance are kept. optionClicked is reset so that a reused instance tracks a plain close
     * again.
     */
    fun showWithOrder(orderNo: String, isRenting: Boolean, fragmentManager: FragmentManager) {
        optionClicked = false
        val bundle = (arguments ?: Bundle()).apply {
            putSerializable("extra.key.order.no", orderNo)
            putBoolean("extra.key.is.renting", isRenting)
        }
        arguments = bundle
        show(fragmentManager, "ServiceInfoBottomSheetDialog")
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        frameBinding().title.text = "遇到問題了嗎？"

        frameBinding().close.setThrottledClickListener {
            dismissDialog()
        }

        // The hotline is read once here and reused for the description, its styling, the phone
        // label and the dial intent.
        val hotline = ParkingLotManager.hotline
        binding.desc.text = "敬愛的使用者您好：\n遇到問題了嗎？您可以查詢我們為您準備的車款介紹、常見問題或撥打客服${hotline}，由專人為您服務。"
        // Coloring and bolding work on the literal substrings, so they must match the description
        // text above exactly or the styling will not apply.
        binding.desc.run {
            setColorText("車款介紹、常見問題", ContextCompat.getColor(view.context, R.color.blue_1a))
            setColorText(hotline, ContextCompat.getColor(view.context, R.color.blue_1a))
            setBoldText("車款介紹、常見問題")
            setBoldText(hotline)
        }

        binding.carModel.setThrottledClickListener {
            optionClicked = true
            trackCustomerServiceClick("is_click_car_info")
            dismissDialog()
            val carSeriesName = AccountManager.getCurrentCar()?.carInfo?.carSeries ?: ""
            val carModelUrl = "https://www.rental-service.example/app/information".setUrlQueryParam("carSeriesName", carSeriesName)
            CommonWebViewActivity.createIntent(activity, "車款介紹", carModelUrl)?.let { activity?.startActivity(it) }
        }
        binding.faq.setThrottledClickListener {
            optionClicked = true
            trackCustomerServiceClick("is_click_faq")
            dismissDialog()
            CommonWebViewActivity.createIntent(activity, "常見問題", "https://www.rental-service.example/information/faq/category/3")?.let { activity?.startActivity(it) }
        }
        // The robot entry starts hidden and is shown only if fetchHowCanIHelp returns a non-empty
        // URL. Its click neither dismisses the sheet nor sets optionClicked, so a later dismissal
        // is still tracked as a close.
        binding.faqRobot.visibility = View.GONE
        fetchHowCanIHelp({ gosmartUrl ->
            binding.faqRobot.visibility = View.VISIBLE
            binding.faqRobot.setThrottledClickListener {
                trackCustomerServiceClick("is_click_faq_robot")
                SystemIntentUtils.openUrl(context, gosmartUrl)
            }
        }, {
            binding.faqRobot.visibility = View.GONE
        })

        binding.phone.text = hotline
        binding.phone.setThrottledClickListener {
            optionClicked = true
            trackCustomerServiceClick("is_click_cs_hotline")
            dismissDialog()
            SystemIntentUtils.dialPhone(activity, hotline)
        }

        // The report entry appears only when the parking lot config enables carIssue. Its click
        // handler is attached either way.
        binding.report.visibility = if (ParkingLotManager.config.carIssue) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.report.setThrottledClickListener {
            // The flag is set before the request. The dismissal that follows from
            // showCarIssueReportDialog then does not count as a close, whether the request
            // succeeds or fails.
            optionClicked = true
            trackCustomerServiceClick("is_click_report")
            loadingHelper.showLoading()
            // If the arguments hold no order number, the request is sent with an empty string.
            GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
                    .getOrderPickupStatus(arguments?.getString("extra.key.order.no")
                            ?: "")
                    .subscribe({
                        showCarIssueReportDialog(it.data)
                    }, object : ApiErrorHandler() {
                        override fun otherDo(e: Throwable?) {
                            // On error the report dialog still opens, but with no response, which
                            // gives it an empty option list.
                            showCarIssueReportDialog(null)
                        }
                    })
        }
    }

    /**
     * Exactly one callback runs per request. onUrl runs only when gosmartUrl is non-null and
     * non-empty. An empty or missing URL, or any error reaching otherDo, runs onFallback instead.
     */
    fun fetchHowCanIHelp(onUrl: (String) -> Unit, onFallback: () -> Unit) {
        GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
                .getSupportContacts()
                .subscribe({ o ->
                    val gosmartUrl = o.data?.gosmartUrl
                    if (!gosmartUrl.isNullOrEmpty()) {
                        onUrl.invoke(o.data?.gosmartUrl ?: "")
                    } else {
                        onFallback.invoke()
                    }
                }, object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        onFallback.invoke()
                    }
                })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetS2gServiceInfoBinding {
        return BottomSheetS2gServiceInfoBinding.inflate(inflater, container, false)
    }

    /**
     * Hides the loading started by the report click, then shows the report dialog on the parent
     * fragment manager. Only after that does this sheet dismiss itself. A null response gives an
     * empty option list.
     */
    fun showCarIssueReportDialog(response: S2gCarIssueOptionsResponse?) {
        loadingHelper.hideLoading()
        val options = response?.options ?: listOf()
        val carIssueReportDialog = CarIssueReportBottomSheetDialog()
        carIssueReportDialog.showWithOptions(parentFragmentManager, options, null)
        dismissDialog()
    }

    /**
     * Runs on every dismissal, including those triggered by option clicks. The flag is what stops
     * those from also being recorded as a close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!optionClicked) {
            trackCustomerServiceClick("is_click_close")
        }
        super.onDismiss(dialog)
    }

    /**
     * bizType depends on whether the current car is a roadside order, and order_no falls back to
     * an empty string when there is no current car. A key with no mapping, for example a
     * misspelled one, sends an empty optionType.
     */
    private fun trackCustomerServiceClick(optionType: String) {
        LocationApplication.getInstance().trackSensorsEventWithBundle(
                SensorsEvent.S2G_Using_Click_CustomerService,
                AnalyticsBundles.RentalBundles.ReturnBundle
                        .buildDefaultReturnBundle()
                        .apply {
                            putString("bizType", if (AccountManager.getCurrentCar()?.isRoadsideOrder == true) "路邊租還" else "站點租還")
                            putString("order_no", AccountManager.getCurrentCar()?.externalOrderNo ?: "")
                            putString("optionType", when (optionType) {
                                "is_click_car_info" -> "車款介紹"
                                "is_click_faq" -> "常見問題"
                                "is_click_faq_robot" -> "智能客服"
                                "is_click_cs_hotline" -> "客服專線"
                                "is_click_report" -> "用車問題回報"
                                "is_click_close" -> "關閉"
                                else -> ""
                            })
                        }
        )
    }

}
