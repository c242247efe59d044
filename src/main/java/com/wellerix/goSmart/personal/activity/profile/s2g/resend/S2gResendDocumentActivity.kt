/*
 * Lets the user give up their approved documents and start a new document review. Tapping apply
 * opens a confirmation dialog. Confirming shows the loading dialog and calls submitAudit on the
 * presenter. The two AuditView callbacks, navigateToReview and showErrorMessage, each close that
 * loading dialog: the first moves on to the review screen and the second keeps the user here with
 * an error.
 */
package com.wellerix.goSmart.personal.activity.profile.s2g.resend

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.audit.AuditPresenter
import app.audit.AuditContract
import app.audit.AuditView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.databinding.ActivityS2gResendDocumentBinding
import com.wellerix.goSmart.s2g.review.ReviewActivity
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setColorText
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.rental.ui.StatusBarHelper

class S2gResendDocumentActivity : BindingActivity<ActivityS2gResendDocumentBinding, AuditContract>(),
    AuditView {

    companion object {
        /**
         * Returns null when there is no context, so callers must handle a null intent.
         */
        fun createIntent(context: Context?): Intent? {
            return if (context == null) null else Intent(context, S2gResendDocumentActivity::class.java)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gResendDocumentBinding {
        return ActivityS2gResendDocumentBinding.inflate(inflater)
    }

    override fun showErrorMessage(error: String?) {
        loadingDialog.dismiss()
        // A null error falls back to a fixed message, so the dialog always has text.
        showErrorDialog(null, error ?: "重置審核狀態發生錯誤，請稍後再試或電洽客服系統！")
    }

    override fun initViews() {
        StatusBarHelper.setup(this)
        // The presenter is created here, before the apply listener is attached, so a click always
        // finds a presenter.
        presenter = AuditPresenter(this)

        binding.notice.setColorText("同意放棄原先審核通過之資格", ContextCompat.getColor(this, R.color.red_f5))
        binding.apply.setOnClickListener { view -> showReplaceConfirm(view) }
    }

    fun showReplaceConfirm(view: View) {
        // The dialog cannot be dismissed by tapping outside it, so the user must choose either
        // confirm or cancel.
        AlertDialogBuilder2(this).createView().setCancelable(false)
            .setTitle("確認要申請更換證件")
            .setMessage("點擊確認，您原先上傳之證件將刪除。若須再使用共享車服務，須重新上傳身分證及駕照，待審核通過後始可租車。")
            .setPositiveButton("確認") { onConfirmReplace() }
            .setNegativeButton("取消", null)
            .show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun onConfirmReplace() {
        requestReplacement()
    }

    fun requestReplacement() {
        // The loading dialog stays up until one of the AuditView callbacks dismisses it.
        loadingDialog.show()
        presenter?.submitAudit()
    }

    override fun navigateToReview() {
        loadingDialog.dismiss()
        // Review starts with an empty UserReview. If createIntent returns null, nothing starts,
        // but this screen still finishes.
        ReviewActivity.createIntent(context, UserReview())?.let { startActivity(it) }
        finish()
    }
}
