/*
 * Bottom sheet for the estimated-amount breakdown. When the sheet view is created, it sets a fixed
 * title and asks the amount view in the content binding to set up its content types.
 */
package com.wellerix.goSmart.rental.reserve.dialog.calculation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellerix.goSmart.databinding.BottomSheetRentalReserveCalculationBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog

class RentalReserveCalculationBottomSheet : CPBottomSheetDialog<BottomSheetRentalReserveCalculationBinding>() {
    override fun createSheetBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = BottomSheetRentalReserveCalculationBinding.inflate(inflater, container, false)
    override fun onSheetViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title is a hard-coded literal, not a string resource, so it is not localized.
        setSheetTitle("預估金額")
        contentBinding().amountView.setupContentTypes()
    }
}
