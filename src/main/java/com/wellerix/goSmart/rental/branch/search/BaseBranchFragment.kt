/*
 * Base class for fragments hosted in the branch picker. Each member forwards to
 * BranchPickerActivity when that is the host, and otherwise falls back to a fixed default. This
 * lets fragments read the picker's settings and push branches back without holding an activity
 * reference. With any other host, the two setters do nothing.
 */
package com.wellerix.goSmart.rental.branch.search

import androidx.viewbinding.ViewBinding
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.binding.BindingFragment

abstract class BaseBranchFragment<BindingType : ViewBinding, T : LifecycleListener> :
    BindingFragment<BindingType, T>() {

    /**
     * @return 站點代號
     */
    fun getStationCode(): String? = if (activity is BranchPickerActivity) {
        (activity as BranchPickerActivity).getStationCode()
    } else {
        // A detached fragment also lands here, because a null activity fails the type check.
        null
    }

    /**
     * Outside the picker, the different pick/return flag, the pickup flag and isShowDiscount all
     * default to true.
     */
    fun isDifferentPickReturn(): Boolean = if (activity is BranchPickerActivity) {
        (activity as BranchPickerActivity).isDifferentPickReturn()
    } else {
        true
    }

    fun isPickup(): Boolean = if (activity is BranchPickerActivity) {
        (activity as BranchPickerActivity).isPickup()
    } else {
        true
    }

    /**
     * 顯示分店資訊
     */
    fun showBranch(branch: GalsaLix) {
        if (activity is BranchPickerActivity) run {
            val  pkActivity = activity as BranchPickerActivity
            pkActivity.showBranchInCard(branch)
        }
    }

    val isShowDiscount
        get() = if (activity is BranchPickerActivity) {
            (activity as BranchPickerActivity).isShowDiscount()
        } else
            true

    fun setNearStationBranch(branch: GalsaLix?) {
        if (activity is BranchPickerActivity) {
            val pkActivity = activity as BranchPickerActivity
            pkActivity.setNearStationBranch(branch)
        }
    }
}
