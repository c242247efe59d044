/*
 * Shows the outcome of a self check-in: the title, the animation and whether the depart-car button
 * is visible all come from the status passed to showWithStatus. The status, the caller's callback
 * and the return label are kept only in fields, so a recreated sheet closes itself at once.
 * Animations are posted to the animation view's queue so they start after layout.
 */
package com.wellerix.goSmart.landing.myorder.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellerix.goSmart.api.gateway.response.SelfCheckInStatus
import com.wellerix.goSmart.databinding.BottomSheetSelfCheckInResultBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class SelfCheckInResultBottomSheetDialog : CPBottomSheetDialog<BottomSheetSelfCheckInResultBinding>() {

    private var status: SelfCheckInStatus? = null
    /**
     * Runs only from the depart-car button, which is visible only for WAITING_PICKUP.
     */
    private var onDepartCarClick: (() -> Unit)? = null
    private var fromOrderList: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recreated by the system, the sheet has lost its status and callback, so it closes.
        if (savedInstanceState != null) return dismissDialog()
        setTitleText("")

        binding.apply {
            // Set before the status is checked, so the handler is attached even when the button
            // ends up hidden.
            departCar.setThrottledClickListener { onDepartCarClicked() }
            resultMessage.text = status?.resultMessage
            // VERIFIED and VERIFIED_BUT_ERROR show success without the button, WAITING_PICKUP
            // shows success with it, and CANCELLED shows the failure animation; COMPLETED, PENDING
            // and null keep the layout's title and play no animation.
            when (status) {
                SelfCheckInStatus.VERIFIED, SelfCheckInStatus.VERIFIED_BUT_ERROR -> {
                    resultTitle.text = "報到成功"
                    departCar.visibility = View.GONE
                    playAnimationWhenReady("animations/ani_validating_ok.json")
                }
                SelfCheckInStatus.WAITING_PICKUP -> {
                    resultTitle.text = "報到成功"
                    departCar.visibility = View.VISIBLE
                    playAnimationWhenReady("animations/ani_validating_ok.json")
                }
                SelfCheckInStatus.CANCELLED -> {
                    resultTitle.text = "報到失敗"
                    departCar.visibility = View.GONE
                    playAnimationWhenReady("animations/ani_validating_fail.json")
                }
                SelfCheckInStatus.COMPLETED -> {
                    departCar.visibility = View.GONE
                }
                SelfCheckInStatus.PENDING, null -> {
                    departCar.visibility = View.GONE
                }
            }


            returnBtn.setThrottledClickListener { onReturnClicked() }
            // The label tells the user whether dismissing goes back to the order list or to the
            // order details, as the caller reported.
            returnBtn.text = if(fromOrderList) "返回訂單列表" else "返回訂單明細"
        }
    }

    private fun onDepartCarClicked() {
        // The callback runs before the sheet closes; when no callback is set, the sheet only
        // closes.
        onDepartCarClick?.invoke()
        dismiss()
    }

    private fun onReturnClicked() {
        dismiss()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): BottomSheetSelfCheckInResultBinding
            = BottomSheetSelfCheckInResultBinding.inflate(inflater, container, false)

    // Deferred until the view is laid out
    private fun playAnimationWhenReady(fileName: String) {
        binding.lottie.post { playLottieAnimation(this, fileName) }
    }

    /**
     * Cancelling a running animation first makes a repeated call start the new file from the
     * beginning, and repeatCount 0 plays it once.
     */
    private fun playLottieAnimation(dialog: SelfCheckInResultBottomSheetDialog, fileName: String) {
        dialog.binding.lottie.apply {
            if (this.isAnimating) {
                this.cancelAnimation()
            }
            repeatCount = 0
            setAnimation(fileName)
            playAnimation()
        }
    }

    /**
     * Fills every field before show, because onViewCreated reads them and a missing status falls
     * into the no-animation branch.
     */
    fun showWithStatus(
        fragmentManager: androidx.fragment.app.FragmentManager,
        status: SelfCheckInStatus?,
        fromOrderList: Boolean,
        onClickDepartCar: () -> Unit
    ) {
        this.status = status
        this.fromOrderList = fromOrderList
        onDepartCarClick = onClickDepartCar
        super.show(fragmentManager, null)
    }

}
