/*
 * Shows a full-width modal that the back key and outside taps cannot close, where the user types
 * or scans a coupon code and submits it. The host registers scan and submit callbacks through the
 * setters, and the dialog only forwards clicks to them. It never checks or sends the code itself.
 * The host reads the code through getRedeemCode and shows results with setError and clearError.
 * View references are only looked up in onCreate, so those calls and setRedeemCode do nothing, or
 * return null, until the dialog has been shown.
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

class CouponRedeemDialog(context: Context) : AlertDialog(context), View.OnClickListener {
    private var btnAction: Button? = null
    private var ivClose: ImageView? = null
    private var tifCoupon: TextInputFieldView? = null
    /**
     * Host callbacks, null until set. With no callback, scan and submit clicks are only reported
     * to the analytics helper.
     */
    private var scanListener: View.OnClickListener? = null
    private var submitListener: View.OnClickListener? = null

    init {
        // Neither the back key nor outside taps close the dialog. Only the close icon (through
        // onClick) or a dismiss call from the host does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Runs at the end of onCreate, after setContentView, because findViewById finds nothing before
     * the layout is inflated. Each lookup is null-checked, so a view missing from the layout just
     * goes unwired.
     */
    private fun initLayout() {
        // 关闭按钮
        ivClose = findViewById(R.id.iv_close)
        if (ivClose != null) {
            ivClose!!.setOnClickListener(this)
        }

        // 兑换码输入框
        tifCoupon = findViewById(R.id.tif_msg_coupon_code)
        if (tifCoupon != null) {
            // The field's action icon serves as the scan button. scanListener is read at click
            // time, so a listener set after show still receives clicks.
            tifCoupon!!.setOnActionClickListener { v ->
                scanListener?.onClick(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            tifCoupon!!.setActionIcon(R.drawable.ic_login_scanning)
            tifCoupon!!.addInputTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // This parses as (length ?: 0) > 0, so null or empty text disables submit. For
                    // example, deleting the last character gives 0 and disables it, and typing one
                    // character gives 1 and enables it.
                    btnAction?.isEnabled = s?.length ?: 0 > 0
                }
            })
        }

        // 提交按钮
        btnAction = findViewById(R.id.btn_coupon_submit)
        if (btnAction != null) {
            btnAction!!.setOnClickListener(this)
        }
    }

    /**
     * 清空错误状态、重置到正常状态。
     */
    fun clearError() {
        tifCoupon?.resetState()
    }

    /**
     * 获取输入框内的兑换码。
     */
    fun getRedeemCode(): String? = tifCoupon?.getInputText()?.toString()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initLayout below can find its views.
        setContentView(R.layout.dialog_coupon_redeem)

        // 设置窗口大小和样式
        val window: Window? = getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val layoutParams = window.attributes
            // The width is the full display width in pixels (the 1.0f factor leaves it unchanged,
            // so 1080 stays 1080) and the height fills the window. The transparent background lets
            // the layout draw its own card shape.
            layoutParams.width = (context.resources.displayMetrics.widthPixels * 1.0f).toInt()
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(R.color.dialog_bg_transparent)
        }

        initLayout()
    }

    /**
     * Routes clicks by view id: close dismisses, and submit passes the button to submitListener.
     * Submitting does not dismiss, so the host decides when to close. The click is reported to the
     * analytics helper even when v is null.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == R.id.iv_close) {
                dismiss()
            } else if (v.id == R.id.btn_coupon_submit) {
                submitListener?.onClick(v)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Shows the message on the input field until clearError resets it.
     */
    fun setError(errMsg: String) {
        tifCoupon?.setError(errMsg)
    }

    fun setOnScanListener(onClick: View.OnClickListener) {
        this.scanListener = onClick
    }

    fun setOnSubmitListener(onClick: View.OnClickListener) {
        this.submitListener = onClick
    }

    /**
     * Has an effect only after onCreate. Before that tifCoupon is null and the code is not kept
     * anywhere.
     */
    fun setRedeemCode(redeemCode: String) {
        tifCoupon?.setInputText(redeemCode)
    }
}
