package app.payment2

import com.wellerix.goSmart.api.gateway.response.PayAuthResponse
import com.selvotor.commonbase.mvp.BaseView

/** An order's payment screen as PayAuthPresenter reports to it. */
interface OrderPaymentView : BaseView {
    fun onPayAuthResponse(response: PayAuthResponse?)
    fun showPaymentError(errorMessage: String?, statusCode: Int?)
    fun onRetryPayment()
    fun hideLoading()
}
