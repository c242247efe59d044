/*
 * Drives the pre-charging settings screen: it shows station and connector details, lets the user
 * pick a payment card and an invoice setting, and only runs confirmAction once both are set.
 * onViewCreated creates a PaymentPresenter, wires the click handlers, binds any
 * ChargingSettingResponse stored in arguments, then asks the presenter to load cards and the
 * invoice setting. Presenter callbacks and dialog callbacks share two fields, bindingCreditCard
 * and invoiceRequest, and each change is followed by a label refresh. updateResponse binds a
 * response right away once the view exists, and otherwise holds it in arguments for onViewCreated
 * to bind.
 */
package com.wellerix.goSmart.charging.prepare.step1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.payment4.CreditCardDialog
import app.payment5.PaymentContract
import app.payment5.PaymentPresenter
import app.payment5.PaymentView2
import app.charging3.ChargingInfoDialog
import account.dialog.CompanySwitchDialog
import com.wellerix.goSmart.api.gateway.request.InvoiceRequest
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.api.gateway.response.InvoiceSettingResponse
import com.wellerix.goSmart.api.gateway.response.charging.ChargingSettingResponse
import com.wellerix.goSmart.api.gateway.response.charging.PriceComponent
import com.wellerix.goSmart.api.gateway.response.charging.PriceComponentType
import com.wellerix.goSmart.databinding.FragmentChargingSettingBinding
import com.wellerix.goSmart.payment.invoice.dialog.InvoiceSettingBottomSheetDialog
import com.wellerix.goSmart.payment.invoice.view.InvoiceSettingView
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class ChargingSettingFragment : BindingFragment<FragmentChargingSettingBinding, PaymentContract>(),
    PaymentView2 {

    /**
     * Built on first use and then reused, so its confirm callback (set in createInvoiceDialog) is
     * registered only once.
     */
    private val invoiceDialog by lazy { createInvoiceDialog() }
    /**
     * Lazy creation calls requireActivity, so the first access must happen while the fragment is
     * attached.
     */
    private val progressDialog by lazy { createProgressDialog() }
    /**
     * Stays true until the parking-fee dialog has actually been shown. If a bind finds no parking
     * components or no activity, a later bind can still show it.
     */
    private var tariffDialogPending: Boolean = true
    private fun createProgressDialog(): CompanySwitchDialog {
        return CompanySwitchDialog(requireActivity())
    }

    /**
     * Null means no usable card, and onConfirmClick blocks on that.
     */
    private var bindingCreditCard: BindingCreditCard? = null
    /**
     * Set by the host and invoked only after both the card and invoice checks pass. If it is null,
     * a successful confirm does nothing.
     */
    var confirmAction: (() -> Unit)? = null
    /**
     * Null means no invoice setting, and onConfirmClick blocks on that.
     */
    private var invoiceRequest: InvoiceRequest? = null

    /**
     * Payment is checked before invoice. With both missing, only the payment alert appears, and
     * the invoice alert shows on the next tap after a card is chosen.
     */
    private fun onConfirmClick(v: View) {
        // CASE A: payment not set
        if (bindingCreditCard == null) {
            AlertDialogBuilder2(requireContext()).createView()
                .setTitle("請先完成支付設定")
                .setMessage("須先完成支付設定尚能啟動充電")
                .setPositiveButton("前往綁定") { showPaymentDialog(it) }
                .setNegativeButton("取消", null)
                .show()
            return
        }

        // CASE B: invoice not set
        if (invoiceRequest == null) {
            AlertDialogBuilder2(requireContext()).createView()
                .setTitle("請先完成發票設定")
                .setMessage("須先完成發票設定尚能啟動充電")
                .setPositiveButton("前往綁定") { showInvoiceDialog(it) }
                .setNegativeButton("取消", null)
                .show()
            return
        }

        // CASE C: all good → start charging
        confirmAction?.invoke()
    }

    private fun showPaymentDialog(anchor: View) {
        // Each call builds a new CreditCardDialog. Its callback overwrites bindingCreditCard with
        // the picked card.
        createPaymentDialog().show()
    }

    private fun showInvoiceDialog(anchor: View) {
        invoiceDialog.show(childFragmentManager, InvoiceSettingView.InvoiceViewType.Charging)
    }


    private fun onPaymentClick(v: View) {
        createPaymentDialog().show()
    }

    private fun onInvoiceClick(v: View) {
        invoiceDialog.show(childFragmentManager, InvoiceSettingView.InvoiceViewType.Charging)
    }

    private fun onRoleClick(v: View) {
        progressDialog.show()
    }

    override fun showRecords(bindingCards: ArrayList<BindingCreditCard>) {
        // Takes the first card that is both unexpired and default. For example, [expired default,
        // valid default] selects the second card. If no card matches, this resets to null,
        // replacing any card picked earlier in the dialog.
        bindingCreditCard = bindingCards.firstOrNull { !it.isExpired() && it.isDefaultY }
        refreshPaymentText()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentChargingSettingBinding {
        return FragmentChargingSettingBinding.inflate(inflater, container, false)
    }

    override fun showRecordsError(msg: String?) {
        // On error the current card is kept, and only the label is redrawn.
        refreshPaymentText()
    }

    /**
     * Does nothing if presenter has not been assigned yet, because of the safe call.
     */
    fun requestPaymentInit() {
        presenter?.loadRecords()
    }


    private fun createInvoiceDialog(): InvoiceSettingBottomSheetDialog {
        val dialog = InvoiceSettingBottomSheetDialog()
        // Stores the confirmed request so the confirm check and the invoice label use it.
        dialog.setOnConfirm { request ->
            invoiceRequest = request
            refreshInvoiceText()
        }
        return dialog
    }

    private fun createPaymentDialog(): CreditCardDialog {
        return CreditCardDialog(requireActivity()) {
            bindingCreditCard = it
            refreshPaymentText()
        }
    }

    override fun showInvoiceSetting(result: InvoiceSettingResponse?) {
        val clone = result?.cloneRequest()
        // A null result, or a null clone, leaves invoiceRequest null, so the label falls back to
        // the not-set text. The Charging view type supplies the supportPaper flag.
        invoiceRequest = clone?.createInvoiceRequest(InvoiceSettingView.InvoiceViewType.Charging.supportPaper)
        refreshInvoiceText()
    }


    fun requestInvoiceInit() {
        presenter?.loadInvoiceSetting()
    }

    override fun showInvoiceError(error: String?) {
        refreshInvoiceText()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before requestPaymentInit and requestInvoiceInit, or their presenter?.
        // calls would silently skip loading.
        presenter = PaymentPresenter(this)
        binding.paymentMethod.setOnClickListener { onPaymentClick(it) }
        // Shows placeholder labels until the presenter's results arrive.
        refreshPaymentText()
        binding.invoice.setOnClickListener { onInvoiceClick(it) }
        refreshInvoiceText()
        binding.role.setOnClickListener { onRoleClick(it) }
        binding.confirm.setOnClickListener { onConfirmClick(it) }
        binding.pointsDiscount.checkToggle = true
        // Picks up a response saved by updateResponse before the view was created.
        arguments?.getSerializableCompat(EXTRA_KEY_SETTING_RESPONSE, ChargingSettingResponse::class.java)?.let {
           bindChargingSetting(it)
        }
        requestPaymentInit()
        requestInvoiceInit()
        binding.role.isVisible = false
    }


    /**
     * Before the view exists there is no binding to write to, so the bean goes into a fresh
     * arguments bundle. That replaces any earlier arguments.
     */
    fun updateResponse(bean: ChargingSettingResponse?) {
        if (this.viewCreated) {
            bindChargingSetting(bean)
        } else {
            arguments = Bundle().apply {
                putSerializable(EXTRA_KEY_SETTING_RESPONSE, bean)
            }
        }
    }

    private fun bindChargingSetting(bean: ChargingSettingResponse?) {
        // Collect the parking-time components of both the base and the other tariffs
        // and show them once in a single dialog.
        if (tariffDialogPending) {
            val parkingComponents = ArrayList<PriceComponent>()
            // Parking components from base come first, then those from other. Only PARKING_TIME
            // and PARKING_TIME_BUFFER entries are kept.
            bean?.chargerInfo?.tariffs?.base?.let { base ->
                parkingComponents.addAll(base.filter {
                    it.priceType == PriceComponentType.PARKING_TIME ||
                            it.priceType == PriceComponentType.PARKING_TIME_BUFFER
                })
            }
            bean?.chargerInfo?.tariffs?.other?.let { other ->
                parkingComponents.addAll(other.filter {
                    it.priceType == PriceComponentType.PARKING_TIME ||
                            it.priceType == PriceComponentType.PARKING_TIME_BUFFER
                })
            }

            if (parkingComponents.isNotEmpty()) {
                // The pending flag is cleared only when an activity is present, so the dialog is
                // shown at most once per fragment instance.
                activity?.let {
                    tariffDialogPending = false
                    val dialog = ChargingInfoDialog(it)
                    dialog.show()
                    dialog.showPriceComponents("佔位費", parkingComponents)
                }
            }
        }

        binding.stationName.setText(bean?.stationName)
        // Visible only when connectors is non-null and non-empty, for example hidden for an empty
        // list.
        binding.pileInfoContainer.isVisible =
            bean?.chargerInfo?.connectors != null && bean.chargerInfo?.connectors?.isNotEmpty() == true
        binding.pileInfoContainer.bindConnector(
            "", false,
            "",
            bean?.chargerInfo?.connectors,
            bean?.chargerInfo?.maxElectricPower,
            bean?.chargerInfo?.tariffs
        )
    }


    private fun refreshInvoiceText() {
        invoiceRequest?.let {
            // Uses the request's charging display text as the label.
            binding.invoice.text = it.getChargingDisplay()
        } ?: run {
            binding.invoice.text = "尚未設定發票"
        }
    }

    private fun refreshPaymentText() {
        bindingCreditCard?.let {
            // Shows only the masked last four digits. The return skips the placeholder assignment
            // below.
            binding.paymentMethod.text = "**** ${it.lastFour} (預設)"
            return
        }
        binding.paymentMethod.text = "尚未綁定支付方式"
    }


    companion object {
        /**
         * Bundle key shared by updateResponse and onViewCreated.
         */
        private const val EXTRA_KEY_SETTING_RESPONSE = "extra.key.charging.setting.response"
    }
}
