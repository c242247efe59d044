/*
 * Lets the user pick a payment card from a bottom sheet and hands the chosen BindingCreditCard to
 * onCardSelected. A bound card goes back at once. A new card's prime is bound on the gateway, and
 * the verification page the gateway returns is shown in PaymentWebDialog. When that page succeeds,
 * the card list is fetched again and its last entry is handed back. Failures of the binding, the
 * verification page and the card list request end as a long toast.
 */
package app.payment4

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.request.BindCreditCardRequestBody
import com.wellerix.goSmart.api.gateway.request.CardHolder
import com.wellerix.goSmart.api.gateway.response.BindCreditCardResponse
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.wellerix.goSmart.view.payment.dialog.BottomSheetCreditCardSelectorDialog
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils

/**
 * Picks the card a charge is paid with: a bound card is handed back at once; a new card is bound
 * first (3-D verification in PaymentWebDialog) and handed back once the card list shows it.
 */
class CreditCardDialog(private val activity: Activity, private val onCardSelected: (BindingCreditCard) -> Unit) {

    /**
     * Built on first use and shared by the bind call and the card-list call.
     */
    private val paymentService by lazy {
        GatewayPaymentService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    fun show() {
        // Without a FragmentActivity no sheet is shown and no callback ever fires.
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        // A bound card is passed straight to onCardSelected. The new-card form's name, prime and
        // remember flag go to bindNewCard.
        BottomSheetCreditCardSelectorDialog().show(fragmentManager, onCardSelected) { englishName, prime, remember ->
            bindNewCard(englishName, prime, remember)
        }
    }

    private fun bindNewCard(englishName: String?, prime: String, remember: Boolean) {
        // A missing username or email is sent as an empty string.
        val cardHolder = CardHolder(englishName, AccountManager.username ?: "", AccountManager.email ?: "", AccountManager.phone)
        val body = BindCreditCardRequestBody(cardholder = cardHolder, prime = prime, defaultCard = if (remember) "Y" else "N")
        paymentService.bindCreditCard(body).subscribe({ response ->
            val paymentUrl = response.data?.paymentUrl
            // A success without a payment URL is still an error and toasts the response message.
            if (response.isSuccess && !paymentUrl.isNullOrEmpty()) {
                PaymentWebDialog(activity, paymentUrl, { selectNewestCard() }, { message -> showError(message) }).show()
            } else {
                showError(response.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                showError(throwable?.message)
            }
        })
    }

    /** After verification the newly bound card is the last one the server lists. */
    private fun selectNewestCard() {
        paymentService.bindCreditCardsV2(PaymentMethod.CreditCard.requestServerValue).subscribe({ response ->
            val card = response.data?.lastOrNull()
            // An empty list on success calls showError(null), so the default text is shown in
            // place of a server message.
            if (response.isSuccess && card != null) onCardSelected(card) else showError(if (response.isSuccess) null else response.message)
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                showError(throwable?.message)
            }
        })
    }

    private fun showError(message: String?) {
        // A null message falls back to the fixed default text.
        ToastUtils.showLongBackgroundToast(activity, message ?: "綁定信用卡失敗")
    }
}
