/*
 * Shows a cancelable settings menu dialog. Its rows open web pages, list, payment, profile and
 * card screens, or run the favorite callback. onCreate sets the layout and window look, then
 * initLayout gives each row a click handler and fills in the account-type tag. That tag reads
 * member info and account type from AccountManager live data only when updateAccountType runs, so
 * it shows the values present at that call. The account click listener can be given before or
 * after creation: it is kept in a field and attached once the views exist.
 */
package com.wellerix.goSmart.s2g.main.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.AccountType
import com.wellerix.goSmart.creditcard.CreditCardActivity
import com.wellerix.goSmart.easycard.EasyCardActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.personal.activity.profile.s2g.S2gProfile2Activity
import com.wellerix.goSmart.s2g.locker.list.S2gOneTimeLockListActivity
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import callback.ActionCallback

/**
 * onClickFavorite is invoked by the favorite row just before the dialog dismisses.
 */
class S2gUserSettingDialog(
    context: Context,
    private val onClickFavorite: ActionCallback,
    private val onClickMyFootPrint: ActionCallback
) : AlertDialog(context) {
    /**
     * Stays null until initLayout runs from onCreate, which is why every use below is
     * null-checked.
     */
    private var accountType: LinearLayoutCompat? = null
    private var accountTypeText: AppCompatTextView? = null
    /**
     * Kept here so that a listener assigned before onCreate is still attached when initLayout
     * calls setAccountClick.
     */
    var accountListener: View.OnClickListener? = null

    init {
        // Back press and taps outside the dialog both dismiss it.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initLayout() {
        accountType = findViewById(R.id.account_type)
        accountTypeText = findViewById(R.id.account_type_text)
        // Rows are looked up with a nullable call, so a layout without one of these ids just gets
        // no handler. Most rows build an intent, start it only if it is non-null, dismiss, and
        // then record the click for analytics.
        findViewById<View>(R.id.rental_rate)?.run {
            setOnClickListener {
                CommonWebViewActivity.createIntent(
                    this@S2gUserSettingDialog.context,
                    "租車費率",
                    "https://staticpage.company.example/shareFeeFaq.html"
                )?.let {
                    this@S2gUserSettingDialog.context.startActivity(it)
                }
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        findViewById<View>(R.id.qa)?.run {
            setOnClickListener {
                CommonWebViewActivity.createIntent(
                    this@S2gUserSettingDialog.context,
                    "常見問題",
                    "https://www.company.example/information/faq/category/3"
                )?.let {
                    this@S2gUserSettingDialog.context.startActivity(it)
                }
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        findViewById<View>(R.id.unlock)?.run {
            setOnClickListener {
                S2gOneTimeLockListActivity.createIntent(this@S2gUserSettingDialog.context)?.let {
                    this@S2gUserSettingDialog.context.startActivity(it)
                }
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        findViewById<View>(R.id.btn_payment_setting)?.run {
            setOnClickListener {
                // Unlike the web rows, this one dismisses only when an intent is produced, so a
                // null intent leaves the dialog open.
                CreditCardActivity.createIntent(this@S2gUserSettingDialog.context)?.let {
                    this@S2gUserSettingDialog.context.startActivity(it)
                    dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        findViewById<View>(R.id.btn_user_profile)?.run {
            setOnClickListener {
                // While rentalStatusLiveData has no value, nothing opens and the dialog stays up;
                // the click is still tracked.
                AccountManager.rentalStatusLiveData.value?.let { review ->
                    S2gProfile2Activity.createIntent(this@S2gUserSettingDialog.context, review)?.let {
                        this@S2gUserSettingDialog.context.startActivity(it)
                        dismiss()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        findViewById<View>(R.id.btn_easy_card)?.run {
            setOnClickListener {
                // Here start yields an intent that this dialog launches itself; the dialog
                // dismisses whether or not one comes back.
                EasyCardActivity.start(this@S2gUserSettingDialog.context)?.let {
                    this@S2gUserSettingDialog.context.startActivity(it)
                }
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        findViewById<View>(R.id.favorite)?.run {
            setOnClickListener {
                onClickFavorite.invoke()
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        findViewById<View>(R.id.contract)?.run {
            setOnClickListener {
                CommonWebViewActivity.createIntent(
                    this@S2gUserSettingDialog.context,
                    "定型化契約",
                    "https://staticpage.company.example/smart2goRentalRule.html"
                )?.let {
                    this@S2gUserSettingDialog.context.startActivity(it)
                }
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        findViewById<View>(R.id.memberRule)?.run {
            setOnClickListener {
                CommonWebViewActivity.createIntent(
                    this@S2gUserSettingDialog.context,
                    "會員規範",
                    "https://staticpage.company.example/smart2goRentalRule.html#member-rules"
                )?.let {
                    this@S2gUserSettingDialog.context.startActivity(it)
                }
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // Must run after the findViewById calls above, because both methods do nothing to views
        // that are still null.
        updateAccountType()
        setAccountClick(accountListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_user_setting)
        window?.run {
            // A dim amount of 0.2 darkens the screen behind the dialog only slightly. The
            // transparent background lets the layout's own shape show.
            attributes = attributes?.apply {
                dimAmount = 0.2f
            }
            setBackgroundDrawableResource(R.color.transparent)
        }

        initLayout()

    }
    fun setAccountClick(accountListener: View.OnClickListener?){
        this.accountListener = accountListener
        // Called before onCreate, only the field is stored; initLayout attaches it later.
        accountType?.let {
            it.setOnClickListener(accountListener)
        }
    }
    fun updateAccountType() {
        val info = AccountManager.memberInfoLiveData.value
        // The tag shows only for members with a non-empty companyId. Null info, or a companyId of
        // "", hides it with GONE, so it takes no space.
        if (info != null && !TextUtils.isEmpty(info.companyId)) {
            accountType?.let {
                it.visibility=View.VISIBLE
            }
            // When the account type has no value yet, the tag falls back to the Personal style.
            val type = AccountManager.accountTypeLiveData.value ?: AccountType.Personal
            accountTypeText?.let {
                it.text = type.shortText
                // Personal gets white text on its tag background; any other type gets black text.
                it.setTextColor(it.context.getColor(if (type == AccountType.Personal) R.color.white else R.color.black))
            }
            accountType?.let {
                it.setBackgroundResource(type.tagBgForS2g)
            }
        }else{
            accountType?.let {
                it.visibility=View.GONE
            }
        }
    }

}
