/*
 * A bottom-sheet fragment for choosing how many coupons of each of three denominations to apply to
 * a rental payment. It starts from the coupon held by RentalOrderManager, or an empty Coupon5000,
 * and edits its own selectedCoupon instance. The holder is reassigned only when Confirm is
 * pressed. Each denomination row gets a PriceChangeListener that updates the row price, the coupon
 * total and whether Confirm is enabled, compared against the amount passed in the arguments under
 * EXTRA_SHOULD_PAID_AMOUNT. Close dismisses without writing anything back.
 */
package com.wellerix.goSmart.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.Coupon5000
import com.wellerix.goSmart.api.gateway.response.Coupon5000PriceValue
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.view.rental.AmountCounter
import com.wellerix.goSmart.view.rental.RentalCoupon5000View
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.view.swipe.interfaces.OnFilterClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetCoupon5000PriceDialog : BottomSheetDialogFragment(), View.OnClickListener {

    private var closeButton: ImageView? = null
    private var coupon200View: RentalCoupon5000View? = null
    private var coupon500View: RentalCoupon5000View? = null
    private var coupon1000View: RentalCoupon5000View? = null
    private var estimatedPriceText: TextView? = null
    private var payPriceText: TextView? = null
    private var rentalCouponErrorText: TextView? = null
    private var confirmButton: Button? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    // Should pay amount
    private var shouldPayAmount: Int? = null

    // Record selected coupon
    private var selectedCoupon: Coupon5000? = null

    /**
     * On confirm this receives the clicked view and selectedCoupon.
     */
    var confirmListener: OnFilterClickListener? = null

    init {
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog

        val contentView: View = View.inflate(context, R.layout.view_bottomsheet_coupon_5000_price, null)
        // Close button
        closeButton = contentView.findViewById(R.id.btn_close)
        closeButton?.setOnClickListener(this)

        // Confirm button
        confirmButton = contentView.findViewById(R.id.btn_confirm)
        confirmButton?.setOnClickListener(this)

        coupon200View = contentView.findViewById(R.id.v_coupon_5000_price_200)
        coupon500View = contentView.findViewById(R.id.v_coupon_5000_price_500)
        coupon1000View = contentView.findViewById(R.id.v_coupon_5000_price_1000)
        initCouponViews()

        estimatedPriceText = contentView.findViewById(R.id.tv_estimated_price)
        // This starts as the manager's estimated price text and is overwritten with the coupon
        // total on the first quantity change.
        estimatedPriceText?.text = RentalOrderManager.getEstimatedPriceText()

        shouldPayAmount = arguments?.getInt(EXTRA_SHOULD_PAID_AMOUNT)
        payPriceText = contentView.findViewById(R.id.tv_pay_price)
        // Without arguments this shows 0 formatted as currency.
        payPriceText?.text = (shouldPayAmount ?: 0).formatIntCurrency(true)

        rentalCouponErrorText = contentView.findViewById(R.id.tv_rental_coupon_5000_error)

        bottomSheetDialog.setContentView(contentView)
        val parent = contentView.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // Turning off cancelable leaves the close and confirm buttons as the only ways to leave
        // the sheet.
        isCancelable = false
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)

        confirmButton?.setOnClickListener(this)

        return bottomSheetDialog
    }

    /**
     * Coupon views
     */

    private fun initCouponViews() {
        // When the holder is empty, a fresh Coupon5000 is used so the rows and listeners always
        // have a coupon to update.
        val coupon = RentalOrderManager.getCoupon5000Holder().value?.copy() ?: Coupon5000()
        selectedCoupon = coupon

        bindCouponView(coupon200View, Coupon5000PriceValue.Price200, coupon)
        bindCouponView(coupon500View, Coupon5000PriceValue.Price500, coupon)
        bindCouponView(coupon1000View, Coupon5000PriceValue.Price1000, coupon)
    }

    /**
     * Fills one denomination row with its name, its current subtotal and its count from the
     * coupon. The change listener is registered before setAmount.
     */
    private fun bindCouponView(view: RentalCoupon5000View?, value: Coupon5000PriceValue, coupon: Coupon5000) {
        view?.apply {
            setName(value.displayString)
            setRestrictLimit(-1)
            setOnValueChangeListener(PriceChangeListener(value, this, this@BottomSheetCoupon5000PriceDialog))
            setPrice(coupon.getSubTotal(value).formatIntCurrency(true))
            setAmount(coupon.getAmount(value))
        }
    }

    /**
     * This is a nested class rather than an inner one, so it holds an explicit dialog reference to
     * reach the dialog's private fields and views.
     */
    class PriceChangeListener(
            private val priceValue: Coupon5000PriceValue,
            private val couponView: RentalCoupon5000View,
            private val dialog: BottomSheetCoupon5000PriceDialog
    ) : AmountCounter.OnValueChangeListener {
        override fun onValueChanged(view: View, amount: Int) {
            // The row price is the denomination value times the count; for example, a value of 100
            // with amount 3 shows 300.
            couponView.setPrice((priceValue.value * amount).formatIntCurrency(true))

            // Without a selected coupon only the row price updates, and the total and Confirm
            // state stay as they were.
            val couponSelected = dialog.selectedCoupon ?: return
            couponSelected.setAmount(priceValue, amount)
            val total = couponSelected.getSubTotal()
            dialog.estimatedPriceText?.text = total.formatIntCurrency(true)
            // Validate the total: the coupon total must stay below the amount to pay
            if (total >= dialog.shouldPayAmount ?: 0) {
                dialog.rentalCouponErrorText?.visibility = View.VISIBLE
                dialog.confirmButton?.isEnabled = false
            } else {
                dialog.rentalCouponErrorText?.visibility = View.GONE
                dialog.confirmButton?.isEnabled = true
            }
        }
    }

    /**
     * A null view is ignored.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                // Closing leaves the holder unchanged, so the edits made in this sheet are
                // dropped.
                R.id.btn_close -> dismiss()
                // The holder is updated before the listener is called, so a listener that reads
                // the holder already sees the new selection.
                R.id.btn_confirm -> {
                    // Record the coupon selection
                    RentalOrderManager.getCoupon5000Holder().value = selectedCoupon

                    // Pass the coupon to upper layer
                    confirmListener?.onFilterClick(v, selectedCoupon)
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * This is the argument key for the amount to pay; callers must store it as an Int for
         * getInt to read it.
         */
        const val EXTRA_SHOULD_PAID_AMOUNT = "extra.should.paid.amount"
    }
}
