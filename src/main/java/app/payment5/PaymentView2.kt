package app.payment5

import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.api.gateway.response.InvoiceSettingResponse
import com.selvotor.commonbase.mvp.BaseView

/** A checkout step as PaymentPresenter reports to it: the bound cards and the member's invoice setting. */
interface PaymentView2 : BaseView {
    fun showRecords(bindingCards: ArrayList<BindingCreditCard>)
    fun showRecordsError(msg: String?)
    fun showInvoiceSetting(result: InvoiceSettingResponse?)
    fun showInvoiceError(error: String?)
}
