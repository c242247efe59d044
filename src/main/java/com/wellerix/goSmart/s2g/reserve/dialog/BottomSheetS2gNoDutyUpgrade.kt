/*
 * Shows a bottom sheet where the user picks one reservation plan card (standard, honor or benefit)
 * and then confirms. showDialog stores the pre-order detail and callbacks before the sheet is
 * shown. initView later reads them to set amounts, hide any card whose price is not positive, and
 * preselect one card. Card clicks and the initial preselection all go through updateCardSelection,
 * which keeps exactly one card selected. The purchase button passes getSelectedCardType to the
 * confirm callback and dismisses the sheet.
 */
package com.wellerix.goSmart.s2g.reserve.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.membership.MemberLevelManager
import com.wellerix.goSmart.api.gateway.response.BenefitBuType
import com.wellerix.goSmart.api.gateway.response.PreOrderDetailResponse
import com.wellerix.goSmart.databinding.BottomSheetS2gNodutyUpgradeBinding
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gReserveNoDutyCard
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gReserveNoDutyCard.CardType.Honor
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gReserveNoDutyCard.CardType.HonorBenefit
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gReserveNoDutyCard.CardType.HonorOnly
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gReserveNoDutyCard.CardType.Standard
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class BottomSheetS2gNoDutyUpgrade : CPBottomSheetDialog<BottomSheetS2gNodutyUpgradeBinding>() {

    /**
     * Set only by showDialog and read in initView; if it is null, both amounts fall back to 0,
     * which hides every card.
     */
    private var preOrderDetail: PreOrderDetailResponse? = null
    /**
     * Receives the chosen card type on purchase; if showDialog was never called it stays null, and
     * purchase only dismisses the sheet.
     */
    private var onConfirm: ((S2gReserveNoDutyCard.CardType) -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetS2gNodutyUpgradeBinding {
        return BottomSheetS2gNodutyUpgradeBinding.inflate(inflater, container, false)

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle("選擇方案")

        requireBinding().standard.apply {
            setThrottledClickListener { selectStandardCard() } // 點擊選標準卡
        }
        requireBinding().honor.apply {
            setThrottledClickListener { selectHonorCard() } // 點擊選榮耀卡
        }
        requireBinding().benefit.apply {
            setThrottledClickListener { selectBenefitCard() } // 點擊選權益卡
        }

        // The benefit card gets its type here in every case, while the standard and honor types
        // are set below depending on which cards are visible; selectBenefitCard relies on this
        // being HonorBenefit.
        requireBinding().benefit.cardType = HonorBenefit // 權益卡類型設為榮耀權益

        requireBinding().purchase.setThrottledClickListener {
            onPurchaseClick()
        }

        var standardAmount = preOrderDetail?.getStandardAmount() ?: 0
        var honorAmount = preOrderDetail?.getHonorAmount() ?: 0
        requireBinding().standard.setAmount(standardAmount)
        requireBinding().honor.setAmount(honorAmount)
        // The benefit card gets both amounts, while the other two cards each get one.
        requireBinding().benefit.setAmount(standardAmount, honorAmount)

        requireBinding().standard.isVisible = standardAmount > 0
        requireBinding().honor.isVisible = honorAmount > 0
        // Benefit is offered only when the membership check allows no-duty use for S2G and both
        // plans have a positive price. For example, standard 300 and honor 0 shows only the
        // standard card, hides benefit, and takes the standard-only branch below.
        requireBinding().benefit.isVisible = MemberLevelManager.canUseNoDuty(BenefitBuType.S2G) && standardAmount > 0 && honorAmount > 0

        // The honor card's type depends on this branch: Honor when both cards are shown, HonorOnly
        // when it is shown alone, so the same card can report different types to the confirm
        // callback.
        if (requireBinding().honor.isVisible && requireBinding().standard.isVisible) { // 榮耀方案與標準方案皆顯示，預選標準方案
            requireBinding().standard.cardType = Standard
            requireBinding().honor.cardType = Honor

            updateCardSelection(Standard)
        } else if (requireBinding().honor.isVisible) { // 榮耀方案與標準方案，只有榮耀方案，預選
            requireBinding().honor.cardType = HonorOnly
            updateCardSelection(HonorOnly)
        } else if (requireBinding().standard.isVisible) { // 榮耀方案與標準方案，只有標準方案，預選
            requireBinding().standard.cardType = Standard
            updateCardSelection(Standard)
        } else {
            requireBinding().standard.cardType = Standard
            requireBinding().honor.cardType = Honor
            updateCardSelection(Standard)
        }
    }

    /**
     * Each card click re-applies the type that initView stored on that card, so the selection
     * follows whatever type was assigned there.
     */
    private fun selectStandardCard() {
        updateCardSelection(requireBinding().standard.cardType)
    }

    private fun selectHonorCard() {
        updateCardSelection(requireBinding().honor.cardType)
    }

    private fun selectBenefitCard() {
        updateCardSelection(requireBinding().benefit.cardType)
    }

    /**
     * Sets isSelected on all three cards together, so exactly one card ends up selected; Honor and
     * HonorOnly both select the honor card.
     */
    fun updateCardSelection(checkPriceType: S2gReserveNoDutyCard.CardType) {
        when (checkPriceType) {
            Standard -> {
                requireBinding().standard.isSelected = true
                requireBinding().honor.isSelected = false
                requireBinding().benefit.isSelected = false
            }
            HonorOnly, Honor -> {
                requireBinding().standard.isSelected = false
                requireBinding().honor.isSelected = true
                requireBinding().benefit.isSelected = false
            }
            HonorBenefit -> {
                requireBinding().standard.isSelected = false
                requireBinding().honor.isSelected = false
                requireBinding().benefit.isSelected = true
            }
        }
    }

    private fun onPurchaseClick() {
        onConfirm?.invoke(getSelectedCardType())
        dismiss()
    }

    /**
     * Checks honor, then standard, then benefit, and returns the first card that is both visible
     * and selected; a selected but hidden card is skipped. If nothing matches, as in the
     * all-hidden case, it returns Standard.
     */
    fun getSelectedCardType(): S2gReserveNoDutyCard.CardType {
        if (requireBinding().honor.isVisible && requireBinding().honor.isSelected) {
            return requireBinding().honor.cardType
        }
        if (requireBinding().standard.isVisible && requireBinding().standard.isSelected) {
            return requireBinding().standard.cardType
        }
        if (requireBinding().benefit.isVisible && requireBinding().benefit.isSelected) {
            return requireBinding().benefit.cardType
        }
        return Standard
    }

    /**
     * Fills the fields that initView reads, so the sheet should be opened through this method; the
     * cancel callback is registered before the sheet is shown.
     */
    fun showDialog(manager: FragmentManager, preOrderDetailResponse: PreOrderDetailResponse, onConfirm: (S2gReserveNoDutyCard.CardType) -> Unit, onCancel: () -> Unit) {
        this.preOrderDetail = preOrderDetailResponse
        this.onConfirm = onConfirm
        setOnCancelListener(onCancel)
        super.showSheet(manager)
    }
}
