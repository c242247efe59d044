/*
 * Shows the rental order's accessories in a bottom sheet, one row per accessory, and lets the user
 * change their amounts before committing them. When the view is set up, loadAccessories fills a
 * working list from RentalOrderManager and builds a row for each entry. Each row's count changes
 * go through updateAmount, which updates the working list and refreshes the total text. Confirm
 * copies the amounts into the manager's accessories by code, then calls confirmListener and
 * dismisses. Cancel dismisses without writing anything back.
 */
package com.wellerix.goSmart.rental.reserve.dialog.accessory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellerix.goSmart.api.gateway.response.AccessoryResponse
import com.wellerix.goSmart.databinding.WidgetRentalReserveAccessoryDialogBinding
import com.wellerix.goSmart.manager.RentalOrderManager
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class RentalReserveAccessoryDialog : BindingBottomSheetDialogFragment<WidgetRentalReserveAccessoryDialogBinding>() {
    /**
     * Called only from confirmAccessories, after the amounts are written back and before the
     * dialog is dismissed.
     */
    var confirmListener: (() -> Unit)? = null
    /**
     * This is the working list that rows edit; entries are matched to the manager's list by code.
     */
    private var selectedAccessories: ArrayList<AccessoryResponse> = arrayListOf()
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = WidgetRentalReserveAccessoryDialogBinding.inflate(inflater, container, false)

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        loadAccessories()
        binding.cancel.setThrottledClickListener {
            dismissDialog()
        }
        binding.confirm.setThrottledClickListener {
            confirmAccessories()
        }
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun confirmAccessories() {
        // Write the edited amounts back to the order's accessories
        RentalOrderManager.getAccessories().forEach { accessory ->
            selectedAccessories.firstOrNull { it.code == accessory.code }?.let {
                accessory.amount = it.amount
            }
        }
        confirmListener?.invoke()
        dismiss()
    }

    private fun updateAmount(accessory: AccessoryResponse, amount: Int) {
        // The lookup goes by code, not by reference; if no entry matches, no amount changes, but
        // the count text is still refreshed.
        selectedAccessories.firstOrNull { it.code == accessory.code }?.let {
            it.amount = amount
        }
        binding.count.text = RentalOrderManager.getAccessoryCountText(selectedAccessories)
    }

    private fun loadAccessories() {
        // Clearing the views and the list first keeps a repeated load from adding duplicate rows.
        binding.panel.removeAllViews()
        selectedAccessories.clear()
        // Edit copies; amounts are only written back on confirm
        selectedAccessories.addAll(RentalOrderManager.getAccessories().map { AccessoryResponse(it) })
        selectedAccessories.forEach {
            addAccessoryItem(it)
        }
        binding.count.text = RentalOrderManager.getAccessoryCountText(selectedAccessories)
    }

    private fun addAccessoryItem(accessory: AccessoryResponse) {
        // If the fragment has no context, the row is skipped silently while its entry stays in
        // selectedAccessories.
        context?.let { context ->
            val view = RentalReserveAccessoryDialogItem(context)
            val description = accessory.remark.orEmpty() + "\n\n" + accessory.amountDescr.orEmpty()
            // The info control is shown only if something besides newlines and spaces remains. For
            // example, a null remark and a null amountDescr give "\n\n", which is empty after
            // stripping, so no info is shown.
            if (description.replace("\n", "").trim().isNotEmpty()) view.setDescription(description)
            view.setFeePerDay(accessory.price)
            view.title = accessory.name
            view.restrictLimit = accessory.restrictAmt
            view.onChangeCount = { value -> updateAmount(accessory, value) }
            view.amount = accessory.amount
            binding.panel.addView(view)
        }
    }
}
