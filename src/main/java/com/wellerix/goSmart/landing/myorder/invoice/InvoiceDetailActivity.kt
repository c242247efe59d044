/*
 * Shows the invoices passed in the launching intent under the "extra.key.order.invoice" extra as
 * rows in a recycler. initViews reads the serialized list, links the navigation bar to the
 * recycler's scrolling, submits the list and then attaches the adapter. If the extra is missing,
 * an empty list is submitted. InvoiceAdapter builds each row from VhInvoiceDetailBinding and fills
 * in its date, amount and invoice number.
 */
package com.wellerix.goSmart.landing.myorder.invoice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.Invoice
import com.wellerix.goSmart.databinding.ActivityInvoiceDetailBinding
import com.wellerix.goSmart.databinding.VhInvoiceDetailBinding
import com.wellerix.goSmart.util.enumeration.InvoiceCategory
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.getSerializableListExtra
import recycler.BindingAdapter

class InvoiceDetailActivity : BindingActivity<ActivityInvoiceDetailBinding, Any>(), PageView {

    companion object

    /**
     * Created lazily on first use in initViews, so one adapter instance serves the activity.
     */
    private val adapter: InvoiceAdapter by lazy { InvoiceAdapter() }

    override fun isBackHandled(): Boolean {
        return super.isBackHandled()
    }

    override fun initViews() {
        setStatusBarTextBlack(ContextCompat.getColor(this, R.color.white))
        val invoices = intent?.getSerializableListExtra("extra.key.order.invoice", Invoice::class.java)
        binding.navigation.bindScrollable(binding.recycler)

        // A missing or unreadable extra yields an empty list rather than null, so the recycler
        // simply shows no rows.
        adapter.submitList(invoices ?: emptyList())

        binding.recycler.adapter = adapter
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityInvoiceDetailBinding.inflate(inflater)

    class InvoiceAdapter : BindingAdapter() {

        override fun bindBinding(
            binding: ViewBinding,
            context: Context,
            item: Any?,
            position: Boolean,
            submit: Boolean
        ) {
            // The cast holds because createBinding always returns VhInvoiceDetailBinding. The item
            // is cast to a nullable Invoice, so null items reach bindInvoice.
            binding as VhInvoiceDetailBinding
            item as Invoice?
            binding.bindInvoice(context, item, position, submit)
        }

        override fun createBinding(parent: ViewGroup): VhInvoiceDetailBinding {
            return VhInvoiceDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        private fun VhInvoiceDetailBinding.bindInvoice(
            context: Context,
            invoice: Invoice?,
            position: Boolean,
            submit: Boolean
        ) {
            date.text = invoice?.dateTimeDisplayString
            // A missing amount is shown as a formatted 0.
            amount.text =
                (invoice?.amount ?: 0).formatIntCurrency(true)
            // A missing invoice number is shown as "-".
            number.text = invoice?.invNo ?: "-"
            if (invoice?.invoiceCategory != null) {
                InvoiceCategory.Companion
            }

        }

    }
}
