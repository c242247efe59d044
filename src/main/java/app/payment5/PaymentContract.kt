package app.payment5

import com.selvotor.commonbase.mvp.LifecycleListener

/** PaymentPresenter's side: reads the bound credit cards and the invoice setting. */
interface PaymentContract : LifecycleListener {
    fun loadRecords()
    fun loadInvoiceSetting()
}
