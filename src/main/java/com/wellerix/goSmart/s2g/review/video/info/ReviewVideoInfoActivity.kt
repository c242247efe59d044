/*
 * Intro screen before the video step of the review. It needs a UserReview in its intent; without
 * one it shows a non-cancelable error dialog and finishes. Otherwise it logs an analytics event
 * and asks MotionTypePresenter for motion types. Only after a non-empty list has arrived will the
 * start button open ReviewVideoActivity with the review and that list. A skip button ends the
 * screen with result 1654, and it is visible only when the rental-order lookup returns a non-empty
 * list.
 */
package com.wellerix.goSmart.s2g.review.video.info

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible

import com.wellerix.goSmart.api.gateway.response.GetMotionTypeResponse
import com.wellerix.goSmart.api.gateway.response.MotionTypeModel
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityS2gReviewVideoInfoBinding
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderSRentalFilter
import com.wellerix.goSmart.s2g.review.video.ReviewVideoActivity
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

import app.motion.MotionTypeContract
import app.motion.MotionTypePresenter
import app.motion.MotionTypeView
import app.contract.PassThroughContract
import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import analytics.bundle.AnalyticsBundles
import app.rental.ui.StatusBarHelper

class ReviewVideoInfoActivity : BindingActivity<ActivityS2gReviewVideoInfoBinding, MotionTypeContract>(),
    MotionTypeView {

    /**
     * Any other code, including a plain cancel, leaves this screen open so the user can start
     * again. The forwarded result carries no data intent.
     */
    private val resultLauncher =
        registerForActivityResult(PassThroughContract()) { result ->
            // Only these result codes from the video screen end this flow
            when (result.resultCode) {
                1233,
                1235,
                1237 -> {
                    setResult(result.resultCode)
                    finish()
                }
            }
        }

    /**
     * Set only when the extra holds a UserReview. The missing-extra branch returns before the
     * click listeners are installed, so the start handler never reads it uninitialised.
     */
    private lateinit var userReview: UserReview
    private var motionTypes: ArrayList<MotionTypeModel>? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReviewVideoInfoBinding {
        return ActivityS2gReviewVideoInfoBinding.inflate(inflater)
    }

    override fun initViews() {
        LocationApplication.getInstance().trackEventNameWithBundle(
            "S2G_Verify_Apply_SelfVideo_Page",
            AnalyticsBundles.buildUserBundle(isVerifyFlow = true)
        )

        StatusBarHelper.applyStatusBar(this)

        // Created before requestMotionTypes runs further down, which reaches it through a safe
        // call.
        presenter = MotionTypePresenter(this)

        (intent.getSerializableExtra("extra.key.user.review") as? UserReview)?.let {
            userReview = it
        } ?: run {
            AlertDialogBuilder2(this)
                .createView()
                .setTitle("審核資料異常")
                .setMessage("請稍後再試或電話客服系統！")
                .setCancelable(false)
                .setPositiveButton("我知道了") {
                    onReviewErrorConfirm(it)
                }
                .show()
            return
        }

        binding.start.setOnClickListener {
            // motionTypes stays null until showMotionTypes stores a non-empty list, so taps before
            // then only show a toast.
            motionTypes?.let {
                val intent = ReviewVideoActivity.createIntent(this, userReview, it)
                resultLauncher.launch(intent)
            } ?: run {
                ToastUtils.showToastOnActivity(this, "正在取得權限，\n請稍候！")
            }
        }
        binding.skip.setOnClickListener {
            setResult(1654)
            finish()
        }

        requestMotionTypes()

        // Skipping is only offered while a rental order is ready to start
        AuthFlowHelper.fetchRentalOrder(
            MyOrderSRentalFilter.ReadyToStart,
            1,
            object : ResultCallback<ArrayList<*>> {
                override fun onSuccess(data: ArrayList<*>?) {
                    val list: ArrayList<*>? = data
                    binding.skip.isVisible = list?.isNotEmpty() == true
                }

                override fun onFail(message: String?) {
                    binding.skip.isVisible = false
                }
            }
        )
    }

    fun requestMotionTypes() {
        presenter?.loadMotionTypes()
    }

    override fun showMotionTypes(data: GetMotionTypeResponse?) {
        if (data != null) {
            val sequences = data.sequences
            // An empty or missing sequence list leaves motionTypes as it was. On a first load with
            // zero sequences it is still null, so the dialog below appears and finishes the screen
            // on confirm.
            if (sequences != null && sequences.size > 0) {
                motionTypes = sequences
            }
        }
        if (motionTypes == null) {
            AlertDialogBuilder2(this)
                .createView()
                .setTitle("取得權限失敗")
                .setMessage("取得活體影片辨識權限失敗，請稍後再試或電話客服系統！")
                .setCancelable(false)
                .setPositiveButton("我知道了") {
                    onMotionErrorConfirm(it)
                }
                .show()
        }
    }

    /**
     * The message argument is not shown; every failure gets the same fixed dialog. Since the
     * dialog cannot be cancelled, the only way out is its button, which finishes the screen.
     */
    override fun showErrorMessage(data: String?) {
        AlertDialogBuilder2(this)
            .createView()
            .setTitle("取得權限失敗")
            .setMessage("取得活體影片辨識權限失敗，請稍後再試或電話客服系統！")
            .setCancelable(false)
            .setPositiveButton("我知道了") {
                onPermissionErrorConfirm(it)
            }
            .show()
    }

    private fun onPermissionErrorConfirm(view: View) {
        finish()
    }

    private fun onMotionErrorConfirm(view: View) {
        finish()
    }

    private fun onReviewErrorConfirm(view: View) {
        finish()
    }

    companion object VideoInfoLauncher {
        fun createIntent(context: Context?, userReview: UserReview): Intent? {
            // Returns null without a context. The review is read back in initViews with
            // getSerializableExtra under the same key.
            context ?: return null
            return Intent(context, ReviewVideoInfoActivity::class.java).apply {
                putExtra("extra.key.user.review", userReview)
            }
        }
    }
}
