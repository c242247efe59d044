/*
 * Shows a bottom sheet with two choices for an order that is not yet complete. Each button runs
 * the matching callback from the constructor, closes the sheet, then reports the click to
 * analytics. The content layout comes from onCreateBinding, and setupView sets the title on the
 * base frame.
 */
package com.wellerix.goSmart.landing.myorder.detail.rental.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.wellerix.goSmart.databinding.BottomSheetWelleRixDialogBinding
import com.wellerix.goSmart.databinding.BottomSheetSrentalNotCompleteOrderBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import callback.ActionCallback

class SRentalNotCompleteOrderDialog(
    private val onClickCancel: ActionCallback,
    private val onClickPayment: ActionCallback
) : CPBottomSheetDialog<BottomSheetSrentalNotCompleteOrderBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetSrentalNotCompleteOrderBinding {
        return BottomSheetSrentalNotCompleteOrderBinding.inflate(inflater, container, false)
    }

    /**
     * The cast requires the base layout to be BottomSheetWelleRixDialogBinding; any other binding
     * type throws ClassCastException here.
     */
    override fun setupView(view: View, savedInstanceState: Bundle?) {
        frameBinding().title.text = "訂單尚未完成"

        // Both handlers use the same order: the caller's action first, then dismissDialog, then
        // the analytics call. The callback therefore runs while the sheet is still attached.
        contentBinding.cancel.setOnClickListener {
            onClickCancel.invoke()
            this.dismissDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        contentBinding.payment.setOnClickListener {
            onClickPayment.invoke()
            this.dismissDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
