/*
 * Shows where and how the current rental may be returned at the roadside: the pickup time, the
 * return type title, and the return boundary and rule texts of the car's parking group. An
 * optional station passed through showWithLots is stored in the fragment arguments and read back
 * when the view is created, which adds a button for that station. Both buttons close the sheet and
 * open the return-car map, with the station's id or with none.
 */
package com.wellerix.goSmart.s2g.renting.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.databinding.BottomSheetS2gRoadSideReturnInfoBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.s2g.returncar.map.ReturnCarMapActivity
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.getSerializableCompat

class RoadSideReturnInfoBottomSheetDialog : CPBottomSheetDialog<BottomSheetS2gRoadSideReturnInfoBinding>() {
    override fun onSheetViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        frameBinding().title.text = "還車資訊"

        // Left empty when there is no current car or rent start.
        binding.pickupTime.text =
            AccountManager.instance.currentCar?.driveCar?.rentStart?.run {
                formatDateTaipei("yyyy/MM/dd HH:mm")
            }

        val parkingLotsManager = ParkingLotManager.instance
        binding.returnType.text = CarSearchManager.roadsideTitle

        val groupId = AccountManager.instance.currentCar?.parkingInfos?.groupId
        // Each panel is shown only when its text is non-empty. The wrapping panel is shown if
        // either one is, and it is hidden entirely when the group or its description is not found.
        parkingLotsManager.findGroupInfo(groupId)?.description?.apply {
            if (!TextUtils.isEmpty(this.returnBoundaryDesc)) {
                binding.region.text = this.returnBoundaryDesc
                binding.regionPanel.visibility = View.VISIBLE
            } else {
                binding.regionPanel.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(this.returnRulesDesc)) {
                binding.rule.text = this.returnRulesDesc
                binding.rulePanel.visibility = View.VISIBLE
            } else {
                binding.rulePanel.visibility = View.GONE
            }
            binding.descPanel.visibility =
                if (binding.regionPanel.visibility == View.VISIBLE ||
                    binding.rulePanel.visibility == View.VISIBLE
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } ?: run {
            binding.descPanel.visibility = View.GONE
        }

        // The key must match the one written in showWithLots.
        val station =
            arguments?.getSerializableCompat<ParkingLots>(
                "extra.key.station",
                ParkingLots::class.java,
            )
        if (station != null) {
            binding.checkNear.visibility = View.VISIBLE
            binding.checkNear.text = station.parkingLotsName
            binding.checkNear.setOnClickListener {
                openReturnMap(station)
            }
        } else {
            binding.checkNear.visibility = View.GONE
        }

        binding.checkRegion.setOnClickListener {
            openReturnMap(null)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = BottomSheetS2gRoadSideReturnInfoBinding.inflate(inflater, container, false)

    fun showWithLots(
        fragmentManager: FragmentManager,
        lots: ParkingLots?,
    ) {
        // Reuses any existing arguments so other entries survive. It must be called before the
        // sheet's view is created, since that is where the station is read. A null lots hides the
        // nearby-station button.
        val args = this.arguments ?: Bundle()
        args.putSerializable("extra.key.station", lots)
        arguments = args
        showSheet(fragmentManager)
    }

    fun openReturnMap(station: ParkingLots?) {
        // Dismisses first, then starts the map only if newIntent returned an intent. A null
        // station opens the map without a parking lot id.
        dismissDialog()
        val intent =
            ReturnCarMapActivity.newIntent(
                context = context,
                parkingLotId = station?.parkingLotId,
            )
        intent?.also {
            startActivity(it)
        }
    }

    companion object
}
