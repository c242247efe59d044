package com.wellerix.goSmart.s2g.returncar.step

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.returncar.ReturnCarPresenter
import app.returncar.ReturnCarView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.ExtendReturnTimeResponse
import com.wellerix.goSmart.api.gateway.response.GetBillResponse
import com.wellerix.goSmart.api.gateway.response.IsSpecialReturnResponse
import com.wellerix.goSmart.api.gateway.response.OdoMeterResponse
import com.wellerix.goSmart.api.gateway.response.ReturnParkingLotListResponse
import com.wellerix.goSmart.databinding.ActivityS2gReturnCarStepBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep1PhotoView
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep2CheckView
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep3AmountView
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep4PaymentView
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep4SignatureView
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStepBasicView
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity

/**
 * The return steps of the current car's return order: photos, checks, the bill, the signature and
 * the payment, one step view shown at a time (the step views sit in the layout).
 */
class ReturnCarStepActivity : BindingActivity<ActivityS2gReturnCarStepBinding, ReturnCarPresenter>(), ReturnCarView {

    enum class ReturnViewStep { Photo, Check, Amount, Signature, Payment }

    private val returnPresenter: ReturnCarPresenter
        get() = presenter as ReturnCarPresenter

    private val orderNo: String?
        get() = AccountManager.currentCar?.returnCar?.orderNo

    private val stepViews: List<ReturnStepBasicView<*>> by lazy {
        listOf<ReturnStepBasicView<*>>(
            findViewById<ReturnStep1PhotoView>(R.id.step1_photo),
            findViewById<ReturnStep2CheckView>(R.id.step2_check),
            findViewById<ReturnStep3AmountView>(R.id.step3_amount),
            findViewById<ReturnStep4SignatureView>(R.id.step4_signature),
            findViewById<ReturnStep4PaymentView>(R.id.step4_payment)
        )
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val photos = result.data?.getSerializableExtra(CarCameraActivity.EXTRA_RESULT_PHOTOS) as? ArrayList<CarCameraActivity.PhotoData>
        findViewById<ReturnStep1PhotoView>(R.id.step1_photo).applyPhotoResults(photos)
    }

    var currentStep: ReturnViewStep = ReturnViewStep.Photo
        private set

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReturnCarStepBinding =
        ActivityS2gReturnCarStepBinding.inflate(inflater)

    override fun initViews() {
        presenter = ReturnCarPresenter(this)
        stepViews.forEach { it.getActivity = { this } }
        findViewById<ReturnStep1PhotoView>(R.id.step1_photo).apply {
            onNext = { showStep(ReturnViewStep.Check) }
            onCamera = { _, photos, index ->
                CarCameraActivity.createIntent(this@ReturnCarStepActivity, photos, index, null)?.let { cameraLauncher.launch(it) }
            }
        }
        findViewById<ReturnStep2CheckView>(R.id.step2_check).onCheckFinished = {
            orderNo?.let { returnPresenter.getBill(it, false) }
            showStep(ReturnViewStep.Amount)
        }
        findViewById<ReturnStep3AmountView>(R.id.step3_amount).onClickedNext = { showStep(ReturnViewStep.Signature) }
        findViewById<ReturnStep4SignatureView>(R.id.step4_signature).onClickedNext = { showStep(ReturnViewStep.Payment) }
        showStep(ReturnViewStep.values().getOrElse(intent.getIntExtra(EXTRA_STEP, 0)) { ReturnViewStep.Photo })
    }

    fun showStep(step: ReturnViewStep) {
        currentStep = step
        stepViews.forEach { it.visibility = if (it.viewStep == step) View.VISIBLE else View.GONE }
    }

    override fun showSpecialReturn(response: IsSpecialReturnResponse?) {}
    override fun showSpecialReturnNotice(response: IsSpecialReturnResponse?) {}
    override fun showSpecialReturnError(message: String?) = toast(message)
    override fun showBill(bill: GetBillResponse?, isExtend: Boolean) {
        findViewById<ReturnStep3AmountView>(R.id.step3_amount).bindBillResponse(bill)
    }
    override fun showBillError(message: String?, isExtend: Boolean) = toast(message)
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun onLockSuccess() {}
    override fun onLockError(message: String?) = toast(message)
    override fun onUnlockSuccess() {}
    override fun onUnlockError(message: String?) = toast(message)
    override fun showParkingLots(response: ReturnParkingLotListResponse?) {}
    override fun showParkingLotsError(message: String?) = toast(message)
    override fun showOdometer(response: OdoMeterResponse?) {}
    override fun showOdometerError(message: String?) = toast(message)
    override fun showExtendResult(response: ExtendReturnTimeResponse?) {}
    override fun showExtendError(message: String?) = toast(message)

    private fun toast(message: String?) {
        message?.let { ToastUtils.showToastOnActivity(this, it) }
    }

    companion object {
        private const val EXTRA_STEP = "extra.key.return.step"
        private const val EXTRA_SPECIAL = "extra.key.return.special"
        private const val EXTRA_EXTEND = "extra.key.return.extend"

        /** step: the ReturnViewStep ordinal to open at. */
        fun newIntent(context: Context?, step: Int, isSpecialReturn: Boolean, isExtend: Boolean): Intent? {
            context ?: return null
            return Intent(context, ReturnCarStepActivity::class.java)
                .putExtra(EXTRA_STEP, step)
                .putExtra(EXTRA_SPECIAL, isSpecialReturn)
                .putExtra(EXTRA_EXTEND, isExtend)
        }
    }
}
