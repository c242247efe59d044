/*
 * Loads two things for the payment screen from the gateway: the bound credit cards and the invoice
 * setting for the channel. Each load subscribes to a call on its own lazily created service. A
 * successful response goes to a show method on PaymentView2, while an unsuccessful response or a
 * stream error goes to that load's own error method. Creating either service also adds it to
 * apiTasks, so a service is registered only when it is first used.
 */
package app.payment5

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.InvoiceSettingResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import io.reactivex.functions.Consumer
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard

class PaymentPresenter(rootView: PaymentView2) : BasePresenter<Any?>(rootView), PaymentContract {
    val paymentService: GatewayPaymentService by lazy { createPaymentService(this) }
    val auditService: GatewayAuditService by lazy { createAuditService(this) }

    override fun loadRecords() {
        // The server value of the CreditCard payment method is passed to bindCreditCardsV2.
        val cardMethod = PaymentMethod.CreditCard.requestServerValue
        paymentService.bindCreditCardsV2(cardMethod).subscribe(
            Consumer { response -> handleRecordsResponse(this, response) },
            object : ApiErrorHandler() {
                public override fun otherDo(error: Throwable?) {
                    (view as PaymentView2).showRecordsError(error?.message)
                }
            }
        )
    }

    override fun loadInvoiceSetting() {
        auditService.queryAuditByChannel().subscribe(
            Consumer { response -> handleInvoiceSetting(this, response) },
            object : ApiErrorHandler() {
                public override fun otherDo(error: Throwable?) {
                    (view as PaymentView2).showInvoiceError(error?.message)
                }
            }
        )
    }

    companion object {
        /**
         * On success the data is cast to a list of BindingCreditCard and shown; otherwise the
         * server message goes to showRecordsError, the same method that receives stream errors.
         */
        private fun handleRecordsResponse(presenter: PaymentPresenter, response: BaseGatewayResponse<*>) {
            if (response.isSuccess) {
                (presenter.view as PaymentView2).showRecords(response.data as ArrayList<BindingCreditCard>)
            } else {
                (presenter.view as PaymentView2).showRecordsError(response.message)
            }
        }

        /**
         * The nullable cast lets a null data field reach showInvoiceSetting as null.
         */
        private fun handleInvoiceSetting(presenter: PaymentPresenter, response: BaseGatewayResponse<*>) {
            if (response.isSuccess) {
                (presenter.view as PaymentView2).showInvoiceSetting(response.data as InvoiceSettingResponse?)
            } else {
                (presenter.view as PaymentView2).showInvoiceError(response.message)
            }
        }

        /**
         * Registration happens inside the lazy initializer, so it runs once per presenter, on the
         * first access to paymentService.
         */
        private fun createPaymentService(presenter: PaymentPresenter): GatewayPaymentService {
            val service = GatewayPaymentService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            presenter.apiTasks.add(service)
            return service
        }

        /**
         * Follows the same pattern for auditService, on its first access from loadInvoiceSetting.
         */
        private fun createAuditService(presenter: PaymentPresenter): GatewayAuditService {
            val service = GatewayAuditService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            presenter.apiTasks.add(service)
            return service
        }
    }
}
