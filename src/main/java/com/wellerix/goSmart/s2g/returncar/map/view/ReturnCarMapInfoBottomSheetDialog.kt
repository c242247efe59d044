/*
 * Shows a bottom sheet describing where a car can be returned, in one of two layouts. showForGroup
 * stores the group info and an HTML text in the fragment arguments before showing, and initView
 * reads them back, so both survive the fragment being recreated from its arguments.
 */
package com.wellerix.goSmart.s2g.returncar.map.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.response.ParkingLotGroupInfo
import com.wellerix.goSmart.databinding.BottomSheetS2gReturnCarMapInfoBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.util.extension.setRoundedBackground
import com.selvotor.commonbase.util.extension.withAlpha

class ReturnCarMapInfoBottomSheetDialog :
    CPBottomSheetDialog<BottomSheetS2gReturnCarMapInfoBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BottomSheetS2gReturnCarMapInfoBinding.inflate(inflater, container, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val groupInfo: ParkingLotGroupInfo? =
            arguments?.getSerializableCompat("extra.key.group.info", ParkingLotGroupInfo::class.java)
        // A null group, or one that isn't roadside, falls through to the station card.
        if (groupInfo?.isRoadside() == true) {
            binding.roadsideCard.isVisible = true
            binding.stationCard.isGone = true
            // Fallback texts stand in when the group leaves these fields null.
            setTitle(groupInfo.haveCarDesc ?: "可還新北路邊＆停車場")
            binding.bottomSheetGridTitle.text = groupInfo.gridDesc ?: "新北營業範圍\n路邊公有停車格"
            // Fill is drawn at 10% alpha and stroke at full; a missing color becomes transparent,
            // and the last value falls back to 2 when there is no context.
            binding.bottomSheetGrid.setRoundedBackground(
                (groupInfo.fill?.let { Color.parseColor(it) }?.withAlpha(0.1f)) ?: Color.TRANSPARENT,
                groupInfo.stroke?.let { Color.parseColor(it) } ?: Color.TRANSPARENT,
                0,
                context?.resources?.getDimensionPixelOffset(R.dimen.dp_1) ?: 2
            )
        } else {
            binding.roadsideCard.isGone = true
            binding.stationCard.isVisible = true
            setTitle("可還橘色停車場")
        }
        // Null text renders as empty; legacy mode separates block elements with blank lines.
        binding.bottomSheetDesc.text = HtmlCompat.fromHtml(
            arguments?.getString("extra.key.content.text") ?: "",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    fun showForGroup(
        groupInfo: ParkingLotGroupInfo?,
        text: String?,
        manager: FragmentManager
    ) {
        // Reuses any existing bundle so other argument keys are kept.
        arguments = (arguments ?: Bundle()).apply {
            putSerializable("extra.key.group.info", groupInfo)
            putString("extra.key.content.text", text)
        }
        show(manager, "return_map_info")
    }

    companion object

}
