/*
 * The terms page shown before an account deletion. Three term panels each toggle a checkmark, and
 * the delete button is enabled only when all three are checked. Delete then opens the reason
 * screen. State lives only in the checks' selected flags, so every toggle must be followed by
 * updateDeleteButton. A link inside the terms text opens a mail composer with a prefilled
 * recipient, subject and body, or shows a toast when no app can handle it.
 */
package com.wellerix.goSmart.personal.activity.profile.delete.term

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.wellerix.goSmart.databinding.ActivityDeleteAccountTermBinding
import com.wellerix.goSmart.personal.activity.profile.delete.reason.DeleteAccountReasonActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setLinkText
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DeleteAccountTermActivity : BindingActivity<ActivityDeleteAccountTermBinding, Any>(),
    PageView {

    private fun updateDeleteButton() {
        // For example, checks true, true and false leave the button disabled.
        binding.delete.isEnabled =
            binding.termCheck1.isSelected && binding.termCheck2.isSelected && binding.termCheck3.isSelected
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityDeleteAccountTermBinding =
        ActivityDeleteAccountTermBinding.inflate(inflater)

    override fun initViews() {
        setStatusBarTextBlack()

        binding.termPanel1.setOnClickListener { onTerm1Click(this, it) }
        binding.termPanel2.setOnClickListener { onTerm2Click(this, it) }
        binding.termPanel3.setOnClickListener { onTerm3Click(this, it) }
        // Runs once at start so the button matches the initial check state before any click.
        updateDeleteButton()
        binding.delete.setOnClickListener { onDeleteClick(this, it) }
        // The matching substring is made clickable in a blue taken from the common base R, without
        // bold or underline.
        binding.termText6.setLinkText(
            "member.support@service.example",
            ContextCompat.getColor(this, R.color.blue_1a),
            false,
            false
        ) {
            sendDeleteEmail(this)
        }
    }

    companion object {

        fun onTerm1Click(activity: DeleteAccountTermActivity, it: View) {
            // The toggle must come before the recompute, or the button would reflect the previous
            // state.
            activity.binding.termCheck1.isSelected = !activity.binding.termCheck1.isSelected
            activity.updateDeleteButton()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        fun onTerm2Click(activity: DeleteAccountTermActivity, it: View) {
            activity.binding.termCheck2.isSelected = !activity.binding.termCheck2.isSelected
            activity.updateDeleteButton()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        fun onTerm3Click(activity: DeleteAccountTermActivity, it: View) {
            activity.binding.termCheck3.isSelected = !activity.binding.termCheck3.isSelected
            activity.updateDeleteButton()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        fun onDeleteClick(activity: DeleteAccountTermActivity, it: View) {
            // createIntent can return null, in which case nothing starts but the click is still
            // tracked.
            DeleteAccountReasonActivity.createIntent(activity)?.let(activity::startActivity)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        private fun sendDeleteEmail(activity: DeleteAccountTermActivity) {
            // SENDTO with a bare mailto: URI limits the chooser to email apps. The recipient goes
            // in EXTRA_EMAIL as an array.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // Needed when the chosen mail app should open in its own task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse("mailto:")
                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf("member.support@service.example")
                )
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    "範例會員刪除申請"
                )
                putExtra(
                    Intent.EXTRA_TEXT,
                    "親愛的範例會員，很遺憾得知您欲刪除集團會員。在您送出申請前，請仔細閱讀以下說明：\n\n" +
                            "刪除範例集團會員，將影響您以下權益：您將無法使用範例集團所提供相關服務，範例集團將不保留您的會員紀錄及資格，您的會員個人資料將完全清除，無法轉移或替代。\n\n" +
                            "您的申請送出後，範例客服中心將於7個工作日內與您聯繫，協助刪除事宜，同時告知您需準備之相關文件。整個流程會在30天內完成，在此之前，您仍可繼續使用範例會員。\n\n" +
                            "請完成填寫以下資訊，以利申請作業：\n" +
                            "1. 您註冊範例會員的手機號碼\n" +
                            "2. 您的姓名\n" +
                            "3. 請詳述您所遇到的情境，以利我們進一步協助您。"
                )
            }
            // resolveActivity returns null when no app handles the intent, so a toast replaces a
            // launch that would otherwise throw.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                ToastUtils.showActivityToast(
                    activity, "沒有找到郵件軟體", "請確認安裝郵件軟體後再次點擊！"
                )
            }
        }

        fun createIntent(context: Context?): Intent? {
            // Same null contract as the other deletion screens' intent factories.
            context ?: return null
            return Intent(context, DeleteAccountTermActivity::class.java)
        }
    }
}
