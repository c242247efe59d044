/*
 * A vertical LinearLayoutCompat that inflates its binding layout into itself, styles the new-year
 * text and opens a notice dialog when the new-year panel is clicked. The identity panel is shown
 * only when AccountManager reports a current user, and is always shown in the layout editor. All
 * three constructors repeat the same setup, so a change to one must be made in the other two.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.databinding.S2gBasicInfoViewBinding
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.util.extension.applyTextStyle
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.wellerix.goSmart.manager.ParkingLotManager

class S2gBasicInfoView : LinearLayoutCompat {

    /**
     * Holds the views inflated with this view as their parent, so they sit directly inside this
     * layout.
     */
    val binding: S2gBasicInfoViewBinding

    constructor(context: Context) : super(context) {
        binding = S2gBasicInfoViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        binding.newYearText.applyTextStyle()
        // The listener passes this view so the dialog is built from its context.
        binding.newYearPanel.setThrottledClickListener { showNewYearDialog(this) }
        // Visibility is set only at construction, so it does not follow a later login or logout.
        if (isInEditMode) {
            binding.identityPanel.isVisible = true
        } else {
            binding.identityPanel.isVisible = AccountManager.getCurrentUser() != null
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = S2gBasicInfoViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        binding.newYearText.applyTextStyle()
        binding.newYearPanel.setThrottledClickListener { showNewYearDialog(this) }
        if (isInEditMode) {
            binding.identityPanel.isVisible = true
        } else {
            binding.identityPanel.isVisible = AccountManager.getCurrentUser() != null
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = S2gBasicInfoViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        binding.newYearText.applyTextStyle()
        binding.newYearPanel.setThrottledClickListener { showNewYearDialog(this) }
        if (isInEditMode) {
            binding.identityPanel.isVisible = true
        } else {
            binding.identityPanel.isVisible = AccountManager.getCurrentUser() != null
        }
    }

    companion object {
        /**
         * 展示农历新年提示
         */
        private fun showNewYearDialog(view: S2gBasicInfoView) {
            // The wording is built from the lunar new year minimum rental hours and surcharge
            // rate, read from config on each click.
            AlertDialogBuilder2(view.context).createView().setCancelable(false)
                .setTitle("溫馨提醒")
                .setMessage(
                    ParkingLotManager.config.getNewYearDialogWording(
                        ParkingLotManager.config.lunarNewYearSetting.minRentalHours,
                        ParkingLotManager.config.lunarNewYearSetting.surchargeRate
                    )
                )
                .setPositiveButton("我知道了", null).show()
        }
    }
}
