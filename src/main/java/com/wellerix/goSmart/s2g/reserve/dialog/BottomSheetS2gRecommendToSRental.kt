/*
 * Shows a failed-reservation bottom sheet that points to a nearby station and offers a button
 * leading there. showDialog stores the message, station and click callback, then shows the sheet.
 * initView builds one info sentence from them with the station name in bold and wires the button
 * to run the callback and then dismiss.
 */
package com.wellerix.goSmart.s2g.reserve.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.databinding.BottomsheetS2gRecommendToSrentalBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.createBoldSpannable
import com.selvotor.commonbase.util.extension.formatKilometers
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class BottomSheetS2gRecommendToSRental : CPBottomSheetDialog<BottomsheetS2gRecommendToSrentalBinding>() {

    private var message: String? = null
    private var galsaLix: GalsaLix? = null
    private var onGotoClick: (() -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomsheetS2gRecommendToSrentalBinding {
        return BottomsheetS2gRecommendToSrentalBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle("預約失敗")

        // A null or empty message adds nothing; otherwise a full-width comma is appended so it
        // runs into the info sentence.
        val msg = if (!message.isNullOrEmpty()) {
            "$message，"
        } else ""

        val stationName = galsaLix?.stationName ?: ""
        // The distance is wrapped in full-width parentheses only when formatting produced text;
        // with no station, both the name and the distance become empty strings.
        val formattedDist = galsaLix?.let { it.distance.toFloat().formatKilometers() } ?: ""
        val distStr = if (formattedDist.isNotEmpty()) "（約${formattedDist}）" else ""

        val infoStr = "但 $stationName 就在附近$distStr，歡迎到範例門市由專人為您辦理租車。"

        // The station name is passed to createBoldSpannable, so that part of the combined text is
        // emphasized.
        requireBinding().info.text = (msg + infoStr).createBoldSpannable(stationName)

        requireBinding().gotoSRentalDemand.setThrottledClickListener { onGotoSRentalClick() }
    }

    /**
     * Runs the callback before dismissing; if showDialog was not used the callback is null, and
     * the button only closes the sheet.
     */
    private fun onGotoSRentalClick() {
        onGotoClick?.invoke()
        dismiss()
    }

    fun showDialog(manager: FragmentManager, message: String?, station: GalsaLix, onClickedRecommendToSRental: () -> Unit) {
        this.message = message
        this.galsaLix = station
        this.onGotoClick = onClickedRecommendToSRental
        super.showSheet(manager)
    }
}
