/*
 * Shows a bottom sheet with close, back-to-reserve and gotoMap buttons. Each button dismisses the
 * sheet and reports the click to SensorsDataAutoTrackHelper. The back-to-reserve button is shown
 * only when the Boolean stored in the arguments is true.
 */
package com.wellerix.goSmart.s2g.reserve.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellerix.goSmart.databinding.BottomSheetChargingMapDialogBinding
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ChargingMapBottomSheetDialog() : BindingBottomSheetDialogFragment<BottomSheetChargingMapDialogBinding>() {

    // The choice travels in the arguments, so a sheet the system recreates keeps it.
    constructor(showBackToReserve: Boolean) : this() {
        // This key must match the one read by showBackToReserve; otherwise the flag always reads
        // false and the button stays hidden.
        arguments = Bundle().apply { putBoolean("extra.key.show.back.to.reserve", showBackToReserve) }
    }

    /**
     * Reads false when arguments is null, as with the no-argument constructor, because null ==
     * true is false.
     */
    val showBackToReserve get() = arguments?.getBoolean("extra.key.show.back.to.reserve") == true

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): BottomSheetChargingMapDialogBinding {
        return BottomSheetChargingMapDialogBinding.inflate(inflater, container, false)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.close.setOnClickListener {
            this.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.backToReserve.setOnClickListener {
            this.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.gotoMap.setOnClickListener { clickedView ->
            activity?.let {
                FeatureIconModel.ChargingMap.actionClick(it)
            }
            this.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
        // Runs after the listeners are attached, so a hidden button still has its listener but
        // cannot be tapped.
        binding.backToReserve.visibility = if (showBackToReserve) View.VISIBLE else View.GONE
    }
}
