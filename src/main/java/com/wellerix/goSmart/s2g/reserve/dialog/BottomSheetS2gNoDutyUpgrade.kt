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

/**
 * Sheet for choosing between the standard, honor and benefit plans. Its data and callback must be
 * supplied through showDialog.
 */
class BottomSheetS2gNoDutyUpgrade : CPBottomSheetDialog<BottomSheetS2gNodutyUpgradeBinding>() {

    private var preOrderDetail: PreOrderDetailResponse? = null
    private var onConfirm: ((S2gReserveNoDutyCard.CardType) -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetS2gNodutyUpgradeBinding {
        return BottomSheetS2gNodutyUpgradeBinding.inflate(inflater, container, false)

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle("選擇方案")

        binding.standard.apply {
            setThrottledClickListener { selectStandardCard() } // 點擊選標準卡
        }
        binding.honor.apply {
            setThrottledClickListener { selectHonorCard() } // 點擊選榮耀卡
        }
        binding.benefit.apply {
            setThrottledClickListener { selectBenefitCard() } // 點擊選權益卡
        }

        binding.benefit.cardType = HonorBenefit // 權益卡類型設為榮耀權益

        binding.purchase.setThrottledClickListener {
            onPurchaseClick()
        }

        // A missing detail or amount counts as 0, and a zero amount hides that card.
        var standardAmount = preOrderDetail?.standardAmount ?: 0
        var honorAmount = preOrderDetail?.honorAmount ?: 0
        binding.standard.setAmount(standardAmount)
        binding.honor.setAmount(honorAmount)
        // The benefit card gets both prices, even though it is shown only when both are positive.
        binding.benefit.setAmount(standardAmount, honorAmount)

        binding.standard.isVisible = standardAmount > 0
        binding.honor.isVisible = honorAmount > 0
        // The benefit plan needs S2G no-duty eligibility and both plans priced above 0.
        binding.benefit.isVisible = MemberLevelManager.canUseNoDuty(BenefitBuType.S2G) && standardAmount > 0 && honorAmount > 0

        // Card types are set here because the click handlers pass on each view's own cardType.
        // When honor is the only option it becomes HonorOnly.
        if (binding.honor.isVisible && binding.standard.isVisible) { // 榮耀方案與標準方案皆顯示，預選標準方案
            binding.standard.cardType = Standard
            binding.honor.cardType = Honor

            updateCardSelection(Standard)
        } else if (binding.honor.isVisible) { // 榮耀方案與標準方案，只有榮耀方案，預選
            binding.honor.cardType = HonorOnly
            updateCardSelection(HonorOnly)
        } else if (binding.standard.isVisible) { // 榮耀方案與標準方案，只有標準方案，預選
            binding.standard.cardType = Standard
            updateCardSelection(Standard)
        } else {
            binding.standard.cardType = Standard
            binding.honor.cardType = Honor
            updateCardSelection(Standard)
        }
    }

    private fun selectStandardCard() {
        updateCardSelection(binding.standard.cardType)
    }

    private fun selectHonorCard() {
        updateCardSelection(binding.honor.cardType)
    }

    private fun selectBenefitCard() {
        updateCardSelection(binding.benefit.cardType)
    }

    /**
     * Exactly one card ends up selected. Honor and HonorOnly both select the honor view.
     */
    fun updateCardSelection(checkPriceType: S2gReserveNoDutyCard.CardType) {
        when (checkPriceType) {
            Standard -> {
                binding.standard.isSelected = true
                binding.honor.isSelected = false
                binding.benefit.isSelected = false
            }
            HonorOnly, Honor -> {
                binding.standard.isSelected = false
                binding.honor.isSelected = true
                binding.benefit.isSelected = false
            }
            HonorBenefit -> {
                binding.standard.isSelected = false
                binding.honor.isSelected = false
                binding.benefit.isSelected = true
            }
        }
    }

    private fun onPurchaseClick() {
        // The choice is reported before the sheet is dismissed.
        onConfirm?.invoke(getSelectedCardType())
        dismiss()
    }

    /**
     * A hidden card never counts, even if selected. Honor is checked first, and Standard is
     * returned when nothing qualifies.
     */
    fun getSelectedCardType(): S2gReserveNoDutyCard.CardType {
        if (binding.honor.isVisible && binding.honor.isSelected) {
            return binding.honor.cardType
        }
        if (binding.standard.isVisible && binding.standard.isSelected) {
            return binding.standard.cardType
        }
        if (binding.benefit.isVisible && binding.benefit.isSelected) {
            return binding.benefit.cardType
        }
        return Standard
    }

    /**
     * Fields must be set before showSheet, because initView reads them.
     */
    fun showDialog(manager: FragmentManager, preOrderDetailResponse: PreOrderDetailResponse, onConfirm: (S2gReserveNoDutyCard.CardType) -> Unit, onCancel: () -> Unit) {
        this.preOrderDetail = preOrderDetailResponse
        this.onConfirm = onConfirm
        setOnCancelListener(onCancel)
        super.show(manager, null)
    }
}
