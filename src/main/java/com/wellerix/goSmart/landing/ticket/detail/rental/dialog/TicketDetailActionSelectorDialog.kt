/*
 * Shows a bottom sheet with up to three tappable actions, one per coupon type, in fixed layout
 * slots. The nested checks in initViews fill slots in list order and hide the first slot left
 * unfilled. Each filled slot runs the coupon type's click action against the host activity, then
 * calls the caller's needFinish callback, then closes the sheet.
 */
package com.wellerix.goSmart.landing.ticket.detail.rental.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.DialogTicketDetailActionSelectorBinding
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment

/**
 * Both the coupon list and the needFinish callback come in through the constructor, not the
 * fragment arguments.
 */
internal class TicketDetailActionSelectorDialog(
    private val couponTypes: List<CouponType>,
    private val needFinish: () -> Unit,
) : BindingBottomSheetDialogFragment<DialogTicketDetailActionSelectorBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = DialogTicketDetailActionSelectorBinding.inflate(inflater, container, false)

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.close.setOnClickListener {
            dismiss()
        }
        // Only the first three entries are used, for example a list of two fills slots 1 and 2 and
        // hides slot 3.
        if (couponTypes.isNotEmpty()) {
            bindFeature(
                binding.feature1,
                binding.feature1Icon,
                binding.feature1Text,
                couponTypes[0])
            if (couponTypes.size > 1) {
                bindFeature(
                    binding.feature2,
                    binding.feature2Icon,
                    binding.feature2Text,
                    couponTypes[1])
                if (couponTypes.size > 2) {
                    bindFeature(
                        binding.feature3,
                        binding.feature3Icon,
                        binding.feature3Text,
                        couponTypes[2])
                } else {
                    binding.feature3.isVisible = false
                }
            } else {
                binding.feature2.isVisible = false
            }
        } else {
            // With an empty list only slot 1 is hidden here; slots 2 and 3 keep the visibility set
            // in the layout.
            binding.feature1.isVisible = false
        }
    }

    /**
     * Makes the slot visible and sets its label from displayString.
     */
    private fun bindFeature(
        container: LinearLayoutCompat,
        icon: AppCompatImageView,
        text: AppCompatTextView,
        couponType: CouponType,
    ) {
        container.isVisible = true
        container.setOnClickListener {
            // A tap does nothing when the fragment has no activity, so needFinish and dismiss run
            // only after the action has been started.
            activity?.let { activity ->
                couponType.featureIconModel.actionClick(activity)
                needFinish()
                dismiss()
            }
        }
        text.text = couponType.displayString
        // Only Official and Smart2Go set an icon; any other type keeps the image set in the
        // layout.
        when (couponType) {
            CouponType.Official -> {
                icon.setImageResource(R.drawable.ic_bottomsheet_station)
            }
            CouponType.Smart2Go -> {
                icon.setImageResource(R.drawable.ic_bottomsheet_change)
            }
            else -> {
                // do nothing
            }
        }
    }
}
