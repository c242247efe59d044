/*
 * Turns a signature widget into the Signature step of the pickup flow. It passes the widget's
 * callbacks on to lambda properties that the host sets, and exposes the widget's bitmap, biometric
 * hash and reset. Each constructor inflates the binding before setupEvents, because setupEvents
 * wires handlers onto the binding's widgets. The clear and confirm buttons follow the widget's
 * hasSignature flag. refreshButtons updates them on every signature change and each time the step
 * is shown.
 */
package com.wellerix.goSmart.s2g.pickup.step

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.wellerix.goSmart.api.gateway.request.GetSignatureType
import com.wellerix.goSmart.databinding.WidgetS2gPickupStep3SignatureBinding
import com.wellerix.goSmart.s2g.pickup.PickupCarNewActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class PickupStep3SignatureView : PickupStepBasicView<WidgetS2gPickupStep3SignatureBinding> {

    var onClickClearSignature: (() -> Unit)? = null
    /**
     * Receives the Int code and reason string from the widget unchanged.
     */
    var onSaveSignatureFailed: ((Int, String) -> Unit)? = null
    var onSaveSignatureSuccess: (() -> Unit)? = null
    var onClickedNext: (() -> Unit)? = null
    var onClickBiometricsSignature: (() -> Unit)? = null
    /**
     * The widget asks for these providers only when it needs them, through the forwarding lambdas
     * in setupEvents. If they are never set, it receives null.
     */
    var getActivity: (() -> AppCompatActivity?)? = null
    var getSignatureType: (() -> GetSignatureType?)? = null

    var onTimeout: (() -> Unit)? = null

    override var binding: WidgetS2gPickupStep3SignatureBinding
    override var viewStep: PickupCarNewActivity.PickupViewStep

    /**
     * binding and viewStep are assigned here rather than at their declarations. The three
     * constructors repeat the same inflate, step and wiring sequence.
     */
    constructor(context: Context) : super(context) {
        binding = WidgetS2gPickupStep3SignatureBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = PickupCarNewActivity.PickupViewStep.Signature
        setupEvents()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetS2gPickupStep3SignatureBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = PickupCarNewActivity.PickupViewStep.Signature
        setupEvents()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WidgetS2gPickupStep3SignatureBinding.inflate(LayoutInflater.from(context), this, true)
        viewStep = PickupCarNewActivity.PickupViewStep.Signature
        setupEvents()
    }
    /** 生物辨識用的電子簽名 bitmap */
    var biometricSignature: Bitmap?
        get() = binding.signature.biometricSignature
        set(value) { binding.signature.biometricSignature = value }


    /** 生物辨識簽章的 hash */
    var biometricSignatureHash: String?
        get() = binding.signature.biometricSignatureHash
        set(value) { binding.signature.biometricSignatureHash = value }

    /** 回傳簽名 bitmap */
    fun getSignatureBitmap(): Bitmap? = binding.signature.getSignatureBitmap()

    /** 清空簽名 */
    fun clearSignature() = binding.signature.reset()

    /** 是否已有有效簽名 */
    fun hasSignature(): Boolean = binding.signature.hasSignature

    private fun setupEvents() {
        // Every change reported by the widget updates both buttons, so the buttons stay in step
        // with what has been drawn.
        binding.signature.onSignatureChanged = {
            refreshButtons()
        }
        binding.signature.onClickBiometricsSignature = {
            onClickBiometricsSignature?.invoke()
        }

        binding.signature.onSaveSignatureFailed = { i, reason ->
            onSaveSignatureFailed?.invoke(i, reason)
        }
        binding.signature.onSaveSignatureSuccess = {
            onSaveSignatureSuccess?.invoke()
        }

        // These lambdas read the host properties at call time, so a host may assign them after
        // construction and the widget still reaches the current value.
        binding.signature.getActivity = {
            getActivity?.invoke()
        }
        binding.signature.getSignatureType = {
            getSignatureType?.invoke()
        }


        binding.clear.setThrottledClickListener {
            // The host is told before the widget is reset, so the signature still exists during
            // this callback.
            onClickClearSignature?.invoke()
            binding.signature.reset()
        }
        binding.confirm.setThrottledClickListener {
            // This check also accepts a biometric signature. The button's enabled state, however,
            // comes from hasSignature alone.
            if (binding.signature.hasSignatureOrBiometric()) {
                onClickedNext?.invoke()
            } else {
                // 簽名未完成時提示使用者
                AlertDialogBuilder2(context)
                    .createView()
                    .setMessage("請完整簽上您真實姓名")
                    .setPositiveButton("確定", null)
                    .show()
            }
        }
    }

    override fun onHidden() {
        super.onHidden()
    }

    override fun onShown() {
        super.onShown()
        // Re-syncs the buttons with the widget whenever the step becomes visible again.
        refreshButtons()
    }

    /**
     * 依 signature.hasSignature 更新清除/下一步按鈕可用狀態
     */
    private fun refreshButtons() {
        // Both buttons share one state: with no signature, neither clearing nor continuing is
        // offered.
        binding.clear.isEnabled = binding.signature.hasSignature
        binding.confirm.isEnabled = binding.signature.hasSignature
    }

    /** 設定確認按鈕文字 */
    fun setConfirmText(text: CharSequence?) { binding.confirm.text = text }
}
