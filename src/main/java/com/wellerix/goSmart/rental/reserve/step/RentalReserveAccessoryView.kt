/*
 * The accessory step of the rental reservation flow. The init block inflates the layout and wires
 * three actions. The info card's back action forwards to goBackToMain. The return-pickup row opens
 * a bottom sheet and stores the chosen name and address in RentalOrderManager. The accessory row
 * forwards debounced taps while it is not loading. refreshSummary and updateTopHint read
 * everything they display from RentalOrderManager. Apart from canShowTopHint, the view keeps no
 * order state. The return-pickup row's visibility is decided once during init, from the member
 * benefit check and the manager's flag.
 */
package com.wellerix.goSmart.rental.reserve.step

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.membership.MemberLevelManager
import com.wellerix.goSmart.api.gateway.response.BenefitBuType
import com.wellerix.goSmart.databinding.WidgetRentalReserveAccessoryBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.rental.reserve.RentalReserveActivity
import com.wellerix.goSmart.rental.reserve.dialog.BottomSheetRentalReserveReturnPickup
import com.selvotor.commonbase.util.extension.setDebouncedClickListener
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import callback.ActionCallback

class RentalReserveAccessoryView : RentalReserveBasicView<WidgetRentalReserveAccessoryBinding> {


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var onClickAccessory: ActionCallback? = null
    var onReturnPickupChanged: ActionCallback? = null
    var goBackToMain: ActionCallback? = null
    /**
     * Assigned in the init block, which runs after the super constructor in all three
     * constructors.
     */
    override var binding: WidgetRentalReserveAccessoryBinding

    override var viewStep: RentalReserveActivity.ViewStep = RentalReserveActivity.ViewStep.Accessory

    /**
     * Also gates accessory taps, because the debounce condition below reads it.
     */
    var showAccessoryLoading: Boolean
        get() = binding.accessoryItem.showLoading
        set(value) {
            binding.accessoryItem.showLoading = value
        }

    /**
     * Setting it reruns updateTopHint at once, and false hides the hint.
     */
    var canShowTopHint: Boolean = true
        set(value) {
            field = value
            updateTopHint()
        }

    init {
        binding = WidgetRentalReserveAccessoryBinding.inflate(LayoutInflater.from(context), this, true)


        binding.accessoryInfoCard.goBackToMain = {
            goBackToMain?.invoke()
        }

        binding.returnPickupItem.setThrottledClickListener {
            // If no activity is available, the tap does nothing.
            val activity = getActivity?.invoke() ?: return@setThrottledClickListener
            BottomSheetRentalReserveReturnPickup().showDialog(
                activity.supportFragmentManager,
                RentalOrderManager.getReturnPickupName(),
                RentalOrderManager.getReturnPickupAddress()
            ) { pickupName, pickupAddress ->
                RentalOrderManager.setReturnPickupName(pickupName)
                // Both values are stored before refreshSummary runs, so the row label reflects the
                // new choice before listeners are notified.
                RentalOrderManager.setReturnPickupAddress(pickupAddress)
                refreshSummary()
                onReturnPickupChanged?.invoke()
            }
        }

        // The first lambda is a condition, so taps are dropped while showAccessoryLoading is true.
        binding.accessoryItem.setDebouncedClickListener({ !showAccessoryLoading }, {
            onClickAccessory?.invoke()
        })

        // In layout preview the manager calls are skipped, leaving the return-pickup row's
        // visibility and the hint as they are in the layout.
        if (!isInEditMode) {
            binding.returnPickupItem.isVisible =
                MemberLevelManager.canUsePickupReturn(BenefitBuType.ShortRental) && RentalOrderManager.isReturnPickupEnabled()
            updateTopHint()
        }
    }

    fun refreshSummary() {
        // Example: two accessories give a label with 2; zero clears the label.
        val accessoryCount = RentalOrderManager.countAccessories(RentalOrderManager.getSelectedAccessories())
        if (accessoryCount > 0) {
            binding.accessoryItem.text = "$accessoryCount 件"
        } else {
            binding.accessoryItem.text = null
        }

        // Null and empty both count as absent. Either a name or an address alone is enough to show
        // the label.
        val hasPickupName = RentalOrderManager.getReturnPickupName()?.isNotEmpty() == true
        val hasPickupAddress = RentalOrderManager.getReturnPickupAddress()?.isNotEmpty() == true
        if (hasPickupName || hasPickupAddress) {
            binding.returnPickupItem.text = "已指定"
        } else {
            binding.returnPickupItem.text = null
        }
    }

    fun updateTopHint() {
        if (!canShowTopHint) {
            binding.accessoryTopHint.isVisible = false
            return
        }

        // Without a selected model it returns without touching the hint, so the hint keeps its
        // earlier state.
        val rentalQuote = RentalOrderManager.getSelectedCarModel() ?: return
        if (rentalQuote.specified) {
            // Example: a specified model with a daily saving of 120 shows 120 in the hint, and a
            // saving of 0 hides it. The saving is read again to build the text.
            if (RentalOrderManager.getUnspecifiedDailySaving() > 0) {
                binding.accessoryTopHint.text =
                    "若選擇不指定車型，每日可為您省下${RentalOrderManager.getUnspecifiedDailySaving()}元"
                binding.accessoryTopHint.isVisible = true
            } else {
                binding.accessoryTopHint.isVisible = false
            }
        } else {
            // An unspecified model always shows this fixed text, whatever the saving.
            binding.accessoryTopHint.text = "您真內行，選擇不指定車型方案最優惠。"
            binding.accessoryTopHint.isVisible = true
        }
    }
}
