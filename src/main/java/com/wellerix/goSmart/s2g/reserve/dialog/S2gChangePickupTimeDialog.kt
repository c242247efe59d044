/*
 * A bottom sheet that lets the user move a pickup time earlier or later by 10, 20 or 30 minutes.
 * showPicker stores the original time and the callback, then shows the sheet. initView later reads
 * both, so they must be set before the sheet is shown. The confirm button closes the sheet and
 * reports the direction and the minute count.
 */
package com.wellerix.goSmart.s2g.reserve.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.databinding.WidgetS2gChangePickupTimeBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.selvotor.commonbase.view.pickerView.ArrayWheelAdapter

class S2gChangePickupTimeDialog : CPBottomSheetDialog<WidgetS2gChangePickupTimeBinding>() {
    private var pickupTime: String = ""
    private var onConfirm: ((Boolean, Int) -> Unit)? = null

    override fun inflateVB(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): WidgetS2gChangePickupTimeBinding {
        return WidgetS2gChangePickupTimeBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setDialogTitle("變更取車時間")
        // This is the direction wheel. Its index is compared with 0 in the confirm handler, so the
        // order of these two entries fixes the meaning of the Boolean passed back.
        requireBinding().options1.adapter =
            ArrayWheelAdapter(arrayListOf("提早", "延後"), 2)
        requireBinding().options1.currentItem = 0
        requireBinding().options1.setTextSize(16f)
        requireBinding().options1.setCyclic(false)

        // The minutes passed back come from the index, not from these labels: index 2 gives 2 * 10
        // + 10 = 30. Changing this list means changing that formula too.
        requireBinding().options2.adapter = ArrayWheelAdapter(arrayListOf("10", "20", "30"), 3)
        requireBinding().options2.currentItem = 0
        requireBinding().options2.setTextSize(23f)
        requireBinding().options2.setCyclic(false)
        requireBinding().options2.setLabel("  分鐘")

        requireBinding().confirm.setOnClickListener { clicked ->
            dismissSheet()
            // First wheel: index 0 means earlier; second wheel maps to 10/20/30 minutes
            onConfirm?.invoke(
                requireBinding().options1.currentItem == 0,
                requireBinding().options2.currentItem * 10 + 10
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }

        requireBinding().time.text = "原取車時間：${pickupTime}"
    }

    fun showPicker(
        manager: FragmentManager,
        pickupTime: String,
        onClickedConfirm: (Boolean, Int) -> Unit
    ) {
        this.pickupTime = pickupTime
        this.onConfirm = onClickedConfirm
        super.showSheet(manager)
    }
}
