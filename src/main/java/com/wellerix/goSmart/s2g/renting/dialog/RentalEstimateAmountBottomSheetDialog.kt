/*
 * Shows a rental cost estimate. show stores the GetBillResponse in the fragment arguments, and
 * onContentViewCreated reads it back and combines it with fields of AccountManager.currentCar
 * before handing everything to detailView.bindBill. A null response is still bound, with times
 * taken from the car or defaults.
 */
package com.wellerix.goSmart.s2g.renting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.response.GetBillResponse
import com.wellerix.goSmart.databinding.BottomSheetS2gEstimateAmountBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.getSerializableCompat
import java.util.Date

/**
 * 租金試算面板
 */
class RentalEstimateAmountBottomSheetDialog : CPBottomSheetDialog<BottomSheetS2gEstimateAmountBinding>() {

    companion object {
        private const val ARGUMENT_KEY_RESPONSE = "extra.key.response.model"

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BottomSheetS2gEstimateAmountBinding.inflate(inflater, container, false)

    fun show(fm: FragmentManager, model: GetBillResponse?) {
        val args = arguments ?: Bundle()
        // Storing the model in the arguments Bundle, not a field, lets it survive fragment
        // recreation; reusing existing arguments keeps any other keys already there.
        args.putSerializable(ARGUMENT_KEY_RESPONSE, model)
        arguments = args
        super.showSheet(fm)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogTitle("租金試算")

        val getBillResponse = arguments?.getSerializableCompat(
            ARGUMENT_KEY_RESPONSE,
            GetBillResponse::class.java
        )

        val accountManager = AccountManager
        // Joins series and plate with a space, with a missing part becoming empty text; for
        // example, a series "X" with no plate gives "X ".
        val carDesc = (accountManager.currentCar?.carInfo?.carSeries ?: "") +
            " " + (accountManager.currentCar?.carInfo?.plateNo ?: "")

        val isRoadside = accountManager.currentCar?.isRoadsideOrder ?: false
        val isLimitedReturn = accountManager.currentCar
            ?.parkingInfos?.limitedReturn ?: false
        // The start time is taken from the bill first, then the return-car start, then the
        // drive-car rentStart, and is -1L if none of these exists.
        val rentStart = getBillResponse?.rentStart
            ?: accountManager.currentCar?.returnCar?.startReturnCarTime
            ?: accountManager.currentCar?.driveCar?.rentStart
            ?: -1L
        // With no rentEnd in the bill, the end defaults to the current time in milliseconds, so
        // the estimate runs up to now.
        val rentEnd = getBillResponse?.rentEnd ?: Date().time

        val isBiz = accountManager.currentCar?.isBizOrder ?: false
        // The arguments are positional, so their order must match bindBill's parameter list; the
        // last three are fixed literals for this sheet.
        binding.detailView.bindBill(
            getBillResponse,
            carDesc,
            isRoadside,
            isLimitedReturn,
            rentStart,
            rentEnd,
            isBiz,
            false,
            false,
            true
        )
        binding.detailView.hideTitleShowFolding()
    }

}
