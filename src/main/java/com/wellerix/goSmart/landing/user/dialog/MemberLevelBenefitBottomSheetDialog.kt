/*
 * Builds a bottom sheet about member-level benefits. Its message comes from the tier data that
 * MemberLevelManager has already cached, and no network request is made here. Three throttled
 * buttons lead onward: one goes through NotificationRouter and two open web pages in
 * CommonWebViewActivity. Each closes the sheet once it has something to open.
 */
package com.wellerix.goSmart.landing.user.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.wellerix.goSmart.api.gateway.response.MemberLevelStatus
import com.wellerix.goSmart.api.gateway.response.Notification
import com.wellerix.goSmart.databinding.BottomSheetMemberLevelBenefitBinding
import com.wellerix.goSmart.manager.NotificationRouter
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.createBoldSpannable
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import app.membership.MemberLevelManager

class MemberLevelBenefitBottomSheetDialog : CPBottomSheetDialog<BottomSheetMemberLevelBenefitBinding>() {
  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): BottomSheetMemberLevelBenefitBinding {
    return BottomSheetMemberLevelBenefitBinding.inflate(inflater, group, false)
  }

  override fun onSheetViewCreated(view: View, bundle: Bundle?) {
    setSheetTitle("等級權益")
    val memberLevelManager = MemberLevelManager
    val memberLevel = memberLevelManager.getCachedResponse()
    // Without a cached response or a next tier the name is empty, so the message has nothing to
    // bold.
    val level = memberLevel?.nextTier?.tierName ?: ""

    // Only PROMOTION and RENEWAL insert a verb into the message; any other status, or no cached
    // response, leaves it out.
    val claim = when (memberLevelManager.getCachedResponse()?.getCurrentLevelStatus()) {
      MemberLevelStatus.PROMOTION -> "升等"
      MemberLevelStatus.RENEWAL -> "可續等"
      else -> ""
    }
    // createBoldSpannable is given the tier name, so that substring of the message is shown in
    // bold.
    getSheetBinding().message.text = ("累計金額、公里為當前等級之累計，擇一達成${claim}為 $level。").createBoldSpannable(level)
    getSheetBinding().benefits.setThrottledClickListener { openMemberBenefit(this) }
    getSheetBinding().list.setThrottledClickListener { openTierTransactions(this) } // 積分紀錄
    getSheetBinding().qa.setThrottledClickListener { openFaq(this) }
  }

  companion object {
    private fun openMemberBenefit(dialog: MemberLevelBenefitBottomSheetDialog) { // 等級權益
      dialog.context?.also {
        // Opens the benefit page as an in-app, non-banner notification with click tracking on.
        NotificationRouter.routeNotification(
          it,
          notification = Notification.ticketMemberBenefit(),
          inApp = true,
          trackClick = true,
          isBanner = false,
        )
        dialog.dismissSheet()
      }
    }

    private fun openTierTransactions(dialog: MemberLevelBenefitBottomSheetDialog) {
      // The t query value is the current time in milliseconds, so each open requests a different
      // URL; the sheet closes only when an intent is built.
      CommonWebViewActivity.createIntent(dialog.context, null, url = "https://www.rental.example/member/tierTransactions?t=${System.currentTimeMillis()}")?.also {
        dialog.startActivity(it)
        dialog.dismissSheet()
      }
    }

    private fun openFaq(dialog: MemberLevelBenefitBottomSheetDialog) {
      CommonWebViewActivity.createIntent(dialog.context, null, url = "https://www.rental.example/information/faq/category/7?t=${System.currentTimeMillis()}")?.also {
        dialog.startActivity(it)
        dialog.dismissSheet()
      }
    }
  }
}
