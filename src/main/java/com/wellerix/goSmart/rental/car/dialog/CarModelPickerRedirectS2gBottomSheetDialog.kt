/*
 * Shows a bottom sheet with the distance from the store to the nearest station and offers to
 * redirect to the map. The caller passes the distance text, unit and redirect callback through the
 * constructor. initViews wires three buttons: close and back-to-reserve only dismiss, while the
 * map button runs the callback first. Each click is reported to the analytics helper after the
 * dismiss call.
 */
package com.wellerix.goSmart.rental.car.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.databinding.BottomSheetCarModelPickerRedirectS2gBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.createBoldSpannable
import com.selvotor.commonbase.util.extension.createColorSpannable
import com.selvotor.commonbase.util.extension.setBoldText
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

internal class CarModelPickerRedirectS2gBottomSheetDialog(
    val distanceText: String = "",
    val distanceUnit: String = "",
    val onClickRedirect: () -> Unit = {}
) : BindingBottomSheetDialogFragment<BottomSheetCarModelPickerRedirectS2gBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetCarModelPickerRedirectS2gBinding {
        return BottomSheetCarModelPickerRedirectS2gBinding.inflate(inflater, container, false)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Recreated by the system, the sheet has lost the caller's distance and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        binding.close.setOnClickListener { onCloseClick(it) }
        binding.backToReserve.setOnClickListener { onBackToReserveClick(it) }
        binding.gotoMap.setOnClickListener { onGotoMapClick(it) }

        // Two fixed phrases in the body text are made bold by separate calls.
        binding.text.setBoldText("駕照")
        binding.text.setBoldText("身分證")
        // The map button label ends with the distance and its unit, and both are made bold. For
        // example, "1.2" and "km" give a label ending in "1.2km" with both parts styled.
        binding.gotoMap.text = (
            "最近站點距離門市 ${distanceText}${distanceUnit}"
                .createBoldSpannable(distanceText)
                .createBoldSpannable(distanceUnit)
                .apply {
                    // Inside apply the spannable is the receiver, so the color calls act on it.
                    // Context is null once the fragment is detached, and then the parts stay bold
                    // but are not colored gray.
                    context?.let {
                        createColorSpannable(distanceText, ContextCompat.getColor(it, R.color.gray_06))
                        createColorSpannable(distanceUnit, ContextCompat.getColor(it, R.color.gray_06))
                    }
                }
        )
    }

    private fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onBackToReserveClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onGotoMapClick(view: View) {
        // The callback runs before dismiss, so the caller's redirect starts while the sheet is
        // still attached.
        onClickRedirect.invoke()
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
