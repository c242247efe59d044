package com.wellerix.goSmart.s2g.pickup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.ActivityS2gPickupCarNewBinding
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.pickup.step.PickupStep1GalleryView
import com.wellerix.goSmart.s2g.pickup.step.PickupStep1OuterView
import com.wellerix.goSmart.s2g.pickup.step.PickupStep2TermView
import com.wellerix.goSmart.s2g.pickup.step.PickupStep3SignatureView
import com.wellerix.goSmart.s2g.pickup.step.PickupStep4PaymentView
import com.wellerix.goSmart.s2g.pickup.step.PickupStepBasicView
import com.selvotor.commonbase.util.binding.BindingActivity

/**
 * The pickup steps of the reserved car: outer photos (or skip), the photo gallery, the rules, the
 * signature and the payment, one step view shown at a time (the step views sit in the layout).
 * EXTRA_STARTED tells that the pickup was already started on the server.
 */
class PickupCarNewActivity : BindingActivity<ActivityS2gPickupCarNewBinding, Any>() {

    enum class PickupViewStep { CameraOuter, Gallery, Term, Signature, Payment }

    private val gallery: PickupStep1GalleryView by lazy { findViewById(R.id.step1_gallery) }
    private val stepViews: List<PickupStepBasicView<*>> by lazy {
        listOf<PickupStepBasicView<*>>(
            findViewById<PickupStep1OuterView>(R.id.step1_outer),
            gallery,
            findViewById<PickupStep2TermView>(R.id.step2_term),
            findViewById<PickupStep3SignatureView>(R.id.step3_signature),
            findViewById<PickupStep4PaymentView>(R.id.step4_payment)
        )
    }

    var currentStep: PickupViewStep = PickupViewStep.CameraOuter
        private set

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
            onClickedNext = { showStep(PickupViewStep.Payment) }
        }
        showStep(PickupViewStep.CameraOuter)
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

        fun newIntent(context: Context?, isPickupStarted: Boolean): Intent? = createIntent(context, isPickupStarted)
    }
}
