/*
 * Shows a referral popup with a QR code for an invitation link, the user's referral code, and ways
 * to copy the code or share an invitation. The caller supplies the link through setDynamicLink,
 * which also encodes it into a QR bitmap. The code comes through setReferralCode, which writes it
 * straight into the text view. onClick later reads both back to build the clipboard text and the
 * share message. Both setters write into views that onCreate binds, so they only show on screen
 * when called after the dialog has been created.
 */
package com.wellerix.goSmart.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.selvotor.commonbase.util.CommonUtils
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.extension.dpToPx
import com.google.zxing.BarcodeFormat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.journeyapps.barcodescanner.BarcodeEncoder
import app.rental.ui.ShareHelper

class ReferralCodeDialog(context: Context) : AlertDialog(context), View.OnClickListener {

    /**
     * This is null until setDynamicLink runs, and the invite button does nothing while it is null.
     */
    private var dynamicLink: String? = null

    private var ivQrCode: ImageView? = null
    private var tvReferralCode: TextView? = null
    private var btnInviteFriends: Button? = null
    private var ivClose: ImageView? = null

    /**
     * The back button can dismiss this dialog, but a tap outside it cannot.
     */
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    private fun initLayout() {
        ivQrCode = findViewById(R.id.iv_qr_code)
        tvReferralCode = findViewById(R.id.tv_referral_code)
        tvReferralCode?.setOnClickListener(this)
        btnInviteFriends = findViewById(R.id.btn_invite_friends)
        btnInviteFriends?.setOnClickListener(this)
        ivClose = findViewById(R.id.iv_dialog_close)
        ivClose?.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_referral_code -> {
                // The code is read back from the text view, so it is whatever setReferralCode last
                // displayed.
                val referralCode = tvReferralCode?.text
                if (referralCode != null) {
                    CommonUtils.copyToClipboard(context, referralCode.toString())
                    // A long toast confirms the copy. It appears only when the text was actually
                    // read.
                    ToastHelper.showLongBackgroundToast(context, "邀請碼已複製")
                }
            }

            R.id.btn_invite_friends -> {
                if (dynamicLink != null) {
                    // The share template is filled in order, first with the displayed referral
                    // code and then with the link.
                    val shareText = String.format(
                        AWTApplication.getResourceString(R.string.referral_code_share_text),
                        tvReferralCode?.text,
                        dynamicLink
                    )
                    // The shared text goes to ShareHelper along with a localized invite title.
                    ShareHelper.shareText(
                        context,
                        shareText,
                        AWTApplication.getResourceString(R.string.referral_code_invite_friends)
                    )
                }
            }
            R.id.iv_dialog_close -> dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_referral_code)

        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)

            val params = window.attributes
            // The width is the full screen width and the height fills the parent, over a
            // dialog_bg_transparent window background.
            params.width = (1f * context.resources.displayMetrics.widthPixels).toInt()
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
            window.setBackgroundDrawableResource(R.color.dialog_bg_transparent)
        }

        initLayout()
    }

    fun setDynamicLink(link: String) {
        // The link is stored first, so the invite button can share it even if the QR image view is
        // not yet bound.
        this.dynamicLink = link
        // The QR bitmap is a 160dp square converted to pixels, so its pixel size depends on screen
        // density.
        val size = 160.dpToPx().toInt()
        val bitmap = BarcodeEncoder().encodeBitmap(link, BarcodeFormat.QR_CODE, size, size)
        ivQrCode?.setImageBitmap(bitmap)
    }

    /**
     * This has no effect before onCreate binds tvReferralCode, and in that case the code is not
     * kept anywhere.
     */
    fun setReferralCode(code: String) {
        tvReferralCode?.text = code
    }
}
