/*
 * Shows a bottom sheet where the user enters a new card, and hands the result of the embedded card
 * view's prime request back to the caller. The caller calls show(), which puts the view type into
 * the fragment arguments, keeps the check-panel flag and the callback in fields, and then shows
 * the sheet. initView reads these back to set up cardView. The add button is enabled only while
 * cardView reports that input can go on, and clicking it asks cardView for a prime. On success the
 * callback receives the result and the sheet closes; on failure an alert appears instead.
 */
package com.wellerix.goSmart.creditcard.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.databinding.BottomSheetAddCreditCardBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.view.payment.PaymentNewCreditCardView
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.util.extension.hideSoftKeyboard
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class BottomSheetAddCreditCardDialog : CPBottomSheetDialog<BottomSheetAddCreditCardBinding>() {

    /**
     * Stays true unless show() sets it before initView passes it to the card view.
     */
    private var showCheckPanel = true

    /**
     * Gets the English name, the prime, the type and the card view's L() result, in that order.
     * While it is null, a successful prime still dismisses the sheet without notifying anyone.
     */
    private var onGetPrime: ((String?, String, Int?, Boolean) -> Unit)? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BottomSheetAddCreditCardBinding.inflate(inflater, container, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Falls back to FromPay when there are no arguments or no view type stored under the key.
        val viewType = arguments?.getSerializableCompat(
            EXTRA_KEY_VIEW_TYPE,
            PaymentNewCreditCardView.ViewType::class.java
        ) ?: PaymentNewCreditCardView.ViewType.FromPay
        binding.cardView.setViewType(viewType)
        setSheetTitle("新增信用卡/簽帳卡")

        binding.cardView.setShowCheckPanel(showCheckPanel)
        binding.cardView.setGetPrimeSuccess { prime, type ->
            onGetPrime?.invoke(
                binding.cardView.getEnglishName(),
                prime,
                type,
                binding.cardView.L()
            )
            dismissSheet()
        }

        // A null errMsg falls back to a default line. The alert's button closes the whole sheet,
        // not just the alert.
        binding.cardView.setGetPrimeFailed { type, errMsg ->
            AlertDialogBuilder2(context)
                .createView()
                .setTitle("無法取得授權")
                .setMessage((errMsg ?: " 取得授權失敗") + "\n請洽客服系統")
                .setPositiveButton("我知道了", this::dismissOnClick)
                .show()
        }

        binding.cardView.setOnCanNextChanged {
            binding.add.isEnabled = it
        }
        // Starts disabled, so the button stays off until the listener above first reports that the
        // input allows going on.
        binding.add.isEnabled = false
        binding.add.setThrottledClickListener {
            binding.cardView.getPrime()
        }
    }

    private fun dismissOnClick(view: View) {
        dismissSheet()
    }

    override fun onDismissSheet() {
        super.onDismissSheet()
        binding.cardView.hideSoftKeyboard()
    }

    fun show(
        viewType: PaymentNewCreditCardView.ViewType,
        showCheckPanel: Boolean,
        fragmentManager: FragmentManager,
        onGetPrime: (String?, String, Int?, Boolean) -> Unit
    ) {
        (arguments ?: Bundle()).apply {
            // Reuses any existing arguments so their other entries survive, and stores the view
            // type for initView to read back.
            putSerializable(EXTRA_KEY_VIEW_TYPE, viewType)
            arguments = this
        }
        this.showCheckPanel = showCheckPanel
        this.onGetPrime = onGetPrime
        // Called after the fields are set, so initView sees the caller's flag and callback.
        super.showSheet(fragmentManager)
    }

    companion object {
        private const val EXTRA_KEY_VIEW_TYPE = "extra.key.view.type"
    }
}
