/*
 * Shows the signature step of the car-return flow, with a signature pad plus clear and confirm
 * buttons. Each constructor inflates the binding, tags the view as the Signature step and bridges
 * the pad's callbacks to this view's nullable lambdas, so the host sets listeners here and never
 * touches the pad. The clear and confirm buttons are enabled only while the pad reports a drawn
 * signature; this is updated on every pad change and again in onShown. Confirm passes control to
 * the host through onClickedNext only when the pad holds a drawn or biometric signature, and
 * otherwise shows a prompt dialog. The remaining methods read or write the bitmaps, hash and
 * enabled state stored on the pad.
 */
package com.wellerix.goSmart.s2g.returncar.step.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import com.wellerix.goSmart.api.gateway.request.GetSignatureType
import com.wellerix.goSmart.databinding.WidgetS2gReturnStep4SignatureBinding
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class ReturnStep4SignatureView : ReturnStepBasicView<WidgetS2gReturnStep4SignatureBinding> {

    override lateinit var binding: WidgetS2gReturnStep4SignatureBinding
    override lateinit var viewStep: ReturnCarStepActivity.ReturnViewStep

    var onTimeout: (() -> Unit)? = null

    /**
     * Receives the code and reason the pad reports when saving a signature fails.
     */
    var onSaveSignatureFailed: ((Int, String) -> Unit)? = null

    var onSaveSignatureSuccess: (() -> Unit)? = null

    var onClickedNext: (() -> Unit)? = null

    /**
     * The pad asks for the signature type through a bridge lambda each time it needs it, and gets
     * null while this is unset.
     */
    var getSignatureType: (() -> GetSignatureType?)? = null

    var onClickClearSignature: (() -> Unit)? = null

    var onClickBiometricsSignature: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = WidgetS2gReturnStep4SignatureBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = ReturnCarStepActivity.ReturnViewStep.Signature
        // Runs on every pad change, so both buttons follow hasSignature without the host doing
        // anything.
        binding.signature.onSignatureChanged = { binding.apply {
            clear.isEnabled = signature.hasSignature
            confirm.isEnabled = signature.hasSignature
        } }
        // Each bridge reads this view's property when it fires, so listeners may be assigned after
        // construction, and an unset listener is skipped. getActivity is the inherited lambda,
        // forwarded the same way.
        binding.signature.onSaveSignatureFailed = { code: Int, reason: String -> onSaveSignatureFailed?.invoke(code, reason) }
        binding.signature.onSaveSignatureSuccess = { onSaveSignatureSuccess?.invoke() }
        binding.signature.onClickBiometricsSignature = { onClickBiometricsSignature?.invoke() }
        binding.signature.getActivity = { getActivity?.invoke() }
        binding.signature.getSignatureType = { getSignatureType?.invoke() }

        // Notify the listener first, then wipe the signature pad
        binding.clear.setThrottledClickListener {
            onClickClearSignature?.invoke()
            binding.signature.reset()
        }
        binding.confirm.setThrottledClickListener {
            // hasSignatureOrBiometric also accepts a biometric signature, not just a drawn one;
            // without either, the host is not notified and a dialog is shown instead.
            if (binding.signature.hasSignatureOrBiometric()) {
                onClickedNext?.invoke()
            }
            else {
                // The positive button has a null listener, so tapping it just closes the dialog.
                AlertDialogBuilder2(context)
                    .createView()
                    .setMessage("請完整簽上您真實姓名")
                    .setPositiveButton("確定", null)
                    .show()
            }
        }
    }

    /**
     * Same wiring as the single-argument constructor; a change to one of the three constructors
     * must be copied to the other two.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetS2gReturnStep4SignatureBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = ReturnCarStepActivity.ReturnViewStep.Signature
        binding.signature.onSignatureChanged = { binding.apply {
            clear.isEnabled = signature.hasSignature
            confirm.isEnabled = signature.hasSignature
        } }
        binding.signature.onSaveSignatureFailed = { code: Int, reason: String -> onSaveSignatureFailed?.invoke(code, reason) }
        binding.signature.onSaveSignatureSuccess = { onSaveSignatureSuccess?.invoke() }
        binding.signature.onClickBiometricsSignature = { onClickBiometricsSignature?.invoke() }
        binding.signature.getActivity = { getActivity?.invoke() }
        binding.signature.getSignatureType = { getSignatureType?.invoke() }

        // Notify the listener first, then wipe the signature pad
        binding.clear.setThrottledClickListener {
            onClickClearSignature?.invoke()
            binding.signature.reset()
        }
        binding.confirm.setThrottledClickListener {
            if (binding.signature.hasSignatureOrBiometric()) {
                onClickedNext?.invoke()
            }
            else {
                AlertDialogBuilder2(context)
                    .createView()
                    .setMessage("請完整簽上您真實姓名")
                    .setPositiveButton("確定", null)
                    .show()
            }
        }
    }

    /**
     * Same wiring again, for inflation with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = WidgetS2gReturnStep4SignatureBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = ReturnCarStepActivity.ReturnViewStep.Signature
        binding.signature.onSignatureChanged = { binding.apply {
            clear.isEnabled = signature.hasSignature
            confirm.isEnabled = signature.hasSignature
        } }
        binding.signature.onSaveSignatureFailed = { code: Int, reason: String -> onSaveSignatureFailed?.invoke(code, reason) }
        binding.signature.onSaveSignatureSuccess = { onSaveSignatureSuccess?.invoke() }
        binding.signature.onClickBiometricsSignature = { onClickBiometricsSignature?.invoke() }
        binding.signature.getActivity = { getActivity?.invoke() }
        binding.signature.getSignatureType = { getSignatureType?.invoke() }

        // Notify the listener first, then wipe the signature pad
        binding.clear.setThrottledClickListener {
            onClickClearSignature?.invoke()
            binding.signature.reset()
        }
        binding.confirm.setThrottledClickListener {
            if (binding.signature.hasSignatureOrBiometric()) {
                onClickedNext?.invoke()
            }
            else {
                AlertDialogBuilder2(context)
                    .createView()
                    .setMessage("請完整簽上您真實姓名")
                    .setPositiveButton("確定", null)
                    .show()
            }
        }
    }

    override fun onShown() {
        // The change callback fires only when the pad changes, so the button state is set again
        // here to be correct each time the step appears.
        super.onShown()
        binding.clear.isEnabled = binding.signature.hasSignature
        binding.confirm.isEnabled = binding.signature.hasSignature
    }

    override fun onHidden() {
        super.onHidden()
    }

    /**
     * The biometric bitmap and hash are stored on the pad; these getters and setters pass them
     * through unchanged.
     */
    fun getBiometricSignature(): Bitmap? {
        return binding.signature.biometricSignature
    }

    fun setBiometricSignature(bitmap: Bitmap?) {
        binding.signature.biometricSignature = bitmap
    }

    fun getBiometricSignatureHash(): String? {
        return binding.signature.biometricSignatureHash
    }

    fun setBiometricSignatureHash(hash: String?) {
        binding.signature.biometricSignatureHash = hash
    }

    /**
     * Delegates to the pad, which may return null.
     */
    fun getSignatureBitmap(): Bitmap? {
        return binding.signature.getSignatureBitmap()
    }

    /**
     * Unlike the clear button, this resets the pad without calling onClickClearSignature.
     */
    fun clearSignature() {
        binding.signature.reset()
    }

    fun hasSignature(): Boolean {
        return binding.signature.hasSignature
    }

    /**
     * Enables or disables only the pad; the clear and confirm buttons keep their current state.
     */
    fun setSignatureEnabled(enabled: Boolean) {
        binding.signature.isEnabled = enabled
    }
}
