/*
 * Entry screen for the selfie step. Its button opens ReviewCamera2Activity in selfie mode and
 * passes along whichever of the four front and back file ids arrived in this screen's own intent.
 * Whatever that camera screen returns is handed back to this screen's caller before it closes. A
 * skip button closes the screen with result 1658 instead, and it is shown only when the
 * rental-order lookup returns a non-empty list. createIntent writes the extras that openCamera
 * later reads under the same keys.
 */
package com.wellerix.goSmart.s2g.review.camera.selfie

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.wellerix.goSmart.databinding.ActivityS2gReviewSelfieWelcomeBinding
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderSRentalFilter
import com.wellerix.goSmart.s2g.review.camera.card.ReviewCamera2Activity
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener

import app.contract.PassThroughContract
import app.login2.AuthFlowHelper
import app.login2.ResultCallback

class ReviewSelfieWelcomeActivity : BindingActivity<ActivityS2gReviewSelfieWelcomeBinding, Any>(),
    PageView {

    /**
     * Registered as a field so the launcher exists before the activity starts. The camera's result
     * code and data are forwarded unchanged, so the caller sees the camera's outcome as if this
     * screen were not there.
     */
    private val resultLauncher =
        registerForActivityResult(PassThroughContract()) { result ->
            setResult(result.resultCode, result.data)
            finish()
        }

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReviewSelfieWelcomeBinding {
        return ActivityS2gReviewSelfieWelcomeBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.button.setThrottledClickListener {
            openCamera()
        }

        binding.skip.setOnClickListener {
            setResult(1658)
            finish()
        }

        // Skipping is only offered while a rental order is ready to start
        AuthFlowHelper.fetchRentalOrder(
            MyOrderSRentalFilter.ReadyToStart,
            1,
            object : ResultCallback<ArrayList<*>> {
                override fun onSuccess(data: ArrayList<*>?) {
                    val list: ArrayList<*>? = data
                    // A null or empty list keeps the button hidden, and so does a failed lookup
                    // below.
                    binding.skip.isVisible = list?.isNotEmpty() == true
                }

                override fun onFail(message: String?) {
                    binding.skip.isVisible = false
                }
            }
        )
    }

    fun openCamera() {
        val cameraIntent = ReviewCamera2Activity.createIntent(
            this,
            ReviewCamera2Activity.ReviewType.Selfie,
            if (intent.hasExtra("extra.key.result.file.id.front")) {
                intent.getIntExtra("extra.key.result.file.id.front", -1)
            } else {
                null
            },
            if (intent.hasExtra("extra.key.result.file.id.back")) {
                intent.getIntExtra("extra.key.result.file.id.back", -1)
            } else {
                null
            },
            if (intent.hasExtra("extra.key.result.file.drive.front")) {
                intent.getIntExtra("extra.key.result.file.drive.front", -1)
            } else {
                null
            },
            if (intent.hasExtra("extra.key.result.file.drive.back")) {
                intent.getIntExtra("extra.key.result.file.drive.back", -1)
            } else {
                null
            },
            true,
        )
        // If createIntent returns null, the tap does nothing and this screen stays open.
        if (cameraIntent != null) {
            resultLauncher.launch(cameraIntent)
        }
    }

    companion object SelfieLauncher {
        fun createIntent(
            context: Context?,
            idFrontFileId: Int?,
            idBackFileId: Int?,
            driveFrontFileId: Int?,
            driveBackFileId: Int?,
        ): Intent? {
            context ?: return null
            return Intent(context, ReviewSelfieWelcomeActivity::class.java).apply {
                // Null ids are left out of the intent entirely, which is what makes hasExtra false
                // for them in openCamera.
                idFrontFileId?.let { putExtra("extra.key.result.file.id.front", it) }
                idBackFileId?.let { putExtra("extra.key.result.file.id.back", it) }
                driveFrontFileId?.let { putExtra("extra.key.result.file.drive.front", it) }
                driveBackFileId?.let { putExtra("extra.key.result.file.drive.back", it) }
            }
        }
    }
}
