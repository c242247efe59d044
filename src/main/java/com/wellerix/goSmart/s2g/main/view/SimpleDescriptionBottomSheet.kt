/*
 * A bottom sheet that shows a title and description passed to its constructor and closes from its
 * close button. The base class inflates the view through inflateBinding, then initViews fills both
 * text views.
 */
package com.wellerix.goSmart.s2g.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.wellerix.goSmart.databinding.BottomSheetSimpleDescriptionBinding
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SimpleDescriptionBottomSheet(
	val title: String,
	val desc: String,
) : BindingBottomSheetDialogFragment<BottomSheetSimpleDescriptionBinding>() {
	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetSimpleDescriptionBinding =
		BottomSheetSimpleDescriptionBinding.inflate(inflater, container, false)

	override fun initViews(view: View, savedInstanceState: Bundle?) {
		// Dismisses first, then records the click for analytics.
		binding.close.setOnClickListener {
			dismiss()

			SensorsDataAutoTrackHelper.trackViewOnClick(it)
		}
		binding.title.text = title
		binding.description.text = desc
	}
}
