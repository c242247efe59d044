package com.wellerix.goSmart.landing.home.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellerix.goSmart.charging.ngs.NGSChargingMapActivity
import com.wellerix.goSmart.databinding.BottomSheetChargingMapSelectorDialogBinding
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment

class ChargingMapSelectorDialog(
    private val activity: Activity,
    private val carSeries: String?,
): BindingBottomSheetDialogFragment<BottomSheetChargingMapSelectorDialogBinding>() {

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
            FeatureIconModel.ChargingMap.actionClick(activity)
        }
        binding.goToContractCharging.setOnClickListener {
            dismiss()
            NGSChargingMapActivity.newIntent(activity, carSeries)?.let { activity.startActivity(it) }
        }
    }
}
