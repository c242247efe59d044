/*
 * Shows a bottom sheet listing car-issue options, and each tap opens the renting report screen for
 * the chosen option. Callers use showWithOptions, which stores the option list and the order
 * detail in the fragment arguments before showing the sheet. initViews later reads both back from
 * those arguments, so the arguments are the only state shared between the two steps.
 */
package com.wellerix.goSmart.s2g.renting.report.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsModel
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail
import com.wellerix.goSmart.databinding.BottomSheetS2gCarIssueReportBinding
import com.wellerix.goSmart.s2g.renting.report.S2gRentingReportActivity
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.util.extension.getSerializableListCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class CarIssueReportBottomSheetDialog : CPBottomSheetDialog<BottomSheetS2gCarIssueReportBinding>() {

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        setSheetTitle("您要回報的是...")
        // Clears the root before adding rows, so the list is rebuilt from the arguments each time
        // views are initialised rather than appended to.
        binding.root.removeAllViews()
        arguments?.getSerializableListCompat(
            "extra.key.option.list",
            S2gCarIssueOptionsModel::class.java
        )?.forEach {

            // Options with a null type get no row at all; options without a description still get
            // a row, with an empty title.
            if (it.type != null) {
                val bottomsheetSelectionView = BottomSheetSelectionView(binding.root.context)
                bottomsheetSelectionView.title = it.description ?: ""
                bottomsheetSelectionView.text = null
                bottomsheetSelectionView.setIcon(R.drawable.ic_bottomsheet_wrench)
                // Keeps the option object on its row view.
                bottomsheetSelectionView.tag = it
                // The order detail is read back from the arguments at click time. The activity is
                // started only if createIntentWithDetail returns a non-null intent, but the sheet
                // is dismissed either way.
                bottomsheetSelectionView.setThrottledClickListener {
                    S2gRentingReportActivity.createIntentWithDetail(
                        activity, it,
                        arguments?.getSerializableCompat(
                            "extra.key.order.detail",
                            S2gOrderRecordDetail::class.java
                        )
                    )?.let {
                        activity?.startActivity(it)
                    }
                    dismissDialog()
                }
                binding.root.addView(
                    bottomsheetSelectionView, LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetS2gCarIssueReportBinding {
        return BottomSheetS2gCarIssueReportBinding.inflate(inflater, container, false)
    }

    fun showWithOptions(
        fragmentManager: FragmentManager,
        options: List<S2gCarIssueOptionsModel>,
        detail: S2gOrderRecordDetail?
    ) {
        // Reuses any existing arguments Bundle and adds to it. The list is copied into an
        // ArrayList so that it can be stored with putSerializable; the detail may be null.
        arguments = (arguments ?: Bundle()).apply {
            putSerializable("extra.key.order.detail", detail)
            putSerializable("extra.key.option.list", options.toCollection(ArrayList()))
        }
        show(fragmentManager, "CarIssueReportBottomSheetDialog")
    }

    companion object
}
