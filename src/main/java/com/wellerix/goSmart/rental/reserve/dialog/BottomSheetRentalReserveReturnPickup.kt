/*
 * Bottom sheet where the user enters pickup and return locations and sees the member benefit for
 * pickup and return. showDialog stores the callback and the initial texts before calling show, and
 * onContentReady reads them later when the content is built, so they must be set before the sheet
 * is shown. The confirm button starts disabled and becomes enabled after either field's text
 * changes. Pressing it passes both trimmed texts to the callback and dismisses the sheet.
 */
package com.wellerix.goSmart.rental.reserve.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.membership.MemberLevelManager
import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import com.wellerix.goSmart.api.gateway.response.MemberLevelType
import com.wellerix.goSmart.databinding.BottomSheetFooterButtonBinding
import com.wellerix.goSmart.databinding.BottomSheetRentalReserveReturnPickupBinding
import com.wellerix.goSmart.view.dialog.CPFooterBottomSheetDialog
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class BottomSheetRentalReserveReturnPickup :
    CPFooterBottomSheetDialog<
            BottomSheetRentalReserveReturnPickupBinding,
            BottomSheetFooterButtonBinding
            >() {

    private var onConfirm: ((String, String) -> Unit)? = null
    private var initialPickupLocation: String? = null
    private var initialReturnLocation: String? = null

    override fun onContentReady(view: View, savedInstanceState: Bundle?) {
        setTitle("到府/非門市取還車")

        // Toggles the panel by inverting its current visibility and updates the label to match.
        bodyBinding.moreContent.setThrottledClickListener {
            bodyBinding.moreContentPanel.apply {
                setMoreContentExpanded(!isVisible)
            }
        }

        // Any change in either field enables confirm; it never disables it again.
        bodyBinding.pickupLocation.doOnTextChanged = { _, _, _, _ ->
            footerBinding.action.isEnabled = true
        }

        bodyBinding.returnLocation.doOnTextChanged = { _, _, _, _ ->
            footerBinding.action.isEnabled = true
        }

        footerBinding.action.setThrottledClickListener {
            // The texts are trimmed before they are handed over, so surrounding spaces are never
            // passed to the callback.
            onConfirm?.invoke(
                bodyBinding.pickupLocation.text.trim().toString(),
                bodyBinding.returnLocation.text.trim().toString()
            )
            dismiss()
        }

        (MemberLevelManager.cachedResponse?.getCurrentLevelType() ?: MemberLevelType.Copper).let { memberLevelType ->
            bodyBinding.icon.setImageResource(memberLevelType.benefitIcon)
        }

        // If no benefit is found, both texts are set to null.
        MemberLevelManager.getMemberBenefit(BenefitRentalType.PickupReturn).let {
            bodyBinding.name.text = it?.definitions?.benefitName
            bodyBinding.text.text = it?.definitions?.description
        }

        // A null initial value shows an empty field.
        bodyBinding.pickupLocation.setText(initialPickupLocation ?: "")
        bodyBinding.returnLocation.setText(initialReturnLocation ?: "")

        // The sheet opens with the extra content panel expanded.
        setMoreContentExpanded(true)

        // This runs after the setText calls, so even if filling the fields fires the text
        // listeners, the button starts disabled until the user edits a field.
        footerBinding.action.isEnabled = false

    }

    private fun setMoreContentExpanded(expanded:Boolean){
        bodyBinding.moreContentPanel.isVisible = expanded
        bodyBinding.moreContent.text =
            if (expanded) "顯示較少" else "顯示較多"

    }

    // pickupLatitude and returnLatitude are used as the initial texts of the pickup and return
    // fields.
    fun showDialog(
        fragmentManager: FragmentManager,
        pickupLatitude: String?,
        returnLatitude: String?,
        onConfirm: (String, String) -> Unit
    ) {

        this@BottomSheetRentalReserveReturnPickup.onConfirm = onConfirm
        initialPickupLocation = pickupLatitude
        initialReturnLocation = returnLatitude

        this@BottomSheetRentalReserveReturnPickup.show(fragmentManager, null)
    }
}
