/*
 * Shows a breakdown of an estimated rental fee in a bottom sheet. Callers go through
 * showWithPreOrder or showWithReservation, which copy values from a response into the public
 * fields and then show the dialog. onViewReady reads those fields once, when the view is built,
 * and sets each row's text and visibility. The pre-authorization row depends on the cached member
 * level. The hourly flag chooses between a per-hour rate and a flat promotion amount, and the two
 * info buttons open explanatory web pages.
 */
package com.wellerix.goSmart.s2g.reserve.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.membership.MemberLevelManager
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.wellerix.goSmart.api.gateway.response.EstimateRentalFeeResponse
import com.wellerix.goSmart.api.gateway.response.MemberLevelType
import com.wellerix.goSmart.api.gateway.response.PreOrderDetailResponse
import com.wellerix.goSmart.api.gateway.response.ReservationDetailResponse
import com.wellerix.goSmart.databinding.BottomsheetS2gReserationExtimateRentDetailBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.extension.formatDecimal
import com.selvotor.commonbase.util.extension.formatIntCurrency

class BottomSheetS2gReservationEstimateRentDetailDialog : CPBottomSheetDialog<BottomsheetS2gReserationExtimateRentDetailBinding>() {

    /**
     * These fields are read only in onViewReady, so they must be set before the view is created;
     * both show methods assign them before calling show.
     */
    var estimate : EstimateRentalFeeResponse? = null
    var rentByFuelKm: Double? = null
    /**
     * Selects the roadside per-hour layout when true; showWithPreOrder always resets it to false.
     */
    var hourly = false
    var promotionTimeRate: Int? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BottomsheetS2gReserationExtimateRentDetailBinding.inflate(inflater, container, false)

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setTitle("租金試算")

        binding.itemTimeAmount.onClickedInfo = {
            showFeeFaq()
        }

        binding.itemPreauthAmount.onClickedInfo = {
            showPreAuthRule()
        }

        binding.itemEtagAmount.text = "還車時依使用情況計算"

        // A null estimate or realAmount leaves the total row visible with empty text rather than
        // hiding it.
        binding.itemTotalAmount.text = estimate?.realAmount?.formatIntCurrency(forEnglishDigits = true).orEmpty()

        // The mileage row is hidden when rentByFuelKm is null; a value such as 3.5 is shown as the
        // formatted decimal followed by a per-kilometre suffix.
        rentByFuelKm?.let { fee ->
            binding.itemMileageAmount.text = "${fee.formatDecimal(forEnglishDigits = true)}/公里"
            binding.itemMileageAmount.isVisible = true
        }?: run {
            binding.itemMileageAmount.isVisible = false
        }

        // 預授權資訊與會員等級
        val currentLevelType = MemberLevelManager.getCachedResponse()?.getCurrentLevelType() ?: MemberLevelType.Copper
        // The level falls back to Copper when nothing is cached. The amount is shown only if the
        // level needs pre-authorization and the amount is above 0; for example, a level needing it
        // with an amount of 0 reaches the else branch and the row is hidden there.
        if (currentLevelType.needS2gPreAuth && (estimate?.preAuthorizedAmount ?: 0) > 0) {
            binding.itemPreauthAmount.isVisible = true
            binding.itemPreauthAmount.text = estimate?.preAuthorizedAmount?.formatIntCurrency(forEnglishDigits = true).orEmpty()
        } else {
            // Reads the same cached level again, so it matches currentLevelType unless the cache
            // changed between the two calls.
            val levelType = MemberLevelManager.getCachedResponse()?.getCurrentLevelType() ?: MemberLevelType.Copper
            if (!levelType.needS2gPreAuth) {
                // Levels exempt from pre-authorization still show the row, with the tier name
                // followed by an exemption label instead of an amount.
                val tierName = MemberLevelManager.getCachedResponse()?.currentTier?.tierName
                binding.itemPreauthAmount.isVisible = true
                binding.itemPreauthAmount.text = "${tierName}免收"
            } else {
                binding.itemPreauthAmount.isVisible = false
            }
        }

        val nodutyType = estimate?.noDutyProjectType ?: S2gNoDutyProjectType.NONE
        val nodutyAmount = estimate?.lossDamageWaiverAmount ?: 0

        // The project name is appended in parentheses only when it is non-empty; a missing type
        // falls back to NONE.
        binding.itemNodutyAmount.title = if (nodutyType.projectName.isNotEmpty()) {
            "安心免責 (${nodutyType.projectName})"
        } else {
            "安心免責"
        }
        if (nodutyAmount > 0) {
            binding.itemNodutyAmount.isVisible = true
            // In hourly mode the amount gets a per-hour suffix; in station mode it is shown bare.
            binding.itemNodutyAmount.text = "${nodutyAmount.formatIntCurrency(forEnglishDigits = true)}${if (hourly) "/時" else ""}"
        } else {
            binding.itemNodutyAmount.isVisible = false
        }

        if (hourly) {
            binding.rentalType.text = CarSearchManager.roadsideTitle

            binding.stationHint.isVisible = false
            binding.roadsideHint.isVisible = true

            // Shown only for a positive rate; a null or 0 rate hides the row.
            promotionTimeRate?.takeIf { it > 0 }?.let {
                binding.itemTimeAmount.isVisible = true
                binding.itemTimeAmount.text = "${promotionTimeRate?.formatIntCurrency(forEnglishDigits = true)}/時"
            } ?: run {
                binding.itemTimeAmount.isVisible = false
            }
        } else {
            binding.rentalType.text = CarSearchManager.stationTitle

            binding.stationHint.isVisible = true
            binding.roadsideHint.isVisible = false

            // Station mode shows the estimate's total promotion time amount with no per-hour
            // suffix, ignoring promotionTimeRate.
            val timeAmount = estimate?.promotionTimeAmount ?: 0
            if (timeAmount > 0) {
                binding.itemTimeAmount.isVisible = true
                binding.itemTimeAmount.text = estimate?.promotionTimeAmount?.formatIntCurrency(forEnglishDigits = true).orEmpty()
            } else {
                binding.itemTimeAmount.isVisible = false
            }
        }
    }

    private fun showFeeFaq() {
        val intent = CommonWebViewActivity.createIntent(context, "費率說明", "https://static.rental.example/shareFeeFaq.html")
        // createIntent can return null, and context is null once the fragment is detached; in
        // either case nothing is launched.
        intent?.let { context?.startActivity(it) }
    }

    private fun showPreAuthRule() {
        val intent = CommonWebViewActivity.createIntent(context, "《預授權》說明", "https://static.rental.example/smart2goPrePayRule.html")
        intent?.let { context?.startActivity(it) }
    }

    fun showWithPreOrder(fm: FragmentManager, response: PreOrderDetailResponse?) {
        estimate = response?.estimate
        rentByFuelKm = response?.rentByFuelKm
        hourly = false
        promotionTimeRate = response?.promotionTimeRate
        this.show(fm, null)
    }

    /**
     * Reservation responses carry the estimate under estimateRent, and the caller decides whether
     * the layout is hourly.
     */
    fun showWithReservation(fm: FragmentManager, response: ReservationDetailResponse?, hourly: Boolean) {
        estimate = response?.estimateRent
        rentByFuelKm = response?.rentByFuelKm
        this.hourly = hourly
        promotionTimeRate = response?.promotionTimeRate
        this.show(fm, null)
    }
}
