/*
 * Declares both sides of the rental reserve screen: the presenter calls for order detail, points
 * settings, price calculation, order submission and card payment, and the view callbacks that
 * receive their outcomes. Outcomes come back on paired success and error methods, and both
 * interfaces plug into the shared MVP base through PageView and LifecycleListener.
 */
package app.rental.payment

import com.wellerix.goSmart.api.gateway.request.OrderRequest
import com.wellerix.goSmart.api.gateway.request.PayAuthByCardRequestBody
import com.wellerix.goSmart.api.gateway.request.PayAuthRequestBody
import com.wellerix.goSmart.api.gateway.response.AccessoryResponse
import com.wellerix.goSmart.api.gateway.response.CalculationOrder
import com.wellerix.goSmart.api.gateway.response.PayAuthResponse
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.api.gateway.response.SRentalPointsSettingsResponse
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView

/** The rental reserve screen (RentalReserveActivity) as RentalPaymentPresenter drives it. */
interface RentalView : PageView {
    fun showOrders(accessories: ArrayList<AccessoryResponse>?)
    fun showOrderDetail(detail: RentalOrderDetail?)
    fun onOrderDetailError(message: String?)
    fun showPointsSettings(settings: SRentalPointsSettingsResponse?)
    fun onPointsSettingsError(message: String?)
    fun onCalculationSuccess()
    /**
     * order defaults to null, so a calculation failure can be reported without a CalculationOrder.
     */
    fun onCalculationError(code: Int, message: String?, order: CalculationOrder? = null)
    /**
     * The payment method, the three extras and showCalendar given to submitOrder reappear here
     * beside the new order number.
     */
    fun onOrderSubmitted(orderNo: String?, method: PaymentMethod, extra1: String?, extra2: String?, extra3: String?, showCalendar: Boolean)
    fun onOrderSubmitError(code: Int, message: String?)
    fun onPayAuthSuccess(response: PayAuthResponse?, byPrime: Boolean, remember: Boolean)
    /**
     * code is nullable here, unlike in onOrderSubmitError and onCalculationError, so a payment
     * error may arrive with a message only.
     */
    fun onPayAuthError(message: String?, code: Int?)
}

interface RentalPresenter : LifecycleListener {
    fun loadRentalTimePeriod()
    fun loadOrderDetail(orderNo: String)
    fun payByCard(body: PayAuthByCardRequestBody)
    fun submitOrder(body: OrderRequest, paymentMethod: PaymentMethod, extra1: String?, extra2: String?, extra3: String?, showCalendar: Boolean)
    fun payAuth(body: PayAuthRequestBody)
    fun loadPointsSettings(type: String)
    /**
     * The outcome arrives at onCalculationSuccess, which carries no data, or at
     * onCalculationError.
     */
    fun calculateOrder(checkMileage: Boolean, discountCouponeUse: Boolean, pointsUse: Boolean, surplusUse: Boolean)
}
