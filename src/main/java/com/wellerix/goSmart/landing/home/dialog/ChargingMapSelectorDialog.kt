/*
 * Shows a bottom sheet that lets the user pick between the regular charging map and the contract
 * charging map, then opens the chosen one from the host activity. Each of the three buttons
 * dismisses the sheet before doing anything else.
 */
package com.wellerix.goSmart.landing.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellerix.goSmart.charging.ngs.NGSChargingMapActivity
import com.wellerix.goSmart.databinding.BottomSheetChargingMapSelectorDialogBinding
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment

class ChargingMapSelectorDialog(): BindingBottomSheetDialogFragment<BottomSheetChargingMapSelectorDialogBinding>() {

    // The car series travels in the arguments, so a sheet the system recreates keeps it.
    constructor(carSeries: String?) : this() {
        arguments = Bundle().apply { putString("extra.key.car.series", carSeries) }
    }

    /**
     * Read from the arguments on every access, so it is null when the no-argument constructor was
     * used.
     */
    private val carSeries get() = arguments?.getString("extra.key.car.series")

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetChargingMapSelectorDialogBinding = BottomSheetChargingMapSelectorDialogBinding.inflate(inflater, container, false)

    override fun onBindingViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.close.setOnClickListener {
            dismiss()

        }
        binding.goToNormalCharging.setOnClickListener {
            dismiss()
            FeatureIconModel.ChargingMap.actionClick(requireActivity())
        }
        binding.goToContractCharging.setOnClickListener {
            dismiss()
            // The contract map gets the stored car series; when newIntent yields null, nothing is
            // started.
            NGSChargingMapActivity.newIntent(requireActivity(), carSeries)?.let { requireActivity().startActivity(it) }
        }
    }
}
