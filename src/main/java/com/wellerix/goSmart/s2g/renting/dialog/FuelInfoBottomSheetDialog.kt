/*
 * Shows fuel details for the car in AccountManager.currentCar in a bottom sheet. It shows the fuel
 * description, the fuel port location with the location text passed to createBoldSpannable, and a
 * button that asks for confirmation and then opens a map search for gas stations. It also shows a
 * tips row that opens a web page built from pickupTips. pickupTips has to be set, normally through
 * show(fm, tips), before onContentViewCreated runs, because that method reads it once to decide
 * whether the tips row appears.
 */
package com.wellerix.goSmart.s2g.renting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import maps.BaseMarkerController
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.car2go.PickupTipsModel
import com.wellerix.goSmart.databinding.BottomSheetWelleRixDialogBinding
import com.wellerix.goSmart.databinding.BottomSheetS2gFuelInfoBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.extension.createBoldSpannable
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

/**
 * 加油資訊底部彈窗
 */
class FuelInfoBottomSheetDialog : CPBottomSheetDialog<BottomSheetS2gFuelInfoBinding>() {

    // 加油提示頁
    var pickupTips: PickupTipsModel? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BottomSheetS2gFuelInfoBinding.inflate(inflater, container, false)

    /**
     * Stores the tips before showing the sheet so onContentViewCreated can read them; passing null
     * hides the tips row.
     */
    fun show(fm: FragmentManager, tips: PickupTipsModel?) {
        pickupTips = tips
        super.showSheet(fm)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        frameBinding().title.text = "油量資訊"

        val accountManager = AccountManager

        // 加油資訊
        val currentCar = accountManager.currentCar
        // Hides the description when there is no current car, no carInfo or fuelDesc, or fuelDesc
        // has zero length; any non-empty text is shown as is.
        if (currentCar == null || currentCar.carInfo?.fuelDesc == null
            || currentCar.carInfo?.fuelDesc?.isEmpty() == true) {
            binding.text.visibility = View.GONE
        } else {
            binding.text.text = accountManager.currentCar?.carInfo?.fuelDesc
            binding.text.visibility = View.VISIBLE
        }

        // 加油孔位置
        val car = accountManager.currentCar
        // A null result from getPortLocation, or no current car, hides the port row entirely.
        val portLocation = car?.carInfo?.getPortLocation()
        if (car == null || portLocation == null) {
            binding.portLocation.visibility = View.GONE
        } else {
            binding.portLocation.visibility = View.VISIBLE
            // The label is the fixed prefix plus the location text, and that same location text is
            // passed to createBoldSpannable as the part to bold.
            val locationText = "加油孔位置：" + portLocation.text
            binding.portLocation.text = locationText.createBoldSpannable(
                portLocation.text
            )
        }

        // 加油站按鈕
        binding.station.setOnClickListener {
            // Does nothing if the fragment is no longer attached to an activity, so no
            // confirmation dialog appears.
            val activity = getActivity() ?: return@setOnClickListener
            val mapLabel = "「${AWTApplication.getResourceString(R.string.app_name)}」" +
                getString(R.string.branch_detail_open_map_hint) + "「Google Maps」"
            AlertDialogBuilder2(activity)
                .createView()
                .setMessage(mapLabel)
                .setCancelable(false)
                .setPositiveButton(getString(com.selvotor.commonbase.R.string.btn_confirm)) {
                    // The sheet is dismissed before the map search starts, and only on confirm;
                    // cancel just closes the alert and leaves this sheet open.
                    dismissSheet()
                    BaseMarkerController.openMapSearch(activity, "加油站")
                }
                .setNegativeButton(getString(com.selvotor.commonbase.R.string.btn_cancel)) { }
                .show()
        }

        // 加油提示頁面
        val tips = pickupTips
        // Copying pickupTips into a local val lets the click lambda use a non-null snapshot, even
        // if the field changes later.
        if (tips != null) {
            binding.tips.visibility = View.VISIBLE
            binding.tips.setThrottledClickListener {
                // Builds a one-page list from the tips, with a null title or content replaced by
                // an empty string.
                val intent = CommonWebViewActivity.createUrlArrayIntent(
                    context,
                    listOf(
                        CommonWebViewActivity.WebPageItem(
                            tips.title ?: "",
                            tips.content ?: ""
                        )
                    )
                )
                // If no intent is returned, nothing starts and the sheet stays open.
                if (intent != null) {
                    startActivity(intent)
                    dismissSheet()
                }
            }
        } else {
            binding.tips.visibility = View.GONE
        }
    }

}
