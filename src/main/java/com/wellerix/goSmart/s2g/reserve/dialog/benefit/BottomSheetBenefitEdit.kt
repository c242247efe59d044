/*
 * A bottom sheet that lists the member benefits usable on a trip and returns the set the user
 * chooses. Each benefit can be toggled, and pickup/return times are picked in a nested sheet.
 * showBenefits copies the allowed and already-used lists into the sheet and stores the callbacks
 * before showing it. initView then builds one item view per allowed benefit from those lists and
 * cached member data. Every item handler edits the shared usedBenefits list and then calls
 * updateActionText, so the button label tracks its size. The confirm button hands usedBenefits and
 * the chosen pickup and return times to onConfirm and closes the sheet.
 */
package com.wellerix.goSmart.s2g.reserve.dialog.benefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.response.BenefitEditType
import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import com.wellerix.goSmart.api.gateway.response.MemberLevelType
import com.wellerix.goSmart.databinding.BottomSheetBenefitEditBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.rental.reserve.dialog.BottomSheetRentalReserveReturnPickup
import com.wellerix.goSmart.s2g.reserve.dialog.benefit.view.BottomSheetBenefitEditItemView
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.createBoldSpannable
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import app.membership.MemberLevelManager

class BottomSheetBenefitEdit : CPBottomSheetDialog<BottomSheetBenefitEditBinding>() {

    override fun inflateVB(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): BottomSheetBenefitEditBinding {
        return BottomSheetBenefitEditBinding.inflate(inflater, container, false)
    }

    /**
     * Both lists are filled by showBenefits. Item handlers then mutate usedBenefits in place, and
     * a contains check before each add keeps it free of duplicates.
     */
    private val canUseBenefits = arrayListOf<BenefitRentalType>()
    private val usedBenefits = arrayListOf<BenefitRentalType>()
    private var onConfirm: ((List<BenefitRentalType>, String?, String?) -> Unit)? = null
    private var onArrowClicked: ((BenefitRentalType) -> Unit)? = null
    /**
     * Set only by the pickup/return sub-dialog callback. These stay null until that sub-dialog has
     * returned once, and they are passed back to it when it is reopened.
     */
    private var pickupTime: String? = null
    private var returnTime: String? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setDialogTitle("會員專屬權益")
        // A missing tier name or expiry date shows as a dash; each value is then bolded inside the
        // message.
        val cachedResponse = MemberLevelManager.getCachedResponse()
        val level = cachedResponse?.currentTier?.tierName ?: "-"
        val date = cachedResponse?.currentTier?.expectedValidTo
            ?.let { it.formatDateTaipei("yyyy/MM/dd") }
            ?: "-"
        requireBinding().message.text = "您目前為 $level 會員。以下是您在本趟行程中可使用的會員權益，效期至 $date。".createBoldSpannable(level).createBoldSpannable(date)

        // Clearing first keeps a repeated initView from appending a second copy of every item.
        requireBinding().benefitPanel.removeAllViews()
        canUseBenefits.forEach { type ->
            val benefit = MemberLevelManager.getMemberBenefit(type) ?: return@forEach
            val item = BottomSheetBenefitEditItemView(view.context)
            item.memberLevel = (
                MemberLevelManager.getCachedResponse()?.getCurrentLevelType()
                    ?: MemberLevelType.Copper
            )
            item.benefit = benefit
            item.checked = usedBenefits.contains(type)
            item.actionType = benefit.getBenefitType()?.editType ?: BenefitEditType.Toggle
            // For pickup/return, the description shows the current order's pickup and return text,
            // one bold-labelled line each. If neither exists, the item's own updateDescription
            // runs instead.
            if (type == BenefitRentalType.PickupReturn) {
                val list = arrayListOf<CharSequence>()
                val pickup = RentalOrderManager.getPickupText()
                if (!pickup.isNullOrEmpty()) {
                    list += "取車：${RentalOrderManager.getPickupText()}".createBoldSpannable("取車：")
                }
                // This local is scoped to the if block and shadows the returnTime field; the arrow
                // handler below uses the field.
                val returnTime = RentalOrderManager.getReturnText()
                if (!returnTime.isNullOrEmpty()) {
                    list += "還車：${RentalOrderManager.getReturnText()}".createBoldSpannable("還車：")
                }
                if (list.isNotEmpty()) {
                    item.desc = list.joinToString(separator = "\n")
                } else {
                    item.updateDescription()
                }
            }

            // Keeps usedBenefits in step with the item's checked state after a toggle.
            item.onToggleCheckChanged = {
                if (item.isChecked()) {
                    if (!usedBenefits.contains(type)) {
                        usedBenefits.add(type)
                    }
                } else {
                    if (usedBenefits.contains(type)) {
                        usedBenefits.remove(type)
                    }
                }
                updateActionText()
            }

            // Pickup/return is handled here through a nested sheet on childFragmentManager. Any
            // other benefit is forwarded to the caller's onArrowClicked, and nothing happens if
            // none was given.
            item.onArrowClicked = {
                if (type == BenefitRentalType.PickupReturn) {
                    BottomSheetRentalReserveReturnPickup().showDialog(
                        childFragmentManager,
                        pickupTime,
                        returnTime
                    ) { newPickupTime: String?, newReturnTime: String? ->
                        pickupTime = newPickupTime
                        returnTime = newReturnTime

                        // Update usedBenefits
                        if (newPickupTime?.isNotEmpty() == true || newReturnTime?.isNotEmpty() == true) {
                            if (!usedBenefits.contains(type)) {
                                usedBenefits.add(type)
                            }
                        } else {
                            if (usedBenefits.contains(type)) {
                                usedBenefits.remove(type)
                            }
                        }

                        // Update isChecked
                        item.checked = usedBenefits.contains(type)

                        // Update description
                        val list = arrayListOf<CharSequence>()
                        if (newPickupTime?.isNotEmpty() == true) {
                            list += "取車：$newPickupTime".createBoldSpannable("取車：")
                        }

                        if (newReturnTime?.isNotEmpty() == true) {
                            list += "還車：$newReturnTime".createBoldSpannable("還車：")
                        }

                        if (list.isNotEmpty()) {
                            item.desc = list.joinToString(separator = "\n")
                        } else {
                            item.updateDescription()
                        }

                        updateActionText()
                    }
                } else {
                    onArrowClicked?.invoke(type)
                }
            }

            requireBinding().benefitPanel.addView(
                item, LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
            )
        }

        requireBinding().action.setThrottledClickListener {
            // The callback gets the sheet's own usedBenefits list, not a copy.
            onConfirm?.invoke(usedBenefits, pickupTime, returnTime)
            dismissSheet()
        }
        updateActionText()
    }

    fun showBenefits(
        manager: FragmentManager,
        canUseBenefitList: List<BenefitRentalType>,
        usedBenefitList: List<BenefitRentalType>,
        onConfirm: (List<BenefitRentalType>, String?, String?) -> Unit,
        onArrowClicked: ((BenefitRentalType) -> Unit)? = null
    ) {
        canUseBenefits.clear()
        canUseBenefits += canUseBenefitList

        usedBenefits.clear()
        usedBenefits += usedBenefitList

        this.onConfirm = onConfirm
        this.onArrowClicked = onArrowClicked

        super.showSheet(manager)
    }

    /**
     * Example: two used benefits give a label with the count 2, and an empty list gives the
     * no-benefit label.
     */
    private fun updateActionText() {
        requireBinding().action.text =
            if (usedBenefits.isNotEmpty()) "享用${usedBenefits.size}項權益" else "不使用權益"
    }
}
