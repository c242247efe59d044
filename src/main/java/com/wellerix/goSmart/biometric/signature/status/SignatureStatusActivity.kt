/*
 * Shows the user's electronic signature and its review state, and lets the user add or delete the
 * signature. initViews wires the buttons and calls loadStatus(false), which fetches the status
 * through SignatureManager and passes it to renderStatus. renderStatus switches the views for each
 * SignatureReviewStatus and, when a signature exists, calls fetchSignatureImage to load its
 * bitmap. Adding goes through signatureBoardLauncher, and a RESULT_OK return reloads the status.
 * Deleting needs confirmation first; afterwards loadStatus(true) shows a toast and closes the
 * page. Each request shows loadingDialog and dismisses it in every callback.
 */
package com.wellerix.goSmart.biometric.signature.status

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.contract.PassThroughContract
import mvp.MvpView
import app.mvp.RootPresenter
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.SignatureReviewStatus
import com.wellerix.goSmart.api.gateway.response.SignatureStatusResponse
import com.wellerix.goSmart.biometric.signature.board.SignatureBoardActivity
import com.wellerix.goSmart.databinding.ActivitySignatureStatusBinding
import com.wellerix.goSmart.manager.SignatureManager
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

/**
 * 電子簽名記錄頁
 *
 */
class SignatureStatusActivity : BindingActivity<ActivitySignatureStatusBinding, Any>(), MvpView {

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivitySignatureStatusBinding.inflate(layoutInflater)

    /**
     * 簽名上傳結果 Launcher
     */
    private val signatureBoardLauncher = registerForActivityResult(PassThroughContract()) {
        // The launcher is registered as a property initializer, so registration happens before the
        // activity is started, as the Activity Result API requires. Every result, canceled ones
        // included, is passed to onSignatureBoardResult.
        onSignatureBoardResult(it)
    }

    override fun initViews() {
        // 設置狀態列
        setStatusBarColor(ContextCompat.getColor(this, R.color.white))

        presenter = RootPresenter(this)

        // 綁定滾動視圖至導航欄
        binding.navigation.attachScrollView(binding.scroll)

        // 刪除按鈕
        binding.delete.setThrottledClickListener {
            showDeleteConfirm()
        }

        // 新增按鈕
        binding.addText.setThrottledClickListener {
            launchSignatureBoard()
        }

        // 初始化
        loadStatus(false)
    }

    /**
     * 更新視圖狀態
     */
    @Suppress("DuplicatedCode")
    private fun renderStatus(status: SignatureStatusResponse?) {
        // A null response clears the name to an empty string instead of keeping the old text.
        binding.name.text = status?.acctName.orEmpty()

        val reviewStatus = status?.reviewStatus
        // Only the status badge is hidden here. Delete, add, image and reason keep whatever
        // visibility they already had, either from the layout or from an earlier render.
        if (reviewStatus == null) {
            binding.status.isGone = true
            return
        }

        binding.status.isVisible = true
        binding.status.text = reviewStatus.title
        binding.status.setBackgroundResource(reviewStatus.bgRes)
        // Only ReviewPassed uses white text on its bgRes background. Every other state uses black.
        binding.status.setTextColor(getColor(if (reviewStatus == SignatureReviewStatus.ReviewPassed) R.color.white else R.color.black))

        when (reviewStatus) {
            // With no signature, the add button is the only action offered, and the image,
            // watermark and reason are hidden.
            SignatureReviewStatus.NoSignature -> {
                binding.delete.isGone = true
                binding.addText.isVisible = true
                binding.image.isGone = true
                binding.walterMaker.isGone = true
                binding.reason.isGone = true
            }
            SignatureReviewStatus.Reviewing,
            SignatureReviewStatus.ReviewPassed -> {
                binding.delete.isVisible = true
                binding.addText.isGone = true
                binding.image.isVisible = true
                binding.walterMaker.isVisible = true
                binding.reason.isGone = true

                // Each render of a state that has a signature starts a new image download, so
                // every reload fetches the bitmap again.
                fetchSignatureImage()
            }

            SignatureReviewStatus.Invalid,
            SignatureReviewStatus.ReviewFailed -> {
                binding.delete.isVisible = true
                binding.addText.isGone = true
                binding.image.isVisible = true
                binding.walterMaker.isVisible = true
                binding.reason.isVisible = true

                fetchSignatureImage()

                // status cannot be null here, because reviewStatus was read from it.
                binding.reason.text = "原因：${status?.rejectionReason}"
            }
        }
    }

