/*
 * Shows each invoice of an order as an inflated info block stacked in a container inside a scroll
 * view. start puts the invoice list into the intent as a Serializable extra, and initViews reads
 * it back, renders it and links the navigation bar to the scroll view. renderInvoices clears the
 * container and sorts the list newest first. It then fills each block by invoice category and, for
 * non-donation invoices, by invoice type, hiding rows that do not apply.
 */
package com.wellerix.goSmart.landing.myorder.invoice

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.Invoice
import com.wellerix.goSmart.databinding.ActivityMyRentalInvoiceDetailBinding
import com.wellerix.goSmart.util.enumeration.InvoiceCategory
import com.wellerix.goSmart.util.enumeration.InvoiceType
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatIntCurrency

class InvoiceInfoDetailActivity : BindingActivity<ActivityMyRentalInvoiceDetailBinding, Any>(), PageView {

    companion object {

        /**
         * A null context returns without launching. The ArrayList goes into the intent as a
         * Serializable under the same key that initViews reads.
         */
        fun start(context: Context?, invoices: ArrayList<Invoice>) {
            context ?: return
            val intent = Intent(context, InvoiceInfoDetailActivity::class.java)
            intent.putExtra("extra.key.order.invoice", invoices)
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        setStatusBarTextBlack(ContextCompat.getColor(this, R.color.white))
        // The safe cast gives null when the extra is missing or has another type, and then nothing
        // is rendered.
        val invoices = intent.getSerializableExtra("extra.key.order.invoice") as? ArrayList<Invoice>
        invoices?.let { renderInvoices(it) }
        binding.navigation.bindScrollable(binding.scroll)
    }

    private fun renderInvoices(invoices: ArrayList<Invoice>) {
        // Clearing first keeps a repeated call from stacking a second copy of every block.
        binding.invoiceContainer.removeAllViews() // 移除再创建

        // sortedWith returns a new list and leaves the argument unchanged. Example: createdAt
        // values 100, 300 and null are rendered as 300, 100, null.
        invoices.sortedWith(InvoiceCreatedAtComparator()).forEach { invoice ->
            val rootView = LayoutInflater.from(this)
                .inflate(R.layout.include_my_rental_order_detail_invoice_info, null)

            // Every lookup searches only the freshly inflated block, so the same ids in different
            // blocks do not clash.
            val tvInvoiceTime: TextView = rootView.findViewById(R.id.tv_invoice_time)
            val tvInvoicePrice: TextView = rootView.findViewById(R.id.tv_invoice_price)
            val tvInvoiceNumber: TextView = rootView.findViewById(R.id.tv_order_invoice_number)
            val tvInvoiceType: TextView = rootView.findViewById(R.id.tv_order_invoice_type)

            val titleViewContainer: View = rootView.findViewById(R.id.order_title_container)
            val tvCompanyName: TextView = rootView.findViewById(R.id.tv_order_company_name)

            val taxIdViewContainer: View = rootView.findViewById(R.id.order_tax_id_container)
            val tvTaxIdNumber: TextView = rootView.findViewById(R.id.tv_order_tax_id_number)

            val donateViewContainer: View = rootView.findViewById(R.id.donate_container)
            val tvDonate: TextView = rootView.findViewById(R.id.donate_unit)

            val timeViewContainer: View = rootView.findViewById(R.id.time_container)
            val priceViewContainer:View=rootView.findViewById(R.id.amount_container)

            val carrierIDContainer:View=rootView.findViewById(R.id.carrier_id_container)
            val carrierIDTV:TextView=rootView.findViewById(R.id.tv_carrier_id)

            // 发票更新
            when (invoice.invoiceCategory) {

                // A block with a null category is still added, but none of its views are filled or
                // hidden, so it shows the layout's own defaults.
                null -> {}

                // In the donation case, the time and amount rows appear only when their values are
                // non-null.
                InvoiceCategory.Donate -> {
                    timeViewContainer.isVisible=invoice.createdAt !=null
                    tvInvoiceTime.text = invoice.dateTimeDisplayString

                    //设置发票价格
                    priceViewContainer.isVisible=invoice.amount !=null
                    // A null amount is formatted as 0, but its row was just hidden.
                    tvInvoicePrice.text =
                        (invoice.amount ?: 0).formatIntCurrency(true)
                    //设置发票编号
                    tvInvoiceNumber.text = invoice.invNo

                    // Donations have no company title or tax ID, so those rows are hidden and the
                    // donation row is shown.
                    titleViewContainer.isVisible = false
                    taxIdViewContainer.isVisible = false
                    donateViewContainer.isVisible = true

                    // Donations get a fixed type label instead of the type_category label used in
                    // the other branch.
                    tvInvoiceType.text = "發票捐贈"

                    //设置捐赠名称
                    tvDonate.text = invoice.invoice?.donateCompanyTitle ?: invoice.invoice?.title?:""

                }

                else->{
                    // For non-donation categories, the carrier row is shown only for
                    // MobileCarrier. The carrier text is still set for every category, falling
                    // back to an empty string.
                    donateViewContainer.isVisible=false
                    carrierIDContainer.isVisible=invoice.invoiceCategory==InvoiceCategory.MobileCarrier
                    carrierIDTV.text=invoice.invoice?.carrierID?:""

                    // When invoiceType is null, the type label and the title and tax-ID rows are
                    // left as inflated.
                    invoice.invoiceType?.let {
                        // The label joins the type's simpleString and the category's displayString
                        // with an underscore; a null category shows as "null".
                        tvInvoiceType.text = "${it.simpleString}_${invoice.invoiceCategory?.displayString}"
                        when (it) {
                            // For office invoices, the company name falls back from companyTitle
                            // to title and then to an empty string; the tax ID falls back from
                            // companyId to id and then to an empty string.
                            InvoiceType.Office -> {
                                titleViewContainer.isVisible = true
                                taxIdViewContainer.isVisible = true
                                // 公司名称
                                tvCompanyName.text =
                                    invoice.invoice?.companyTitle ?: invoice.invoice?.title ?: ""
                                // 统一编号

                                tvTaxIdNumber.text = invoice.invoice?.companyId ?: invoice.invoice?.id ?:""

                            }
                            // Personal invoices carry no company data, so both company rows are
                            // hidden.
                            InvoiceType.Personal -> {
                                titleViewContainer.isVisible = false
                                taxIdViewContainer.isVisible = false
                            }
                            else -> {}
                        }
                    }

                    // Uses the same time and amount visibility rules as the donation branch.
                    timeViewContainer.isVisible=invoice.createdAt !=null
                    tvInvoiceTime.text = invoice.dateTimeDisplayString

                    priceViewContainer.isVisible=invoice.amount !=null
                    tvInvoicePrice.text =
                        (invoice.amount ?: 0).formatIntCurrency(true)
                    //设置发票编号
                    tvInvoiceNumber.text = invoice.invNo
                }

            }
            // Blocks are added in sorted order, so the on-screen order is newest first.
            binding.invoiceContainer.addView(rootView)

        }
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityMyRentalInvoiceDetailBinding.inflate(inflater)
}
