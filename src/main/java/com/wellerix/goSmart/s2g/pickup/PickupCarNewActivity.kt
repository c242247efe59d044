/*
 * Drives the pickup of the current car through five step views in one layout, shown one at a time
 * by showStep. The outer step launches CarCameraActivity for the four body photos, and the photos
 * it returns fill the gallery. The rules step leads to the signature, whose Next uploads the
 * photos and the signature through PickUpCarPresenter. Upload success shows the payment step.
 * There, the card, prime and the two wallet success callbacks all lead to confirmPickUpDone and
 * then notifyPickUpCarDone. Either answer to that opens the renting screen and closes this one
 * with RESULT_CLOSE.
 */
package com.wellerix.goSmart.s2g.pickup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.payment4.PaymentWebDialog
import app.pickup.PickUpCarPresenter
import app.pickup.PickUpCarView
import app.rental.ui.BitmapSaver
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.PaymentProcessResponse
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.renting.RentingActivity
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.wellerix.goSmart.databinding.ActivityS2gPickupCarNewBinding
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.pickup.step.PickupStep1GalleryView
import com.wellerix.goSmart.s2g.pickup.step.PickupStep1OuterView
import com.wellerix.goSmart.s2g.pickup.step.PickupStep2TermView
import com.wellerix.goSmart.s2g.pickup.step.PickupStep3SignatureView
import com.wellerix.goSmart.s2g.pickup.step.PickupStep4PaymentView
import com.wellerix.goSmart.s2g.pickup.step.PickupStepBasicView
import com.wellerix.goSmart.s2g.reserve.success.S2gReserveSuccessActivity
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import java.io.File

/**
 * The pickup steps of the reserved car: outer photos (or skip), the photo gallery, the rules, the
 * signature and the payment, one step view shown at a time (the step views sit in the layout).
 * EXTRA_STARTED tells that the pickup was already started on the server.
 */
class PickupCarNewActivity : BindingActivity<ActivityS2gPickupCarNewBinding, PickUpCarPresenter>(), PickUpCarView {

    /**
     * Each step view reports its own viewStep, and showStep compares it with these values.
     */
    enum class PickupViewStep { CameraOuter, Gallery, Term, Signature, Payment }

    private val gallery: PickupStep1GalleryView by lazy { findViewById(R.id.step1_gallery) }
    /**
     * Looked up lazily, on the first showStep, after the binding's layout is in place.
     */
    private val stepViews: List<PickupStepBasicView<*>> by lazy {
        listOf<PickupStepBasicView<*>>(
            findViewById<PickupStep1OuterView>(R.id.step1_outer),
            gallery,
            findViewById<PickupStep2TermView>(R.id.step2_term),
            findViewById<PickupStep3SignatureView>(R.id.step3_signature),
            findViewById<PickupStep4PaymentView>(R.id.step4_payment)
        )
    }

    private val pickup get() = presenter as PickUpCarPresenter
    /**
     * Read from AccountManager once, on first use. When it is null, the upload and the card and
     * prime payments do nothing.
     */
    private val orderNo: String? by lazy { AccountManager.currentCar?.getCar?.orderNo }
    private val payment: PickupStep4PaymentView by lazy { findViewById(R.id.step4_payment) }

    var currentStep: PickupViewStep = PickupViewStep.CameraOuter
        private set

