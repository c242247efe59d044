/*
 * One-off dialogs and a popup: a coupon notice shown once per stored flag, a rental error alert
 * with a call-support button, a generic message dialog, and a national code drop-down under an
 * anchor view. Click handlers are private functions that do their action and then record the click
 * with the analytics helper.
 */
package app.rental.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.nationalcode.NationalCodeAdapter
import app.prefs.PrefKeys
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.NationalCodeManager
import com.wellerix.goSmart.view.dialog.CommonDialog
import com.wellerix.goSmart.view.recyclerView.MaxHeightRecyclerView
import com.selvotor.commonbase.util.PrefsHelper
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.extension.dpToPx
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.commonbase.view.swipe.interfaces.OnFilterClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.ArrayList

object DialogHelper {

    /**
     * Shows only if the user is logged in, the stored flag is true and the stored message is not
     * empty. If either stored value has an unexpected type, the function returns quietly.
     */
    fun showCouponDialog(activity: Activity, listener: View.OnClickListener? = null) {
        if (!AccountManager.isLoggedIn()) return
        val sp = PrefsHelper.getInstance(activity)
        val shouldShow = sp.get(PrefKeys.SHOW_GIFT_PACKAGE_DIALOG_KEY, false)
            as? Boolean ?: return
        val message = sp.get(PrefKeys.GIFT_PACKAGE_MESSAGE_KEY, "")
            as? String ?: return
        if (!shouldShow || message.isEmpty()) return

        val dialog = CommonDialog(activity).apply {
            setImageHeader(null, R.drawable.img_popup_coupon)
            setText(AWTApplication.getResourceString(R.string.coupon_use_coupon_title),
                message)
            setActionTextAndOnClickListener(
                AWTApplication.getResourceString(com.selvotor.commonbase.R.string.common_i_know)) { view ->
                onKnowClick(view)
            }
            setOptionalActionTextAndOnClickListener(
                AWTApplication.getResourceString(R.string.go_to_promotion_tab)) { view ->
                onPromotionClick(listener, activity, view)
            }
        }
        dialog.show()
        // The flag is cleared after showing, so the dialog comes back only when something sets the
        // flag to true again.
        sp.put(PrefKeys.SHOW_GIFT_PACKAGE_DIALOG_KEY, false)
    }

    fun showRentalErrorDialog(activity: Activity, errorMessage: String? = null) {
        // A null errorMessage falls back to the generic account-error text. The dialog cannot be
        // dismissed by tapping outside, so the user must pick a button.
        AlertDialogBuilder2(activity).createView()
            .setTitle("租車異常")
            .setMessage(errorMessage
                ?: "很抱歉，您的帳號發生異常，請撥打24小時客服專線，將由專員竭誠為您服務。")
            .setGravity(Gravity.CENTER)
            .setPositiveButton("聯繫客服") { view -> onCallServiceClick(activity, view) }
            .setNegativeButton("我知道了", null)
            .setCancelable(false)
            .show()
    }

    fun showNationalCodePopup(
        anchorView: View,
        isWhite: Boolean,
        listener: OnFilterClickListener?,
    ) {
        val context = anchorView.context
        val popupView = LayoutInflater.from(context)
            .inflate(R.layout.widget_popup_window_national_code, null).apply {
                if (isWhite) setBackgroundResource(R.color.white)
                else setBackgroundResource(R.color.bg_national_code)
            }
        popupView.findViewById<MaxHeightRecyclerView>(R.id.drop_down_popup_window).apply {
            // Caps the list at half the screen height.
            maxHeight = (context.resources.displayMetrics.heightPixels * 0.5).toInt()
            layoutManager = LinearLayoutManager(context)
            // Uses the default codes while the manager's live data holds no value.
            val codes = NationalCodeManager.nationalCodeData.value
                ?: NationalCodeManager
                .defaultNationalCodes()
            val adapter = NationalCodeAdapter(codes, isWhite)
            // The true flag makes the popup focusable.
            val popup = PopupWindow(anchorView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true)
            // Item clicks first dismiss the popup and then reach the caller's listener.
            adapter.itemClickListener = PopupDismissListener(popup, listener)
            setAdapter(adapter)
            popup.contentView = popupView
            // Measuring with 0, which is MeasureSpec.UNSPECIFIED, lets the list report its own
            // content size. The width set on the next line then replaces the MATCH_PARENT given
            // above.
            measure(0, 0)
            popup.width = measuredWidth
            // With more than three codes the popup takes the list's measured height; with three or
            // fewer it wraps its content.
            popup.height = if (adapter.itemCount > 3) measuredHeight
            else ViewGroup.LayoutParams.WRAP_CONTENT
            popup.isOutsideTouchable = true
            popup.setOnDismissListener { onPopupDismissed() }
            // Centres the popup under the anchor. For example, a 300 px anchor and a 200 px popup
            // give offsetX (300 − 200) / 2 = 50, with a 2 dp gap below.
            val offsetX = (anchorView.width - popup.width) / 2
            popup.showAsDropDown(anchorView, offsetX, 2.dpToPx().toInt(), Gravity.CENTER)
        }
    }

    private fun onPopupDismissed() {}

    fun showDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String,
        gravity: Int = Gravity.CENTER,
    ) {
        // The length rule runs only when the caller passes Int.MIN_VALUE, because the default is
        // CENTER. A 20-character message then gets START, while a null or 12-character one gets
        // CENTER.
        val resolvedGravity =
            if (gravity == Int.MIN_VALUE) {
                if ((message?.length ?: 0) > 12) Gravity.START
                else Gravity.CENTER
            } else gravity
        AlertDialogBuilder2(context).createView()
            .setTitle(title)
            .setMessage(message)
            .setGravity(resolvedGravity)
            .setCancelable(true)
            .setPositiveButton(buttonText, null)
            .show()
    }

    private fun onKnowClick(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onPromotionClick(
        listener: View.OnClickListener?,
        activity: Activity,
        view: View,
    ) {
        // With no listener, opens LandingActivity on the coupon tab. Otherwise the caller decides
        // what the click does.
        if (listener == null) {
            val intent = Intent(activity, LandingActivity::class.java)
            intent.putExtra(
                "extra.landing.target.tab.fragment.position",
                LandingItem.Coupon.position)
            activity.startActivity(intent)
        } else {
            listener.onClick(view)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onCallServiceClick(activity: Activity, view: View) {
        SystemIntentUtils
            .dialPhone(activity, AWTApplication.getResourceString(R.string.service_tel_no))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private class PopupDismissListener(
        private val popupWindow: PopupWindow,
        private val onFilterClickListener: OnFilterClickListener?,
    ) : OnFilterClickListener {
        override fun onFilterClick(view: View?, data: Any?) {
            // Dismissing before forwarding means the popup is already closed when the caller's
            // listener runs.
            popupWindow.dismiss()
            onFilterClickListener?.onFilterClick(view, data)
        }
    }
}
