/*
 * Summarises a limited roadside return in a bottom sheet. It shows the pickup time, the return
 * type taken from CarSearchManager.stationTitle, the parking station name and an optional
 * precautions panel. It also offers buttons to open the station detail or to navigate to the
 * parking spot. The displayed values are read from AccountManager.currentCar once, when the view
 * is created. The two click handlers read currentCar again at click time, so they act on whichever
 * car is current then.
 */
package com.wellerix.goSmart.s2g.renting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import maps.BaseMarkerController
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.BottomSheetWelleRixDialogBinding
import com.wellerix.goSmart.databinding.BottomSheetS2gLimitedReturnInfoBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.station.BottomSheetS2gStationDetail
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

/**
 * 限制路邊還車資訊底部彈窗
 */
class LimitedReturnInfoBottomSheetDialog : CPBottomSheetDialog<BottomSheetS2gLimitedReturnInfoBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BottomSheetS2gLimitedReturnInfoBinding.inflate(inflater, container, false)

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        frameBinding().title.text = "還車資訊"

        val accountManager = AccountManager

        // 取車時間
        val car = accountManager.currentCar
        val rentStart = car?.driveCar?.rentStart
        // Uses the pattern yyyy/MM/dd HH:mm; a missing rentStart sets null text, which leaves the
        // field blank.
        binding.pickupTime.text = rentStart?.formatDateTaipei("yyyy/MM/dd HH:mm")

        // 還車方式
        binding.returnType.text = CarSearchManager.stationTitle

        // 站點名稱
        val carInfo = accountManager.currentCar
        binding.station.text = carInfo?.parkingInfos?.name

        // 注意事項
        val currentCar = accountManager.currentCar
        // If precautions is null the template still builds a string, but the panel is hidden by
        // the visibility check just below, so that text is never seen.
        binding.desc.text = "\u26A0\uFE0F${currentCar?.parkingInfos?.precautions}"

        val car2 = accountManager.currentCar
        val precautions = car2?.parkingInfos?.precautions
        // The panel shows only when a current car exists and precautions is non-null and
        // non-empty.
        binding.descPanel.visibility = if (car2 == null || precautions == null
            || precautions.isEmpty()) View.GONE else View.VISIBLE

        // 查看停車點
        binding.checkStation.setOnClickListener {
            val currentCarInfo = accountManager.currentCar
            val parkingInfo = currentCarInfo?.parkingInfos
            val id = parkingInfo?.id
            // Clicks are ignored when the current car has no parking info or the parking info has
            // no id.
            if (parkingInfo == null || id == null) return@setOnClickListener

            val selectStationBottomDialog = BottomSheetS2gStationDetail()
            // Opened on childFragmentManager, so the station detail is nested under this sheet,
            // with the id as the only lookup value.
            selectStationBottomDialog.show(childFragmentManager, id, null)
        }

        // 導航到停車點
        binding.routeStation.setOnClickListener {
            val activity = getActivity() ?: return@setOnClickListener
            // A missing latitude or longitude ends the click quietly, without showing the
            // confirmation.
            val latitude = accountManager.currentCar?.parkingInfos?.latitude
                ?: return@setOnClickListener
            val longitude = accountManager.currentCar?.parkingInfos?.longitude
                ?: return@setOnClickListener
            val mapLabel = "「${AWTApplication.getResourceString(R.string.app_name)}」" +
                getString(R.string.branch_detail_open_map_hint) + "「Google Maps」"
            AlertDialogBuilder2(activity)
                .createView()
                .setMessage(mapLabel)
                .setCancelable(false)
                .setPositiveButton(getString(com.selvotor.commonbase.R.string.btn_confirm)) {
                    // Coordinates are passed as one "latitude,longitude" string; unlike the fuel
                    // sheet, this sheet is not dismissed on confirm.
                    BaseMarkerController.openMapNavigation(activity, "$latitude,$longitude")
                }
                .setNegativeButton(getString(com.selvotor.commonbase.R.string.btn_cancel)) { }
                .show()
        }
    }

    companion object
}
