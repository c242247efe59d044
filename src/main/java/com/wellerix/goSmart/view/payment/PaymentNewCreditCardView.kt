/*
 * Collects a new card for payment: the card holder's English name plus the digits typed into the
 * payment SDK's card form, checked on every edit and turned into a prime on request. One
 * TextWatcher on every EditText under both views calls updateCanNext, which reports each flip of
 * the next-step state to the host. The host sets its listeners before calling getPrime, because
 * onSuccess and onFailed are read only when the SDK answers, and a listener that is not set drops
 * the result. The check panel toggles a flag that starts true and mirrors it in the check view's
 * selected state.
 */
package com.wellerix.goSmart.view.payment

import android.content.Context
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.wellerix.goSmart.databinding.WidgetPaymentNewCreditCardBinding
import config.SdkConfig
import config.UrlConfig
import org.json.JSONObject
import tech.velreto.tpdirect.api.TPDAPIHelper
import tech.velreto.tpdirect.api.TPDServerType
import tech.velreto.tpdirect.model.GetPrimeTask
import tech.velreto.tpdirect.model.TPDTaskListener
import java.util.UUID

/**
 * The new-card form: the card holder's English name and the payment SDK's card form (TPDForm), with
 * an optional check panel (remember the card). getPrime() asks the SDK for the card's prime and
 * reports it, or the failure, to the listeners set by the host.
 */
class PaymentNewCreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class ViewType { FromPay, FromAdd }

    /**
     * Inflated and attached to this frame at construction, so the child views exist before init
     * walks them for EditTexts.
     */
    private val binding = WidgetPaymentNewCreditCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewType = ViewType.FromPay
    /**
     * Starts true, so the check shows as selected until the panel is first tapped.
     */
    private var checked = true
    private var onSuccess: ((String, Int?) -> Unit)? = null
    private var onFailed: ((Int?, String?) -> Unit)? = null
    private var onCanNextChanged: ((Boolean) -> Unit)? = null
    /**
     * Last value sent to onCanNextChanged; it starts false, so nothing is reported until the form
     * first becomes valid.
     */
    private var canNext = false

    init {
        // One watcher serves every field, and any edit re-runs the whole validation rather than
        // checking only the changed field.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateCanNext()
        }
        (editTexts(binding.englishName) + editTexts(binding.form)).forEach { it.addTextChangedListener(watcher) }
        // Each tap flips the flag and the check view's selected state together, so the two stay in
        // step.
        binding.checkPanel.setOnClickListener {
            checked = !checked
            binding.check.isSelected = checked
        }
        binding.check.isSelected = checked
    }

    fun setViewType(type: ViewType) {
        viewType = type
    }

    fun setShowCheckPanel(show: Boolean) {
        binding.checkPanel.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setGetPrimeSuccess(listener: (String, Int?) -> Unit) {
        onSuccess = listener
    }

    fun setGetPrimeFailed(listener: (Int?, String?) -> Unit) {
        onFailed = listener
    }

    fun setOnCanNextChanged(listener: (Boolean) -> Unit) {
        onCanNextChanged = listener
    }

    /**
     * Reads the first EditText found under the name view; the result is null only when there is
     * none.
     */
    fun getEnglishName(): String? = editTexts(binding.englishName).firstOrNull()?.text?.toString()?.trim()

    /** Whether the check panel is shown and checked. */
    fun L(): Boolean = binding.checkPanel.visibility == View.VISIBLE && checked

    /** Card number, MM/YY and CCV as typed in the SDK form. */
    private fun cardFields(): List<String> = editTexts(binding.form).map { it.text.toString().filter(Char::isDigit) }

    private fun updateCanNext() {
        val name = getEnglishName().orEmpty()
        // Only A–Z, a–z and spaces pass, so accented or CJK letters fail; an empty name is not OK
        // but shows no error, so the message appears only for bad input.
        val nameOk = name.isNotEmpty() && name.all { it in 'A'..'Z' || it in 'a'..'z' || it == ' ' }
        binding.englishNameError.visibility = if (name.isEmpty() || nameOk) View.GONE else View.VISIBLE
        val f = cardFields()
        // Only digits are counted: "4242 4242 4242 4242" gives 16, inside 13..19; the expiry needs
        // exactly 4 digits ("12/27" gives "1227") and the CCV 3 or 4. f[0], f[1] and f[2] follow
        // the depth-first order of the form's EditTexts.
        val cardOk = f.size >= 3 && f[0].length in 13..19 && f[1].length == 4 && f[2].length in 3..4
        val next = nameOk && cardOk
        // Only a change is reported, so the host sees each switch once, however many keystrokes
        // follow it.
        if (next != canNext) {
            canNext = next
            onCanNextChanged?.invoke(next)
        }
    }

    /** Hands the typed card (number, MM/YY, CCV) to the SDK's GetPrimeTask. */
    fun getPrime() {
        // The fields are read once here, so edits made while the task runs do not reach it.
        val f = cardFields()
        val listener = object : TPDTaskListener {
            override fun onTaskSuccess(response: JSONObject, tpdApi: TPDAPIHelper.TPDAPI) {
                val card = response.optJSONObject("card")
                // funding is null when the reply has no card object.
                onSuccess?.invoke(response.optString("prime"), card?.optInt("funding"))
            }

            override fun onTaskFailed(response: JSONObject, tpdApi: TPDAPIHelper.TPDAPI) {
                onFailed?.invoke(response.optInt("status"), response.optString("message"))
            }
        }
        try {
            val sdk = SdkConfig.getConfig(context)
            val url = (if (SdkConfig.getServerType() == TPDServerType.Production) UrlConfig.PRODUCTION_URL else UrlConfig.SANDBOX_URL) + "/tpc/card/get-prime"
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // Takes the expiry digits, e.g. "1227": drop(2) passes "27" and then take(2) passes
            // "12". Any missing field goes in as an empty string.
            val due = f.getOrNull(1).orEmpty()
            GetPrimeTask.start(context, url, sdk.appId, sdk.appKey, context.packageName, UUID.randomUUID().toString(),
                StringBuffer(f.getOrNull(0).orEmpty()), StringBuffer(due.drop(2)), StringBuffer(due.take(2)),
                StringBuffer(f.getOrNull(2).orEmpty()), deviceId, listener, TPDAPIHelper.TPDAPI.GetPrime)
        } catch (e: Exception) {
            // A throw while starting the task is reported with a null status and the exception's
            // message.
            onFailed?.invoke(null, e.message)
        }
    }

    /**
     * Walks children depth-first in index order, so the list follows the layout's view order;
     * views that are neither EditText nor ViewGroup add nothing.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
