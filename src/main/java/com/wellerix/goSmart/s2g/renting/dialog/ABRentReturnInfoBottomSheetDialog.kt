/*
 * Bottom sheet summarising how the current rental's car is returned. It fills a fixed title and
 * return type, and reads the pickup time and station name from the account's current car. The
 * button closes the sheet and opens the return-car map. Any missing link in the current-car chain
 * leaves the matching text null.
 */
package com.wellerix.goSmart.s2g.renting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellerix.goSmart.databinding.BottomSheetS2gAbRentReturnInfoBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.returncar.map.ReturnCarMapActivity
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.formatDateTaipei

class ABRentReturnInfoBottomSheetDialog : CPBottomSheetDialog<BottomSheetS2gAbRentReturnInfoBinding>() {

    override fun initViews(v: View, savedInstanceState: Bundle?) {
        frameBinding().title.text = "還車資訊"
        // Formats the rental start as a Taipei-time date string. If there is no current car, drive
        // record or start time, the text becomes null.
        getContentBinding().pickupTime.text = AccountManager.instance.getCurrentCar()?.driveCar?.rentStart?.formatDateTaipei("yyyy/MM/dd HH:mm")
        getContentBinding().returnType.text = "可還橘色停車場"
        getContentBinding().station.text = AccountManager.instance.getCurrentCar()?.parkingInfos?.name
        getContentBinding().checkStation.setOnClickListener {
            // The sheet closes first; the map opens only if createIntent returns an intent.
            dismiss()
            ReturnCarMapActivity.createIntent(context, null)?.let {
                startActivity(it)
            }
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetS2gAbRentReturnInfoBinding {
        // Not attached to the container here; the base dialog places the inflated view itself.
        return BottomSheetS2gAbRentReturnInfoBinding.inflate(layoutInflater, container, false)
    }

}
