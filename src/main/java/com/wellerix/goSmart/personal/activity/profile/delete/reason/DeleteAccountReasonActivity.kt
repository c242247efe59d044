/*
 * Offers six mutually exclusive account-deletion reasons, an optional free-text suggestion and an
 * action button that is enabled only while a reason is selected. Each reason view reports
 * selection changes through bindReasonSelection, which deselects the other five, refreshes the
 * button and installs its click handler. Submitting sends the selected reason's title and the
 * suggestion text to the presenter. The presenter answers through showSendCodeResult, which opens
 * code verification, or through showDeleteAccountError or showDeleteFailure, and each of these
 * dismisses the loading dialog. Inline links in several reasons leave the flow: some put the
 * landing page underneath a target page, others open a web page and finish every activity in the
 * task.
 */
package com.wellerix.goSmart.personal.activity.profile.delete.reason

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.api.gateway.response.DeleteAccountSendCodeResponse
import com.wellerix.goSmart.databinding.ActivityDeleteAccountReasonBinding
import com.wellerix.goSmart.faq.FaqActivity
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.personal.activity.profile.delete.reason.view.DeleteAccountReasonView
import com.wellerix.goSmart.verify.VerifyPhoneCodeActivity
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setBoldText
import app.account.DeleteAccountPresenter
import app.account.DeleteAccountProgressView
import app.account.DeleteAccountView
import app.rental.ui.StatusBarHelper

class DeleteAccountReasonActivity : BindingActivity<ActivityDeleteAccountReasonBinding, DeleteAccountProgressView>(), DeleteAccountView {


