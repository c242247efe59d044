/*
 * Bottom sheet giving battery information for an electric car, with links to a charging map, a
 * charging tutorial page and optional pickup tips. Callers should open it through showWithInfo,
 * which stores the battery percentage, range, station id and tips in fields and then shows the
 * dialog. initViews later reads those fields to build the texts and to decide which views are
 * visible. A low-battery warning appears only when a known battery level rounds to 25 or less. The
 * information line prefers the battery percentage, falls back to range, and otherwise states only
 * the supported charging types. Each action button dismisses the sheet after trying to start its
 * target screen.
 */
package com.wellerix.goSmart.s2g.renting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.response.car2go.PickupTipsModel
import com.wellerix.goSmart.charging.ngs.NGSChargingMapActivity
import com.wellerix.goSmart.databinding.BottomSheetElectronicInfoDialogBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.extension.createBoldSpannable
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import kotlin.math.roundToInt

class ElectronicInfoBottomSheetDialog : CPBottomSheetDialog<BottomSheetElectronicInfoDialogBinding>() {

    /**
     * Every field here is written only in showWithInfo and read only in initViews; if the dialog
     * is shown another way, they stay null.
     */
    private var batteryLevel: Float? = null
    private var rangeKm: Float? = null
    private var stationId: String? = null
    private var pickupTips: PickupTipsModel? = null

    override fun initViews(v: View, savedInstanceState: Bundle?) {
        setDialogTitle("電量資訊")
        getContentBinding().warningText.text = "電量已低於25%，為確保用車無憂，建議您安排時間前往充電。".createBoldSpannable("電量已低於25%")
        // A null level maps to Int.MAX_VALUE, which hides the warning. For example, 25.4 rounds to
        // 25 and shows it, while 25.5 rounds to 26 and hides it.
        getContentBinding().warningText.visibility = if ((batteryLevel?.roundToInt() ?: Int.MAX_VALUE) <= 25) View.VISIBLE else View.GONE
        (batteryLevel?.let {
            // Battery wins over range when both are set. For example, 80.6 yields "目前電量81％", with
            // the number bolded.
            val value = it.roundToInt()
            "本車可使用AC與DC充電，目前電量$value％".createBoldSpannable("AC").createBoldSpannable("DC").createBoldSpannable("$value％")
        } ?: rangeKm?.let {
            // Used only when the battery level is null. For example, a range of 123.4 gives
            // "預計能行駛123公里".
            val value = it.roundToInt()
            "本車可使用AC與DC充電，預計能行駛${value}公里".createBoldSpannable("AC").createBoldSpannable("DC").createBoldSpannable("${value}公里")
        } ?: "本車可使用AC與DC充電".createBoldSpannable("AC").createBoldSpannable("DC")).let {
            getContentBinding().infoText.text = it
        }

        getContentBinding().gotoMap.setOnClickListener {
            activity?.let {
                // The station id may be null and is passed through as is; the map opens only if
                // newIntent returns an intent.
                NGSChargingMapActivity.newIntent(it, stationId)?.let { intent ->
                    it.startActivity(intent)
                }
            }
            // Dismissal happens even when no intent could be built or the fragment has no
            // activity.
            dismiss()
        }
        getContentBinding().gotoTeach.setOnClickListener {
            // The tutorial URL comes from the shared search configuration at click time, not when
            // the dialog opens.
            CommonWebViewActivity.createIntent(context, "充電教學", CarSearchManager.instance.config.chargingTutorialUrl)?.let {
                startActivity(it)
            }
            dismiss()
        }

        pickupTips?.let {
            getContentBinding().tips.visibility = View.VISIBLE
            getContentBinding().tips.setThrottledClickListener {
                // A null title or content becomes an empty string rather than skipping the page.
                val title = it.title ?: ""
                val url = it.content ?: ""
                CommonWebViewActivity.createUrlArrayIntent(
                    context,
                    arrayListOf(CommonWebViewActivity.WebPageItem(
                        title,
                        url
                    ))
                )?.let {
                    startActivity(it)
                    // Unlike the other two buttons, this one dismisses only when an intent was
                    // actually created and started.
                    dismiss()
                }
            }
        } ?: run {
            // With no tips, the tips entry is hidden entirely.
            getContentBinding().tips.visibility = View.GONE
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetElectronicInfoDialogBinding {
        return BottomSheetElectronicInfoDialogBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    /**
     * Stores the display inputs before showing. The order matters: the fields must be set before
     * showDialog so that initViews sees them.
     */
    fun showWithInfo(
        manager: FragmentManager,
        powerPercent: Float?,
        range: Float?,
        stationId: String?,
        tips: PickupTipsModel?
    ) {
        batteryLevel = powerPercent
        rangeKm = range
        this.stationId = stationId
        pickupTips = tips
        showDialog(manager)
    }
}
