/*
 * A bottom sheet that hosts an InvoiceSettingView and passes the resulting InvoiceRequest to a
 * caller-supplied callback. The show method puts the view type into the fragment arguments and
 * then displays the sheet. initViews reads the view type back under the same key and applies it to
 * the view. The sheet can't be cancelled, so it closes only through its cancel button or after a
 * confirmed request. The callback is kept in a plain field, while the view type travels in the
 * arguments.
 */
package com.wellerix.goSmart.payment.invoice.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.request.InvoiceRequest
import com.wellerix.goSmart.databinding.BottomsheetInvoiceSettingBinding
import com.wellerix.goSmart.payment.invoice.view.InvoiceSettingView
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class InvoiceSettingBottomSheetDialog: BindingBottomSheetDialogFragment<BottomsheetInvoiceSettingBinding>(){
    /**
     * Null until setOnConfirm is called; while it is null, a confirmed request closes the sheet
     * without passing anything on.
     */
    private var onConfirm: ((InvoiceRequest) -> Unit)? = null

    fun setOnConfirm(l: ((InvoiceRequest) -> Unit)?){
        onConfirm = l
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomsheetInvoiceSettingBinding {
        return  BottomsheetInvoiceSettingBinding.inflate(inflater, container, false)
    }

    fun show(fm: FragmentManager, viewType: InvoiceSettingView.InvoiceViewType){
        val bundle = Bundle()
        bundle.putSerializable("extra.key.view.type", viewType)
        // The arguments are set before showing, so they are already in place when initViews reads
        // them.
        arguments = bundle
        super.showSafely(fm)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps don't close the sheet.
        isCancelable = false

        binding.cancel.setThrottledClickListener {
            this@InvoiceSettingBottomSheetDialog.dismissSheet()
        }
        binding.confirm.setThrottledClickListener {
            // The first callback is empty. The second one closes the sheet and then hands the
            // built request to onConfirm.
            binding.invoiceSettingView.requestInvoice({}, { it ->
                this@InvoiceSettingBottomSheetDialog.dismissSheet()
                onConfirm?.invoke(it)
            })
        }

        // Returns the fragment's current activity, which is null when the fragment is not
        // attached.
        binding.invoiceSettingView.getActivity = { activity }

        // If there are no arguments or the key is missing, the view keeps its existing viewType.
        arguments?.getSerializableCompat("extra.key.view.type", InvoiceSettingView.InvoiceViewType::class.java)?.let {
            binding.invoiceSettingView.viewType = it
        }
    }

    companion object
}