    /**
     * 加載狀態
     *
     * @param isDeleteSuccess 僅在刪除後執行才傳 true，顯示「已刪除」並結束畫面；否則依後端結果更新頁面
     */
    private fun loadStatus(isDeleteSuccess: Boolean) {
        // The dialog is dismissed in both callbacks before any other action.
        loadingDialog.show()
        SignatureManager.getSignatureStatus(
            success = { status ->
                loadingDialog.dismiss()
                if (isDeleteSuccess) {
                    // After a delete, the reloaded status is not used. Success and failure both
                    // show the deleted toast and finish, because the delete itself has already
                    // succeeded.
                    ToastUtils.showIconToast(
                        this,
                        iconRes = R.drawable.ic_login_check,
                        title = "已刪除",
                    )
                    finish()
                } else {
                    renderStatus(status)
                }
            },
            failed = {
                loadingDialog.dismiss()
                if (isDeleteSuccess) {
                    ToastUtils.showIconToast(
                        this,
                        iconRes = R.drawable.ic_login_check,
                        title = "已刪除",
                    )
                    finish()
                } else {
                    // A failed normal load only shows a dialog, and the views keep their previous
                    // state.
                    showErrorDialog("發生錯誤", "讀取資料發生錯誤，請稍後再試！")
                }
            }
        )
    }

    /**
     * 顯示刪除確認彈窗
     */
    private fun showDeleteConfirm() {
        // The positive button is the cancel action with no listener. deleteSignature runs only
        // from the red negative button.
        AlertDialogBuilder2(this).createView()
            .setTitle("刪除簽名")
            .setMessage("刪除後，電子簽名將即刻失效，確定要刪除？")
            .setPositiveButton("取消", null)
            .setNegativeButtonWithColor(
                "刪除",
                { deleteSignature() },
                ContextCompat.getColor(this, R.color.red_f5)
            )
            .show()
    }

    /**
     * 發起簽名上傳 Launcher
     */
    private fun launchSignatureBoard() {
        val intent = SignatureBoardActivity.createIntent(context = this)
        // A null intent means nothing is launched and the user gets no feedback.
        if (intent != null) {
            signatureBoardLauncher.launch(intent)
        }
    }

    /**
     * 處理簽名上傳結果
     */
    private fun onSignatureBoardResult(result: ActivityResult) {
        // 僅成功上傳時進行刷新頁面
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK shows the submitted toast and reloads. A cancel or any other code
            // leaves the page as it is.
            ToastUtils.showIconToast(
                this,
                iconRes = R.drawable.ic_login_check,
                title = "已送審",
            )
            loadStatus(false)
        }
    }

    /**
     * 刪除簽名
     */
    private fun deleteSignature() {
        loadingDialog.show()
        // On success the page reloads with true, which ends in finish. On failure the page stays
        // open, and a fixed message is used when msg is null.
        SignatureManager.deleteSignature(
            success = {
                loadingDialog.dismiss()
                loadStatus(true)
            },
            failed = { msg ->
                loadingDialog.dismiss()
                showErrorDialog(null, msg ?: "刪除簽名失敗！")
            }
        )
    }

    /**
     * 取得簽名原件
     */
    private fun fetchSignatureImage() {
        loadingDialog.show()
        SignatureManager.requestBiometricSignature(
            this,
            bitmapCallback = { bitmap, _ ->
                loadingDialog.dismiss()
                binding.image.setImageBitmap(bitmap)
            },
            failed = { errMsg ->
                loadingDialog.dismiss()
                showErrorDialog("發生錯誤", errMsg ?: "下載簽名發生錯誤，請稍後再試！")
            }
        )
    }

    companion object {
        /**
         * 建立開啟此頁的 Intent，context 為 null 時回傳 null
         */
        fun createIntent(context: Context?): Intent? {
            // The caller must handle a null result, the same way launchSignatureBoard checks the
            // board intent.
            if (context == null) {
                return null
            }
            return Intent(context, SignatureStatusActivity::class.java)
        }
    }

}
