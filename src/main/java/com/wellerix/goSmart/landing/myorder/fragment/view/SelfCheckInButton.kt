/*
 * Renders the self-check-in entry for an order as a compound widget whose visibility, enabled
 * state, label, message and arrow are all set by applyStatus from a SelfCheckInStatus and a pickup
 * start time. For a pending status, the button is enabled only once the server clock has passed
 * the start time. The overridden setEnabled passes the enabled state on to the inner button. The
 * companion functions open the check-in result bottom sheet and, through its callback, the pickup
 * point bottom sheet.
 */
package com.wellerix.goSmart.landing.myorder.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.api.gateway.response.SelfCheckInStatus
import com.wellerix.goSmart.databinding.WidgetSelfCheckInButtonBinding
import com.wellerix.goSmart.landing.myorder.fragment.dialog.SelfCheckInDepartCarBottomSheetDialog
import com.wellerix.goSmart.landing.myorder.fragment.dialog.SelfCheckInResultBottomSheetDialog
import com.wellerix.goSmart.manager.ServerTimeManager
import com.selvotor.commonbase.util.extension.formatDateTaipei

class SelfCheckInButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate with this as the parent adds the layout's views directly into this
     * ConstraintLayout.
     */
    private val binding: WidgetSelfCheckInButtonBinding =
        WidgetSelfCheckInButtonBinding.inflate(LayoutInflater.from(context), this)

    fun applyStatus(status: SelfCheckInStatus?, startTime: Long?) {
        // The status message is the default text; only the PENDING branch may replace it, and
        // every other visible state keeps it.
        binding.message.text = status?.message
        when (status) {
            SelfCheckInStatus.PENDING -> {
                isVisible = true
                // A null start time becomes 0, which always disables the button and shows the
                // not-yet-time message.
                val time = startTime ?: 0L
                // Uses the server time, not the device clock. Example: with startTime 1000 and
                // serverTime 1500, the button is enabled and keeps the status message; with
                // serverTime 900, it is disabled and the message shows the formatted start time.
                val canButtonEnable =
                    time > 0 && ServerTimeManager.instance.serverTime > time
                isEnabled = canButtonEnable
                binding.button.text = "進行線上報到"
                when {
                    time <= 0 -> binding.message.text = "未達取車時間"
                    !canButtonEnable -> {
                        binding.message.text =
                            "${time.formatDateTaipei("yyyy/MM/dd HH:mm")}後可報到"
                    }
                }

                binding.arrow.isVisible = false
            }

            // Both verified states look the same: a disabled button with no arrow.
            SelfCheckInStatus.VERIFIED, SelfCheckInStatus.VERIFIED_BUT_ERROR -> {
                isVisible = true
                isEnabled = false
                binding.button.text = "已完成自助報到"
                binding.arrow.isVisible = false
            }

            // The only state that shows the arrow.
            SelfCheckInStatus.WAITING_PICKUP -> {
                isVisible = true
                isEnabled = true
                binding.button.text = "報到點位置"
                binding.arrow.isVisible = true

            }

            SelfCheckInStatus.CANCELLED -> {
                isVisible = true
                isEnabled = false
                binding.button.text = "請至櫃檯報到"
                binding.arrow.isVisible = false
            }

            // Hidden states only toggle visibility, so the label and message keep whatever an
            // earlier call set.
            SelfCheckInStatus.COMPLETED -> {
                isVisible = false
            }

            null -> {
                isVisible = false
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A ViewGroup's enabled state does not reach its children, so the inner button is updated
        // by hand.
        binding.button.isEnabled = enabled
    }

    companion object {
        fun showResultDialog(fragmentManager: FragmentManager, detail: RentalOrderDetail?) {
            // A null detail opens nothing.
            detail?.also {
                val bottomSheet = SelfCheckInResultBottomSheetDialog()
                bottomSheet.showWithStatus(
                    fragmentManager,
                    it.selfCheckInStatus,
                    fromOrderList = true
                ) {
                    // The callback reuses the same order detail to open the pickup point sheet.
                    showDepartCarDialog(fragmentManager, it)
                }
            }
        }

        fun showDepartCarDialog(fragmentManager: FragmentManager, detail: RentalOrderDetail?) {
            detail?.also {
                val bottomSheet = SelfCheckInDepartCarBottomSheetDialog()
                bottomSheet.showWithPhotos(fragmentManager, it.pickupPointPhotos, it.pickupPointDescr)
            }
        }
    }
}
