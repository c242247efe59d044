/*
 * Bottom sheet that tells the user how much baggage the chosen car model's trunk holds.
 * showWithModel stores the model before showing the sheet, so initView can read it when the view
 * is built.
 */
package com.wellerix.goSmart.rental.car.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.wellerix.goSmart.api.gateway.response.CarModel
import com.wellerix.goSmart.databinding.BottomSheetCarModelPickerBaggageBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.createBoldSpannable

class CarModelPickerBaggageBottomSheetDialog : CPBottomSheetDialog<BottomSheetCarModelPickerBaggageBinding>() {

    private var carModel: CarModel? = null

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): BottomSheetCarModelPickerBaggageBinding {
        return BottomSheetCarModelPickerBaggageBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle("後車廂行李數")
        // With no model set, the text is empty. The message adds that items of 24 inches or more
        // count as two, and the baggage text is passed as the part to set in bold.
        val baggageText = carModel?.getBaggageTextForBottomSheet().orEmpty()
        binding.message.text = createBoldSpannable(
            message = "本車輛最多可乘載 $baggageText；24吋以上，一件算 2件。",
            "$baggageText"
        )
    }

    fun showWithModel(manager: FragmentManager, carModel: CarModel) {
        this.carModel = carModel
        show(manager, null)
    }
}
