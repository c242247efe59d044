/*
 * Builds a bottom sheet about mileage rebates with three throttled buttons. Two buttons open fixed
 * web pages, and one asks the gateway for the MileageRebate benefit definitions. That request
 * shows the sheet's loading dialog first. The success path and the error handler each hide the
 * dialog again. They then open either the native benefit detail screen, when the response holds a
 * definition, or a general member-benefit web page.
 */
package com.wellerix.goSmart.landing.user.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import com.wellerix.goSmart.api.gateway.response.MemberLevelBenefitDefinitions
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetMemberLevelMileageBinding
import com.wellerix.goSmart.landing.ticket.detail.benefit.BenefitDetailActivity
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class MemberLevelMileageBottomSheetDialog : CPBottomSheetDialog<BottomSheetMemberLevelMileageBinding>() {
  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): BottomSheetMemberLevelMileageBinding {
    return BottomSheetMemberLevelMileageBinding.inflate(inflater, group, false)
  }

  override fun onSheetViewCreated(view: View, bundle: Bundle?) {
    setSheetTitle("回饋里程")
    getSheetBinding().role.setThrottledClickListener { requestMileageRebate(this) }
    getSheetBinding().list.setThrottledClickListener { openRewardMileage(this) } // 回饋里程紀錄
    getSheetBinding().qa.setThrottledClickListener { openFaq(this) }
  }

  companion object {
    private fun openFaq(dialog: MemberLevelMileageBottomSheetDialog) {
      CommonWebViewActivity.createIntent(dialog.context, null, url = "https://www.rental.example/information/faq/category/7?t=${System.currentTimeMillis()}")?.also {
        dialog.startActivity(it)
        dialog.dismissSheet()
      }
    }

    /**
     * Every caller shows and hides the same loadingDialog owned by the sheet.
     */
    private fun getProgress(dialog: MemberLevelMileageBottomSheetDialog): TipDialog {
      return dialog.loadingDialog
    }

    /**
     * Shows the loader before subscribing, so it stays up until one of the two handlers hides it.
     */
    private fun requestMileageRebate(dialog: MemberLevelMileageBottomSheetDialog) {
      getProgress(dialog).showLoading()
      GatewayAuditService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        .queryBenefitRental(BenefitRentalType.MileageRebate)
        .subscribe(
          {
            handleMileageResponse(dialog, it)
          },
          ErrorHandler(dialog),
        )
    }

    private fun handleMileageResponse(
      dialog: MemberLevelMileageBottomSheetDialog,
      response: BaseGatewayResponse<List<MemberLevelBenefitDefinitions>>,
    ) {
      getProgress(dialog).hideLoading()
      // Only the first definition is used; null data or an empty list falls through to the web
      // page.
      val definitions = response.data?.firstOrNull()
      if (definitions != null) {
        BenefitDetailActivity.createIntent(
          context = dialog.context,
          benefitDefinitions = definitions,
        )?.also {
          dialog.startActivity(it)
        }
        // In this branch the sheet is dismissed even if no intent was built, unlike the fallback
        // branch, which dismisses only inside also.
        dialog.dismissSheet()
      } else {
        // The t parameter carries the current time in milliseconds, giving each request a distinct
        // URL.
        CommonWebViewActivity.createIntent(dialog.context, null, url = "https://www.rental.example/information/memberBenefit?t=${System.currentTimeMillis()}")?.also {
          dialog.startActivity(it)
          dialog.dismissSheet()
        }
      }
    }

    /**
     * Holds the sheet, so that errors passed to otherDo can hide its loader and fall back to the
     * same member-benefit page used for an empty response.
     */
    internal class ErrorHandler(private val dialog: MemberLevelMileageBottomSheetDialog) : ApiErrorHandler() {
      override fun otherDo(e: Throwable?) {
        getProgress(dialog).hideLoading()
        CommonWebViewActivity.createIntent(dialog.context, null, url = "https://www.rental.example/information/memberBenefit?t=${System.currentTimeMillis()}")?.also {
          dialog.startActivity(it)
          dialog.dismissSheet()
        }
      }
    }

    /**
     * Opens the reward mileage history web page and closes the sheet only when an intent is built.
     */
    private fun openRewardMileage(dialog: MemberLevelMileageBottomSheetDialog) {
      CommonWebViewActivity.createIntent(dialog.context, null, url = "https://www.rental.example/member/rewardMileage?t=${System.currentTimeMillis()}")?.also {
        dialog.startActivity(it)
        dialog.dismissSheet()
      }
    }
  }
}
