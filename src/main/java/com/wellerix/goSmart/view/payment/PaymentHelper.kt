package com.wellerix.goSmart.view.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.wellerix.goSmart.R
import org.json.JSONObject
import tech.velreto.tpdirect.api.TPDAPIHelper
import tech.velreto.tpdirect.model.HttpPostTask
import tech.velreto.tpdirect.model.HttpPostTaskDto
import tech.velreto.tpdirect.model.TPDTaskListener
import java.lang.ref.WeakReference

/**
 * The payment SDK wrapper for LINE Pay and AFTEE: gets a prime from the SDK, opens the payment URL the
 * server returns for it, and reads the result the payment page sends back to the app as an intent
 * (the line-pay-result / aftee-pay-result hosts, with status, msg and bank_transaction_id).
 */
object PaymentHelper {

    enum class TappayPaymentType { LinePay, Aftee }

    /** The application context of the last call that had one, for opening payment URLs. */
    private var appContext: Context? = null

    fun startTappayPayment(
        context: Context?,
        type: TappayPaymentType,
        resultUrl: String?,
        onBindCustomize: () -> Unit,
        onBindError: (Int?, String?) -> Unit,
        onBindPrime: (String) -> Unit
    ) {
        if (context == null) {
            onBindError(null, "系統發生錯誤，請關閉後重新嘗試！")
            return
        }
        appContext = context.applicationContext
        onBindCustomize()
        val request = JSONObject().put("merchant_app_launch_uri", resultUrl).put("payment_type", type.name)
        val dto = HttpPostTaskDto.Builder()
            .tag("PaymentHelper")
            .weakContext(WeakReference(context))
            .tpdApi(if (type == TappayPaymentType.LinePay) TPDAPIHelper.TPDAPI.GetLinePayPrime else TPDAPIHelper.TPDAPI.GetPrime)
            .requestJO(request)
            .successStatus(listOf(0))
            .tpdTaskListener(object : TPDTaskListener {
                override fun onTaskSuccess(response: JSONObject, tpdApi: TPDAPIHelper.TPDAPI) {
                    val prime = response.optString("prime")
                    if (prime.isNullOrEmpty()) onBindError(response.optInt("status"), response.optString("message"))
                    else onBindPrime(prime)
                }

                override fun onTaskFailed(response: JSONObject, tpdApi: TPDAPIHelper.TPDAPI) {
                    onBindError(response.optInt("status"), response.optString("message"))
                }
            })
            .build()
        HttpPostTask(dto).startTask()
    }

    fun getPrime(
        context: Context?,
        type: TappayPaymentType,
        resultUrl: String?,
        onStart: () -> Unit,
        onFailed: (Int?, String?) -> Unit,
        onPrime: (String) -> Unit
    ) = startTappayPayment(context, type, resultUrl, onStart, onFailed, onPrime)

    /** Opens the payment page (LINE Pay or AFTEE); an empty URL does nothing. */
    fun redirectToPaymentUrl(type: TappayPaymentType, paymentUrl: String?) {
        val context = appContext ?: return
        if (paymentUrl.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun openPaymentUrl(type: TappayPaymentType, paymentUrl: String?) = redirectToPaymentUrl(type, paymentUrl)

    /**
     * Reads a payment result intent: status 0 is success (then the bank transaction, if any), any
     * other status an error. An intent that is no payment result is ignored.
     */
    fun handleResultIntent(
        context: Context?,
        intent: Intent?,
        onBindResult: (TappayPaymentType) -> Unit,
        onBindError: (TappayPaymentType, Int?, String?) -> Unit,
        onBankTransaction: (TappayPaymentType, String) -> Unit
    ) {
        val uri = intent?.data ?: return
        if (context != null) appContext = context.applicationContext
        val type = when (uri.host) {
            context?.getString(R.string.line_pay_result_host) ?: "line-pay-result" -> TappayPaymentType.LinePay
            context?.getString(R.string.aftee_pay_result_host) ?: "aftee-pay-result" -> TappayPaymentType.Aftee
            else -> return
        }
        val status = uri.getQueryParameter("status")?.toIntOrNull()
        if (status != 0) {
            onBindError(type, status, uri.getQueryParameter("msg"))
            return
        }
        onBindResult(type)
        uri.getQueryParameter("bank_transaction_id")?.takeIf { it.isNotEmpty() }?.let { onBankTransaction(type, it) }
    }

    fun handleNewIntent(
        context: Context?,
        intent: Intent?,
        onBindResult: (TappayPaymentType) -> Unit,
        onBindError: (TappayPaymentType, Int?, String?) -> Unit,
        onBankTransaction: (TappayPaymentType, String) -> Unit
    ) = handleResultIntent(context, intent, onBindResult, onBindError, onBankTransaction)
}
