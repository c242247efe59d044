/*
 * Shows a bottom sheet with the member's current level card and a line listing the benefits that
 * the next tier unlocks. The caller passes the level data to show(), which stores it in a field
 * and then opens the sheet. initViews later reads that field to fill the card and the text, so the
 * data must be set before the sheet opens.
 */
package com.wellerix.goSmart.s2g.reserve.dialog.benefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.response.MemberLevelInfoResponse
import com.wellerix.goSmart.databinding.BottomSheetCurrentMemberLevelBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class BottomSheetCurrentMemberLevel : CPBottomSheetDialog<BottomSheetCurrentMemberLevelBinding>() {

    private var memberLevelInfo: MemberLevelInfoResponse? = null

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetCurrentMemberLevelBinding =
        BottomSheetCurrentMemberLevelBinding.inflate(inflater, container, false)

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        setSheetTitle("當前等級")

        // 使用 LevelCard View 顯示資料
        binding.levelCard.bindLevelInfo(memberLevelInfo)

        // Benefit names that are null are dropped, and the rest are joined with "、". For example,
        // the names A and B give "A、B". If the benefit list is null, an empty string is used in
        // its place.
        binding.unlockableBenefits.text =
            "升等${memberLevelInfo?.nextTier?.tierName}，立馬享用以下優惠：\n${
                memberLevelInfo?.nextTier?.unlockableBenefits?.mapNotNull { it.definitions?.benefitName }?.joinToString("、") ?: ""
            }。"
        binding.done.setThrottledClickListener {
            dismissSheet()
        }
    }

    fun show(fragmentManager: FragmentManager, memberLevelInfo: MemberLevelInfoResponse?) {
        // This is assigned before showSheet so that initViews, which runs when the sheet's view is
        // created, reads the new data.
        this.memberLevelInfo = memberLevelInfo
        showSheet(fragmentManager)
    }

}
