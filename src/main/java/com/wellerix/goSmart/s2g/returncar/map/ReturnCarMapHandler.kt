/*
 * Reacts to two message codes posted to this handler on the given looper while the user returns a
 * car from the map. Both branches need the current order number and a pending lot id kept on the
 * activity, and 3345 also needs a parking lot in msg.obj. The first missing value stops the
 * branch: the loading dialog is dismissed and a non-cancelable error appears, whose confirm button
 * finishes the activity. Otherwise the chosen location goes to the activity's presenter through
 * selectLocation, and the pending lot id is cleared.
 */
package com.wellerix.goSmart.s2g.returncar.map

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.CarSearchManager
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ReturnCarMapHandler(private val activity: ReturnCarMapActivity, looper: Looper) :
    Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            // A parking lot was picked on the map (msg.obj); ask the user where the car is parked
            3345 -> {
                // Each `?: return` below returns Unit from handleMessage after dismissing the
                // loading dialog and showing the error alert, so none of the later lookups run.
                val orderNo =
                    AccountManager.instance.currentCar?.driveCar?.orderNo ?: return ReturnCarMapActivity.getLoadingDialog(
                        activity
                    )
                        .dismiss()
                        .also {
                            AlertDialogBuilder2(activity)
                                .createView()
                                .setCancelable(false)
                                .setTitle("訂單資訊錯誤")
                                .setMessage("請重新嘗試")
                                .setPositiveButton("確認") { onMissingOrderConfirm(activity, it) }
                                .show()
                        }
                // The safe cast sends anything that isn't a ParkingLots, including null, down the
                // error path.
                val parkingLot = msg.obj as? ParkingLots
                    ?: return ReturnCarMapActivity.getLoadingDialog(activity)
                        .dismiss()
                        .also {
                            AlertDialogBuilder2(activity)
                                .createView()
                                .setCancelable(false)
                                .setTitle("訂單資訊錯誤")
                                .setMessage("請重新嘗試")
                                .setPositiveButton("確認") { onLotsNullConfirm(activity, it) }
                                .show()
                        }
                // The roadside choice sends this pending id, while the station choice sends the
                // picked lot's own parkingLotId.
                val pendingLotId = ReturnCarMapActivity.getPendingLotId(activity) ?: return ReturnCarMapActivity.getLoadingDialog(
                    activity
                )
                    .dismiss()
                    .also {
                        AlertDialogBuilder2(activity)
                            .createView()
                            .setCancelable(false)
                            .setTitle("訂單資訊錯誤")
                            .setMessage("請重新嘗試")
                            .setPositiveButton("確認") { onPendingLotIdNullConfirm(activity, it) }
                            .show()
                    }
                // Three choices: roadside public space (pending id, flag true), the picked
                // dispatch station (its parkingLotId, flag false), or cancel and reselect.
                AlertDialogBuilder(activity)
                    .createDialog()
                    .setCancelable(false)
                    .setTitle("請確認還車位置")
                    .setMessage("請確認您停放還車位置為符合規定的路邊公有停車格，或${CarSearchManager.instance.roadsideTitle}合作停車場內？")
                    .addButton("我停在路邊公有停車格") { onRoadsideConfirm(activity, orderNo, pendingLotId, it) }
                    .addButton("我停在調度站：${parkingLot.parkingLotsName}") { onStationConfirm(activity, orderNo, parkingLot, it) }
                    .addButton("取消重選") { onReselectClick(activity, it) }
                    .show()
                // Cleared as soon as the dialog is shown, not on a click; the roadside lambda
                // already holds its own copy of pendingLotId, so a later message needs a new id
                // set first or it takes the error path.
                ReturnCarMapActivity.setPendingLotId(activity, null)
            }

            // Return the car directly at the pending parking lot id
            3456 -> {
                // Same checks as 3345 minus the parking lot, and no dialog: the car goes straight
                // to the pending lot with the flag the roadside choice uses.
                val orderNo =
                    AccountManager.instance.currentCar?.driveCar?.orderNo ?: return ReturnCarMapActivity.getLoadingDialog(
                        activity
                    )
                        .dismiss()
                        .also {
                            AlertDialogBuilder2(activity)
                                .createView()
                                .setCancelable(false)
                                .setTitle("訂單資訊錯誤")
                                .setMessage("請重新嘗試")
                                .setPositiveButton("確認") { onOrderNullConfirm(activity, it) }
                                .show()
                        }
                val pendingLotId = ReturnCarMapActivity.getPendingLotId(activity) ?: return ReturnCarMapActivity.getLoadingDialog(
                    activity
                )
                    .dismiss()
                    .also {
                        AlertDialogBuilder2(activity)
                            .createView()
                            .setCancelable(false)
                            .setTitle("訂單資訊錯誤")
                            .setMessage("請重新嘗試")
                            .setPositiveButton("確認") { onMissingLotIdConfirm(activity, it) }
                            .show()
                    }
                // If getPresenter yields null nothing is sent, but the pending id is still
                // cleared.
                ReturnCarMapActivity.getPresenter(activity)?.selectLocation(orderNo, pendingLotId, true)
                ReturnCarMapActivity.setPendingLotId(activity, null)
            }
        }
    }

    companion object {

        /**
         * Of the three choices, only reselect dismisses the loading dialog here; the activity
         * stays open.
         */
        private fun onReselectClick(
            activity: ReturnCarMapActivity,
            view: View
        ) {
            ReturnCarMapActivity.getLoadingDialog(activity).dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Every click handler here acts first and then reports the clicked view to
         * SensorsDataAutoTrackHelper.trackViewOnClick.
         */
        private fun onStationConfirm(
            activity: ReturnCarMapActivity,
            orderNo: String,
            lots: ParkingLots,
            view: View
        ) {
            ReturnCarMapActivity.getPresenter(activity)?.selectLocation(orderNo, lots.parkingLotId, false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun onRoadsideConfirm(
            activity: ReturnCarMapActivity,
            orderNo: String,
            lotId: Int,
            view: View
        ) {
            ReturnCarMapActivity.getPresenter(activity)?.selectLocation(orderNo, lotId, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * The five error handlers below are identical: each finishes the activity, so a missing
         * order, lot or pending id ends the screen.
         */
        private fun onPendingLotIdNullConfirm(
            activity: ReturnCarMapActivity,
            view: View
        ) {
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun onLotsNullConfirm(
            activity: ReturnCarMapActivity,
            view: View
        ) {
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun onOrderNullConfirm(
            activity: ReturnCarMapActivity,
            view: View
        ) {
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun onMissingOrderConfirm(
            activity: ReturnCarMapActivity,
            view: View
        ) {
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun onMissingLotIdConfirm(
            activity: ReturnCarMapActivity,
            view: View
        ) {
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }
}