    /**
     * A cancelled camera run changes nothing. A result, including a single retake started from the
     * gallery, restores the gallery photos and shows the gallery.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val photos = result.data?.getSerializableExtra(CarCameraActivity.EXTRA_RESULT_PHOTOS) as? ArrayList<CarCameraActivity.PhotoData>
        gallery.restorePhotos(photos)
        showStep(PickupViewStep.Gallery)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gPickupCarNewBinding =
        ActivityS2gPickupCarNewBinding.inflate(inflater)

    override fun initViews() {
        presenter = PickUpCarPresenter(this)
        findViewById<PickupStep1OuterView>(R.id.step1_outer).apply {
            onClickCamera = {
                val photos = gallery.buildPhotoData(arrayListOf(
                    CarCameraActivity.PhotoType.BodyLeftFront, CarCameraActivity.PhotoType.BodyRightFront,
                    CarCameraActivity.PhotoType.BodyRightBack, CarCameraActivity.PhotoType.BodyLeftBack))
                CarCameraActivity.createIntent(this@PickupCarNewActivity, photos, 0, null)?.let { cameraLauncher.launch(it) }
            }
            onClickSkip = { showStep(PickupViewStep.Term) }
        }
        gallery.onClickCamera = { photo ->
            CarCameraActivity.createIntent(this, arrayListOf(photo), 0, null)?.let { cameraLauncher.launch(it) }
        }
        gallery.onClickFinish = { showStep(PickupViewStep.Term) }
        findViewById<PickupStep2TermView>(R.id.step2_term).onClickConfirm = { showStep(PickupViewStep.Signature) }
        findViewById<PickupStep3SignatureView>(R.id.step3_signature).apply {
            getActivity = { this@PickupCarNewActivity }
            onClickedNext = { submitPhotos() }
        }
        payment.apply {
            // These lambdas read the amount and the external order number at payment time, so
            // later current-car updates count. A missing amount is 0.
            val amount = { AccountManager.currentCar?.getCar?.preAuthAmount ?: 0 }
            val ext = { AccountManager.currentCar?.externalOrderNo.orEmpty() }
            getFragmentManager = { supportFragmentManager }
            onCardKey = { key, method -> orderNo?.let { pickup.payByCard(it, ext(), amount(), key.orEmpty(), method) } }
            onPrime = { name, prime, remember -> orderNo?.let { pickup.payByPrime(it, ext(), amount(), name, prime, remember) } }
            onLinePaySuccess = { pickup.confirmPickUpDone(orderNo) }
            onAfteeSuccess = { pickup.confirmPickUpDone(orderNo) }
            // Gets the launching intent; later intents reach the payment view through onNewIntent.
            startPayment(intent)
        }
        showStep(PickupViewStep.CameraOuter)
    }

    /** The photos and the drawn signature go up with the pickup (pickUpCar); the payment step follows. */
    private fun submitPhotos() {
        val no = orderNo ?: return
        // The same cache file is rewritten on each submit.
        val sign = File(cacheDir, "pickup_signature.jpg").path
        BitmapSaver.save(sign, findViewById<PickupStep3SignatureView>(R.id.step3_signature).getSignatureBitmap())
        // The slot types that have a gallery thumb are taken in enum order. The first four paths
        // go in as separate arguments, and the rest, with nulls dropped, go in as a list. For
        // example, with thumbs only for the four Body types and Damage1, the Body paths fill p[0]
        // to p[3] and Damage1's path is the list.
        val p = gallery.buildPhotoData(ArrayList(CarCameraActivity.PhotoType.values().filter { gallery.getThumbView(it) != null })).map { it.default }
        pickup.submitPickUpCarPhotos(0, no, sign, false, p[0], p[1], p[2], p[3], ArrayList(p.drop(4).filterNotNull()))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        payment.handlePaymentIntent(intent)
    }

    override fun showUploadProgress(message: String?) = showText(message.orEmpty())
    /**
     * Hides the loader, then moves to the payment step.
     */
    override fun onPickUpCarSuccess() { hideLoading(); showStep(PickupViewStep.Payment) }
    override fun onPickUpCarStatusError(message: String?) { hideLoading(); showErrorDialog(null, message) }
    override fun onPickUpCarError(message: String?) { hideLoading(); showErrorDialog(null, message) }
    override fun onPrePaySuccess(data: Any?) {
        val response = data as? PaymentProcessResponse
        val url = response?.paymentUrl
        when {
            // With no payment URL, or when 3-D Secure is bypassed, pickup is confirmed directly.
            // For a credit card the URL opens in a web dialog that confirms when done. Any other
            // method shows the URL as a prompt on the payment step.
            url.isNullOrEmpty() || response?.isBypass3DSecure == true -> pickup.confirmPickUpDone(orderNo)
            payment.binding.paymentView.getCurrentSelectedMethod() == PaymentMethod.CreditCard ->
                PaymentWebDialog(this, url, { pickup.confirmPickUpDone(orderNo) }, ::toast).show()
            else -> payment.setPaymentPrompt(url)
        }
    }
    override fun onPrePayError(message: String?, statusCode: Int?) = showErrorDialog(null, message)
    // Picked up: the pickup-done activity trigger, then the renting screen.
    override fun onPickUpDoneSuccess() = pickup.notifyPickUpCarDone(orderNo.orEmpty())
    override fun onPickUpDoneError(message: String?) = showErrorDialog(null, message)
    /**
     * The error answer opens the renting screen too, so the activity trigger does not hold up the
     * pickup.
     */
    override fun onS2gActivityResponse(data: Any?) = openRenting()
    override fun onS2gActivityError(message: String?) = openRenting()
    /**
     * Finishes without setting a result.
     */
    override fun onCancelPickUpSuccess(isDemo: Boolean) = finish()
    override fun onCancelPickUpError(message: String?) = toast(message)

    private fun openRenting() {
        RentingActivity.newIntent(this)?.let { startActivity(it) }
        setResult(S2gReserveSuccessActivity.RESULT_CLOSE) // the reserve-success screen beneath closes too
        finish()
    }

    private fun toast(message: String?) {
        message?.let { ToastUtils.showToastOnActivity(this, it) }
    }

    fun showStep(step: PickupViewStep) {
        currentStep = step
        stepViews.forEach { it.visibility = if (it.viewStep == step) View.VISIBLE else View.GONE }
    }

    companion object {
        const val EXTRA_STARTED = "extra.key.pickup.started"

        fun createIntent(context: Context?, isPickupStarted: Boolean): Intent? {
            context ?: return null
            return Intent(context, PickupCarNewActivity::class.java).putExtra(EXTRA_STARTED, isPickupStarted)
        }

        /**
         * Same as createIntent.
         */
        fun newIntent(context: Context?, isPickupStarted: Boolean): Intent? = createIntent(context, isPickupStarted)
    }
}
