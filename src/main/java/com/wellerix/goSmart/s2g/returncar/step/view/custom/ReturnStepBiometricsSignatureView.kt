/*
 * Lets the user sign for a car return either by drawing on a SignatureView or by passing a
 * BiometricPrompt that swaps the pad for a card holding the stored biometric signature image.
 * showBiometricPrompt sets isFallbackMode, which the success and failure callbacks read to choose
 * their path. In fallback mode a successful check uploads the signature through the gateway
 * service with the biometric token and order number. Otherwise a success only switches the views.
 * Results reach the parent through the nullable callbacks, and onSignatureChanged fires on every
 * view switch and on every pad change.
 */
package com.wellerix.goSmart.s2g.returncar.step.view.custom

import com.wellerix.goSmart.api.gateway.request.GetSignatureType
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import app.rental.ui.BiometricHelper
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.WidgetS2gReturnStepBiometricsSignatureBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.s2g.pickup.signature.SignatureView
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ReturnStepBiometricsSignatureView : FrameLayout {
    /**
     * Inflated and attached in the property initializer, which runs before any constructor body,
     * so the constructors can wire the child views.
     */
    private val binding = WidgetS2gReturnStepBiometricsSignatureBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Created on first use, which is the first upload; dismiss2 is called only on paths that
     * follow an upload.
     */
    private val loadingDialog by lazy {
        TipDialog(
            this.context
        )
    }

    // Callbacks for parent to listen to events
    var onSignatureChanged: (() -> Unit)? = null
    var onSaveSignatureSuccess: (() -> Unit)? = null
    /**
     * Receives a status code and a message: -1 for a failed biometric check in fallback mode or an
     * error from the request, otherwise the response's statusCode.
     */
    var onSaveSignatureFailed: ((Int, String) -> Unit)? = null
    var onClickBiometricsSignature: (() -> Unit)? = null

    // Callback to get the hosting Activity for BiometricPrompt
    var getActivity: (() -> AppCompatActivity?)? = null

    var getSignatureType: (() -> GetSignatureType?)? = null

    // Biometric signature image shown in the card
    var biometricSignature: Bitmap? = null
        set(value) {
            // The field is stored before the branch, so updateSignatureViews and the prompt
            // callbacks see the new value. A non-null image starts a prompt in non-fallback mode;
            // null returns to the drawing pad, which hides signatureAction.
            field = value
            if (value != null) {
                showBiometricPrompt(biometricAuthentication = true, isError = false)
            } else {
                updateSignatureViews(isBiometricSignature = false)
            }
        }
    var biometricSignatureHash: String? = null
    /**
     * Set by every showBiometricPrompt call and read when that prompt reports its result.
     */
    private var isFallbackMode = false

    /**
     * The three constructors do the same wiring. The signatureAction button reruns the biometric
     * check in non-fallback mode, and the loading overlay starts hidden.
     */
    constructor(context: Context) : super(context) {
        binding.signature.listener = (object : SignatureView.SignatureListener {
            override fun onSignatureChanged() {
                onSignatureChanged?.invoke()
            }
        })
        binding.signatureAction.setThrottledClickListener {
            showBiometricPrompt(biometricAuthentication = false, isError = false)
        }
        binding.loading.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            // 攔截點擊，不做事（等於屏蔽互動）
        }
        binding.loading.visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.signature.listener = (object : SignatureView.SignatureListener {
            override fun onSignatureChanged() {
                onSignatureChanged?.invoke()
            }
        })
        binding.signatureAction.setThrottledClickListener {
            showBiometricPrompt(biometricAuthentication = false, isError = false)
        }
        binding.loading.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            // 攔截點擊，不做事（等於屏蔽互動）
        }
        binding.loading.visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding.signature.listener = (object : SignatureView.SignatureListener {
            override fun onSignatureChanged() {
                onSignatureChanged?.invoke()
            }
        })
        binding.signatureAction.setThrottledClickListener {
            showBiometricPrompt(biometricAuthentication = false, isError = false)
        }
        binding.loading.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            // 攔截點擊，不做事（等於屏蔽互動）
        }
        binding.loading.visibility = GONE
    }

    /**
     * The authentication result itself is not used. Only the mode set by the last
     * showBiometricPrompt call decides between uploading and showing the card.
     */
    private fun encryptAndStoreLogin(result: BiometricPrompt.AuthenticationResult) {
        if(isFallbackMode) {
            uploadSignature()
        } else {
            updateSignatureViews(isBiometricSignature = true)
        }
    }

    private fun handleFailAuthentication() {
        // The views always fall back to the pad, whatever the mode, before the failure is
        // reported.
        updateSignatureViews(isBiometricSignature = false)

        if(isFallbackMode) {
            onSaveSignatureFailed?.invoke(-1, "生物辨識未成功")
        } else {
            ToastUtils.showCustomToastSafely(context, "生物辨識未成功")
            // Trigger signature changed callback
            onSignatureChanged?.invoke()
        }
    }

    private fun handleSaveSignatureResponse(response: BaseGatewayResponse<*>) {
        // The dialog is dismissed before branching, so both outcomes clear it.
        loadingDialog.dismiss2()
        if (response.isSuccess) {
            val sp = SpManager
            // The phone is saved only when SpManager reports the biometric phone as belonging to
            // the current user.
            if (sp.isBiometricPhoneCurrentUser()) {
                val phone = AccountManager.getPhone()
                sp.saveSignaturePhone(phone)
            }

            // Call parent's success callback
            onSaveSignatureSuccess?.invoke()
        } else {
            onSaveSignatureFailed?.invoke(response.statusCode, "呼叫儲存電子簽名API發生失敗")
        }
    }

    /**
     * Whether a signature is drawn or the biometric signature card is shown
     */
    val hasSignature: Boolean
        get() {
            // Counts any stroke at all, unlike hasSignatureOrBiometric, which needs
            // hasEnoughStrokes. A visible card counts whether or not it has an image.
            return binding.signature.hasStrokes() || binding.biometricsSignatureCard.visibility == VISIBLE
        }

    /**
     * Get the drawn signature bitmap
     */
    fun getSignatureBitmap(): Bitmap? {
        // Only the drawn pad's bitmap; the biometric image is not returned here.
        return binding.signature.bitmap
    }

    fun uploadSignature() {
        // Without an order number this returns with no dialog and no callback, so the parent hears
        // nothing.
        val orderNumber = getOrderNumber() ?: return

        loadingDialog.showText("簽名檔上傳中")

        // The request sends the biometric token and the order number. Success goes to
        // handleSaveSignatureResponse, and any error goes to otherDo, which reports -1.
        LocationApplication.getInstance3()
            .getGatewayApiServiceManager()
            .apiService
            .let { GatewayS2GService(it) }
            .saveReturnSignature(
                SpManager.getBiometricToken(),
                orderNumber,
            )
            .subscribe(
                { response ->
                    handleSaveSignatureResponse(response)
                },
                object : ApiErrorHandler() {
                    override fun otherDo(t: Throwable?) {
                        loadingDialog.dismiss2()
                        // Call parent's failure callback
                        onSaveSignatureFailed?.invoke(-1, "呼叫儲存電子簽名API發生失敗")
                    }
                }
            )
    }

    /**
     * Reset signature views to initial state
     */
    fun reset() {
        // The card is hidden only if it is showing. In that case the parent gets
        // onSignatureChanged twice: once from updateSignatureViews and once below.
        if (binding.biometricsSignatureCard.visibility == VISIBLE) {
            updateSignatureViews(isBiometricSignature = false)
        }
        binding.signature.clear()
        onSignatureChanged?.invoke()
    }

    /**
     * Get order number from AccountManager
     */
    fun getOrderNumber(): String? {
        val accountManager = AccountManager
        // The return car's order number wins when it is non-null. Otherwise the drive car's number
        // is used, which may itself be null. For example, returnCar.orderNo null with
        // driveCar.orderNo "A1" gives "A1".
        val currentCar = accountManager.currentCar
        val returnCar = currentCar?.returnCar
        if (returnCar != null && returnCar.orderNo != null) {
            return returnCar.orderNo
        }

        val driveCurrentCar = AccountManager.currentCar
        val driveCar = driveCurrentCar?.driveCar
        if (driveCar != null) {
            return driveCar.orderNo
        }
        return null
    }

    /**
     * Check if signature or biometric has been completed
     */
    fun hasSignatureOrBiometric(): Boolean {
        return binding.signature.hasEnoughStrokes() || binding.biometricsSignatureCard.visibility == VISIBLE
    }

    /**
     * Whether the biometric signature card is shown
     */
    fun isBiometricCardVisible(): Boolean {
        return binding.biometricsSignatureCard.visibility == VISIBLE
    }

    /**
     * Show biometric prompt for authentication
     * @param isError Whether the result goes to the save flow: success uploads the signature, failure reports [onSaveSignatureFailed]
     */
    fun showBiometricPrompt(biometricAuthentication: Boolean, isError: Boolean) {
        // Set before the activity check, so the mode changes even when no activity is available
        // and no prompt is shown.
        isFallbackMode = isError

        val promptInfo = BiometricHelper.buildPromptInfo()

        val hostActivity = getActivity?.invoke() ?: return
        // Success and failure are routed to this view's handlers, which read isFallbackMode.
        val biometricPrompt = BiometricHelper.createBiometricPrompt(
            hostActivity,
            processSuccess = ::encryptAndStoreLogin,
            processFailure = ::handleFailAuthentication
        )

        biometricPrompt.authenticate(promptInfo)
    }

    fun updateSignatureViews(isBiometricSignature: Boolean) {
        // With true, the card is shown and the hint and pad are hidden, disabled and cleared. With
        // false and a non-null image, the card is hidden and the hint, pad and signatureAction are
        // shown.
        binding.biometricsSignatureCard.visibility = if (isBiometricSignature) VISIBLE else GONE
        // The image is only ever set, never cleared, so a null biometricSignature leaves the card
        // showing any image set earlier.
        binding.biometricsSignature.let { biometricsSignature ->
            biometricSignature?.let { biometricsSignature.setImageBitmap(it) }
        }
        binding.signatureAction.visibility =
            if (!isBiometricSignature && biometricSignature != null) VISIBLE else GONE
        binding.hint.visibility = if (!isBiometricSignature) VISIBLE else GONE
        binding.signature.visibility = if (!isBiometricSignature) VISIBLE else GONE
        binding.signature.isEnabled = !isBiometricSignature
        // Clearing the strokes keeps hidden drawings from counting in hasSignature.
        if (isBiometricSignature) binding.signature.clear()

        // Notify parent that signature state changed
        onSignatureChanged?.invoke()
    }
}
