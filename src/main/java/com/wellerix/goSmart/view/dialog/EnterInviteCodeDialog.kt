/*
 * Collects an invite code, typed or scanned, in a full-width dialog that the back key and outside
 * taps cannot close, and hands submission to a host callback. The field text is copied into
 * inviteCode on every edit, so getInviteCode returns the current code once shown. Before show, it
 * returns whatever setInviteCode stored. A code set before show is kept in inviteCode, and
 * initLayout, run at the end of onCreate, copies it into the field. Scan and submit clicks go to
 * the listeners given through the setters, and the host shows errors on the field with setError
 * and clearError.
 */
package com.wellerix.goSmart.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import com.wellerix.goSmart.R
import com.wellerix.goSmart.view.TextInputFieldView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class EnterInviteCodeDialog(context: Context) : AlertDialog(context), View.OnClickListener {
    /**
     * Last known code, written by setInviteCode and by the text watcher on each edit. It stays
     * null until one of them runs.
     */
    private var inviteCode: String? = null

    private var ivDialogClose: ImageView? = null
    private var tifMsgInviteCode: TextInputFieldView? = null
    private var scanner: ImageView? = null
    private var btnSend: Button? = null

    private var scanListener: View.OnClickListener? = null
    private var submitListener: View.OnClickListener? = null

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Must run after setContentView in onCreate so the lookups find the inflated views.
     */
    private fun initLayout() {
        ivDialogClose = findViewById(R.id.iv_dialog_close)
        tifMsgInviteCode = findViewById(R.id.tif_msg_invite_code)
        btnSend = findViewById(R.id.btn_invite_submit)

        if (tifMsgInviteCode != null){
            tifMsgInviteCode!!.setOnActionClickListener { v ->
                scanListener?.onClick(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            tifMsgInviteCode!!.setActionIcon(R.drawable.ic_login_scanning)
            tifMsgInviteCode!!.addInputTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Parsed as (length ?: 0) > 0: one or more characters enable sending, and
                    // empty or null text disables it.
                    btnSend?.isEnabled = s?.length ?: 0 > 0
                    // Keeps inviteCode in step with the field. Clearing the field leaves an empty
                    // string rather than null.
                    inviteCode = s?.toString()
                }
            })
            // Puts back a code given to setInviteCode before onCreate, when the field did not
            // exist yet and only inviteCode was set.
            inviteCode?.let { tifMsgInviteCode!!.setInputText(it) }
        }
        if (ivDialogClose != null){
            ivDialogClose!!.setOnClickListener(this)
        }
        scanner?.setOnClickListener(this)
        btnSend?.setOnClickListener(this)
    }

    /**
     * 清空错误状态、重置到正常状态。
     */
    fun clearError() {
        tifMsgInviteCode?.resetState()
    }

    fun getInviteCode() = inviteCode

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_invite)

        // 设置窗口大小和样式
        val window: Window? = getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val layoutParams = window.attributes
            layoutParams.width = (context!!.resources.displayMetrics.widthPixels * 1.0f).toInt()
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(R.color.dialog_bg_transparent)
        }
        initLayout()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // A null view has a null id and matches no branch, so it is only reported to the analytics
        // helper.
        when (v?.id) {
            R.id.iv_dialog_close -> {
                dismiss()
            }

            R.id.btn_invite_submit -> {
                // Submitting does not dismiss; the host reads getInviteCode and closes the dialog
                // or calls setError.
                submitListener?.onClick(v)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setError(errMsg: String) {
        tifMsgInviteCode?.setError(errMsg)
    }

    /**
     * Stores the code first so it survives while the field is still null before show. The field is
     * updated directly once it exists.
     */
    fun setInviteCode(inviteCode: String) {
        this.inviteCode = inviteCode
        tifMsgInviteCode?.setInputText(inviteCode)
    }

    fun setOnScanListener(onClick: View.OnClickListener) {
        this.scanListener = onClick
    }

    fun setOnSubmitListener(onClick: View.OnClickListener) {
        this.submitListener = onClick
    }
}
