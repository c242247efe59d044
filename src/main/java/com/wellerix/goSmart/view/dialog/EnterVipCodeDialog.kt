/*
 * Collects a VIP code, typed or scanned, in a full-width dialog and forwards submission to a host
 * callback. The back key cancels it, but outside taps do not. vipCode follows every edit of the
 * field and any value given to setVipCode, so getVipCode returns the last known code whether or
 * not the dialog has been shown. initLayout, called at the end of onCreate, copies a stored code
 * into the field. The host supplies scan and submit listeners and controls error display with
 * setError and clearError.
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

class EnterVipCodeDialog(context: Context) : AlertDialog(context), View.OnClickListener {
    /**
     * Set by setVipCode and by each text change, and null until either happens.
     */
    private var vipCode: String? = null

    private var ivDialogClose: ImageView? = null
    private var tifVipCode: TextInputFieldView? = null
    private var scanner: ImageView? = null
    private var btnSend: Button? = null

    private var scanListener: View.OnClickListener? = null
    private var submitListener: View.OnClickListener? = null

    init {
        // The back key can close this dialog, so the host may see it go away without the close
        // icon being tapped.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    private fun initLayout() {
        ivDialogClose = findViewById(R.id.iv_dialog_close)
        tifVipCode = findViewById(R.id.tif_msg_vip_code)
        btnSend = findViewById(R.id.btn_vip_submit)

        // If the field is absent from the layout, scan, input tracking and code restoring are all
        // skipped.
        if (null != tifVipCode) {
            tifVipCode!!.setOnActionClickListener { v ->
                scanListener?.onClick(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            tifVipCode!!.setActionIcon(R.drawable.ic_login_scanning)
            tifVipCode!!.addInputTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Parsed as (length ?: 0) > 0, so sending is allowed only when the field holds
                    // at least one character.
                    btnSend?.isEnabled = s?.length ?: 0 > 0
                    // An emptied field leaves "" here rather than null.
                    vipCode = s?.toString()
                }
            })
            // Copies into the new field a code that setVipCode stored before onCreate.
            vipCode?.let { tifVipCode!!.setInputText(it) }
        }
        ivDialogClose?.setOnClickListener(this)
        scanner?.setOnClickListener(this)
        btnSend?.setOnClickListener(this)
    }

    /**
     * 清空错误状态、重置到正常状态。
     */
    fun clearError() {
        tifVipCode?.resetState()
    }

    fun getVipCode() = vipCode

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vip)

        // 设置窗口大小和样式
        val window: Window? = getWindow()
        if (null != window) {
            window.setGravity(Gravity.CENTER)
            val lp = window.attributes
            // The screen width in pixels, unchanged by the 1.0f factor, with a height matching the
            // parent.
            lp.width = (context.resources.displayMetrics.widthPixels * 1.0f).toInt()
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            window.setBackgroundDrawableResource(R.color.dialog_bg_transparent)
        }
        initLayout()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Close dismisses and submit hands off to submitListener without dismissing. Any other or
        // null view is only tracked.
        when (v?.id) {
            R.id.iv_dialog_close -> {
                dismiss()
            }

            R.id.btn_vip_submit -> {
                submitListener?.onClick(v)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setError(errMsg: String) {
        tifVipCode?.setError(errMsg)
    }

    fun setOnScanListener(onClick: View.OnClickListener) {
        this.scanListener = onClick
    }

    fun setOnSubmitListener(onClick: View.OnClickListener) {
        this.submitListener = onClick
    }

    /**
     * Stores the code first so it survives while the field is still null before show. The field is
     * updated directly once it exists.
     */
    fun setVipCode(vipCode: String) {
        this.vipCode = vipCode
        tifVipCode?.setInputText(vipCode)
    }
}