    override fun initViews() {
        // 共用狀態列設定。
        StatusBarHelper.setup(this)

        // 初始化並綁定 Presenter。
        presenter = DeleteAccountPresenter(this)

        // 文案加粗。
        binding.editTitle.setBoldText("更多建議或想法")

        // 六個原因選項的互斥選擇綁定。
        bindReasonSelection(binding.reason1)
        bindReasonSelection(binding.reason2)
        bindReasonSelection(binding.reason3)
        bindReasonSelection(binding.reason4)
        bindReasonSelection(binding.reason5)
        // All six reasons share the same selection callback, so the exclusivity and button rules
        // apply to each one alike.
        bindReasonSelection(binding.reason6)

        // 第一個選項內嵌連結：開啟帳號頁面後結束所有頁面。
        binding.reason1.setTextLink(
            "關閉接收促銷訊息",
            ContextCompat.getColor(this, R.color.blue_1a),
            true,
            false
        ) {
            // The web page starts first, and then finishAffinity closes this activity and the ones
            // below it in the task, so going back from the page does not return to this flow.
            val intent = CommonWebViewActivity.createIntent(this, null, "https://www.rental.example/member/account")
            intent?.let { startActivity(it) }
            finishAffinity()
        }

        // 第二個選項內嵌連結：回首頁 + FAQ。
        binding.reason2.setTextLink(
            "常見問題",
            ContextCompat.getColor(this, R.color.blue_1a),
            true,
            false
        ) {
            // startActivities launches the intents in array order, so LandingActivity ends up
            // beneath FAQ. CLEAR_TOP removes anything above an existing landing instance, so Back
            // from FAQ lands on the landing page. If createIntent returns null, only the landing
            // page is started.
            startActivities(ArrayList<Intent>().apply {
                // 先回到首頁並清除舊堆疊。
                add(Intent(this@DeleteAccountReasonActivity, LandingActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
                // 再開啟 FAQ 頁面。
                FaqActivity.createIntent(this@DeleteAccountReasonActivity)?.let { add(it) }
            }.toTypedArray())
        }

        // 第三個選項內嵌連結：進入客服建議頁。
        binding.reason3.setTextLink(
            "意見建議",
            ContextCompat.getColor(this, R.color.blue_1a),
            true,
            false
        ) {
            // This uses the same landing-then-page pattern as the FAQ link, with the contact web
            // page opened above the landing page.
            startActivities(ArrayList<Intent>().apply {
                add(Intent(this@DeleteAccountReasonActivity, LandingActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
                CommonWebViewActivity.createIntent(this@DeleteAccountReasonActivity, null, "https://www.rental.example/information/contact?code=99&catId=9902")?.let { add(it) }
            }.toTypedArray())
        }

        // 第四個選項內嵌連結：進入客服建議頁。
        binding.reason4.setTextLink(
            "意見建議",
            ContextCompat.getColor(this, R.color.blue_1a),
            true,
            false
        ) {
            // The behaviour matches reason3: landing page first, then the contact web page above
            // it.
            startActivities(ArrayList<Intent>().apply {
                add(Intent(this@DeleteAccountReasonActivity, LandingActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
                CommonWebViewActivity.createIntent(this@DeleteAccountReasonActivity, null, "https://www.rental.example/information/contact?code=99&catId=9902")?.let { add(it) }
            }.toTypedArray())
        }

        // 第五個選項內嵌連結1：隱私權政策。
        binding.reason5.setTextLink(
            "隱私權政策",
            ContextCompat.getColor(this, R.color.blue_1a),
            true,
            false
        ) {
            // This link does not open a page; through proceedWithDelete it shows the loading
            // dialog and calls the presenter's showProgress.
            proceedWithDelete()
        }

        // 第五個選項內嵌連結2：進入資訊安全政策頁。
        binding.reason5.setTextLink(
            "資訊安全政策",
            ContextCompat.getColor(this, R.color.blue_1a),
            true,
            false
        ) {
            // This works like the reason1 link: it opens the security web page, then finishes
            // every activity in the task.
            val intent = CommonWebViewActivity.createIntent(this, null, "https://www.rental.example/information/security")
            intent?.let { startActivity(it) }
            finishAffinity()
        }

        // 初始化刪除按鈕可點狀態。
        updateActionButtonState()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityDeleteAccountReasonBinding {
        return ActivityDeleteAccountReasonBinding.inflate(inflater)
    }

    override fun showSendCodeResult(data: DeleteAccountSendCodeResponse, reason: String, suggestion: String?) {
        // 發送驗證碼成功後切到驗證碼頁面。
        loadingDialog.dismiss()
        // The selected reason and the suggestion are passed on to the verification page, so it can
        // carry them forward after the code is checked.
        val intent = VerifyPhoneCodeActivity.createIntent(this, reason, suggestion)
        intent?.let { startActivity(it) }
    }

    override fun showDeleteAccountError(message: String?, reason: String, suggestion: String?) {
        // 關閉 loading 後顯示錯誤訊息。
        loadingDialog.dismiss()
        // A null title gives a message-only dialog, and a null server message falls back to a
        // generic text.
        showErrorDialog(null, message ?: "無法取得驗證碼，請稍後再試")
    }

    /**
     * 回到首頁後開啟服務條款網頁。
     */
    override fun showDeleteFailure(terms: String) {
        loadingDialog.dismiss()
        // The landing page is placed beneath a web page that shows the terms value under a fixed
        // title, so Back from the terms returns to the landing page.
        startActivities(ArrayList<Intent>().apply {
            add(Intent(this@DeleteAccountReasonActivity, LandingActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
            CommonWebViewActivity.createIntent(this@DeleteAccountReasonActivity, "服務條款", terms)?.let { add(it) }
        }.toTypedArray())
    }

    /**
     * 綁定單一刪除原因 item 的互斥選擇邏輯與送出按鈕事件。
     */
    private fun bindReasonSelection(view: DeleteAccountReasonView) {
        // The callback fires on both selection and deselection; only a selection clears the other
        // five, while a deselection just refreshes the button.
        view.onSelectedChanged = {
            // 目前選中的項目要取消其他五項的選擇狀態。
            if (view.isSelected) {
                if (view != binding.reason1) binding.reason1.isSelected = false
                if (view != binding.reason2) binding.reason2.isSelected = false
                if (view != binding.reason3) binding.reason3.isSelected = false
                if (view != binding.reason4) binding.reason4.isSelected = false
                if (view != binding.reason5) binding.reason5.isSelected = false
                if (view != binding.reason6) binding.reason6.isSelected = false
            }
            updateActionButtonState()
            binding.action.setOnClickListener { submitDeleteRequest() }
        }
    }

    /**
     * 依照當前選中項目更新送出按鈕是否可用。
     */
    private fun updateActionButtonState() {
        // For example, if all six reasons are unselected the button is disabled, and selecting any
        // one reason enables it.
        binding.action.isEnabled = binding.reason1.isSelected || binding.reason2.isSelected || binding.reason3.isSelected ||
            binding.reason4.isSelected || binding.reason5.isSelected || binding.reason6.isSelected
    }

    /**
     * 取得目前選中的刪除原因與補充建議，送交 Presenter。
     */
    fun submitDeleteRequest() {
        loadingDialog.show()
        // The first selected reason in order 1 to 6 wins; because of exclusivity, normally at most
        // one is selected.
        val selectedReason = when {
            binding.reason1.isSelected -> binding.reason1.title
            binding.reason2.isSelected -> binding.reason2.title
            binding.reason3.isSelected -> binding.reason3.title
            binding.reason4.isSelected -> binding.reason4.title
            binding.reason5.isSelected -> binding.reason5.title
            binding.reason6.isSelected -> binding.reason6.title
            else -> null
        }

        if (selectedReason != null) {
            // The suggestion is null when the edit text is null, and otherwise it is the typed
            // text, possibly empty.
            presenter?.showDeleteResult("$selectedReason", binding.edit.text?.toString())
        } else {
            // When no reason is selected, a prompt dialog appears and the presenter is not called.
            showErrorDialog(null, "請先選擇原因")
        }
    }

    /**
     * 顯示 loading 並呼叫 Presenter。
     */
    fun proceedWithDelete() {
        loadingDialog.show()
        presenter?.showProgress()
    }

    companion object {
        /**
         * 建立刪除原因頁 Intent。
         */
        fun createIntent(context: Context?): Intent? {
            // A null context yields a null intent, and callers that use ?.let then skip the
            // launch.
            return context?.let {
                Intent(context, DeleteAccountReasonActivity::class.java)
            }
        }
    }
}
