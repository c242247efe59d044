/*
 * Shows details for one charging station identified by three intent extras, and lets the user
 * navigate to the station or return to start charging. initViews first checks all three extras and
 * stops with an error dialog if any is missing. Otherwise it sets up the header and the charging
 * footer, shows loading and requests connector status from the gateway service. A successful
 * response with details fills the header, enables navigation and sets the charging footer's
 * visibility, enabled state and label from the station data. The charging footer finishes with
 * RESULT_OK for a logged-in user and otherwise opens login.
 */
package com.wellerix.goSmart.charging.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityChargingStationDetailBinding
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.MapNavigator
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ChargingStationDetailActivity : BindingActivity<ActivityChargingStationDetailBinding, Any>(),
        PageView {

    companion object {
        /**
         * Any of the three ids may be null here; initViews rejects a missing one. The method
         * returns null only when context is null.
         */
        fun createIntent(
                context: Context?,
                stationId: String?,
                toCountryCode: String?,
                toPartyId: String?
        ): Intent? {
            if (context == null) return null
            val intent = Intent(context, ChargingStationDetailActivity::class.java)
            intent.putExtra("extra.key.station.id", stationId)
            intent.putExtra("extra.key.to.country.code", toCountryCode)
            intent.putExtra("extra.key.to.party.id", toPartyId)

            return intent
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityChargingStationDetailBinding {
        return ActivityChargingStationDetailBinding.inflate(inflater)
    }

    override fun initViews() {
        val stationId = intent.getStringExtra("extra.key.station.id")
        // Each check returns before any view setup or request, so a missing extra leaves the page
        // showing only the error dialog.
        if (stationId == null) {
            showErrorDialog("資料錯誤", "取得充電站點詳細資料失敗(資料不足)。")
            return
        }

        val toCountryCode = intent.getStringExtra("extra.key.to.country.code")
        if (toCountryCode == null) {
            showErrorDialog("資料錯誤", "取得充電站點詳細資料失敗(資料不足)。")
            return
        }

        val toPartyId = intent.getStringExtra("extra.key.to.party.id")
        if (toPartyId == null) {
            showErrorDialog("資料錯誤", "取得充電站點詳細資料失敗(資料不足)。")
            return
        }

        setStatusBarTextBlack(ContextCompat.getColor(this, R.color.white))
        binding.navigation.setTitle("站點資訊")

        // footer - charging button
        binding.footerCharging.setOnClickListener {
            // Login state is read at each click rather than once at setup; a logged-in user ends
            // this page with RESULT_OK so the caller can act on it.
            if (AccountManager.isLoggedIn()) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                LoginActivity.createIntent(this)?.let(::startActivity)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // header
        with(binding.stationDetail) {
            // Kept hidden until station data arrives; INVISIBLE rather than GONE keeps its space
            // in the layout.
            simpleInfoContainer.visibility = View.INVISIBLE
            // Lets the header scroll the page's scroll view to a vertical offset it supplies.
            clickAndScrollTo = { this@ChargingStationDetailActivity.binding.scrollview.scrollTo(0, it) }
        }

        showLoading()
        val api =
                GatewayChargingService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        api.getConnectorStatus(toCountryCode, toPartyId, stationId)
                .subscribe({
                    hideLoading()
                    // A successful response with no data or no details returns silently, leaving
                    // the header hidden with loading already dismissed.
                    if (it.isSuccess) {
                        val stationData = it.data
                        val station = stationData?.details ?: return@subscribe
                        val simpleInfo = binding.stationDetail

                        simpleInfo.simpleInfoContainer.visibility = View.VISIBLE
                        simpleInfo.showDetail(station)

                        // footer - navigation
                        with(binding) {
                            // The charging footer is shown only for roaming stations; a null
                            // isRoaming counts as false and hides it.
                            footerCharging.visibility =
                                    if (station.isRoaming == true) View.VISIBLE else View.GONE
                            footerNavigation.isEnabled = true
                            footerNavigation.text = "導航"
                            footerNavigation.setOnClickListener {
                                // The confirm dialog names this app by its label from the package
                                // manager.
                                val message =
                                        "「" + applicationInfo.loadLabel(packageManager) + "」" + "想要開啟「Google Maps」"

                                AlertDialogBuilder2(context)
                                        .createView()
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("確認") {
                                            // Navigation uses the coordinates of the station from
                                            // this response.
                                            MapNavigator.navigateToCoordinates(
                                                    context, station.latitude, station.longitude)
                                        }
                                        .setNegativeButton("取消", null)
                                        .show()
                            }

                            // footer - charging
                            if (station.isResting()) {
                                // A resting station disables charging no matter how many spaces
                                // are free.
                                footerCharging.isEnabled = false
                                footerCharging.text = "休息中"
                            } else {
                                // Missing AC or DC info counts as zero spaces; e.g. AC 0 and DC 2
                                // sum to 2 and enable charging, while both missing sum to 0 and
                                // show the full label.
                                val ac = station.mapAcChargerInfo?.availableParkingSpace ?: 0
                                val dc = station.mapDcChargerInfo?.availableParkingSpace ?: 0

                                if ((ac + dc) > 0) {
                                    footerCharging.isEnabled = true
                                    footerCharging.text = "開始充電"
                                } else {
                                    footerCharging.isEnabled = false
                                    footerCharging.text = "已滿位"
                                }
                            }
                        }
                    } else {
                        // An unsuccessful response shows its message as a toast and leaves the
                        // header and footers as they were before the request.
                        ToastUtils.showLongBackgroundToast(this@ChargingStationDetailActivity, it.message)
                    }
                }, object : ApiErrorHandler() {
                    // Request errors hide loading and show the error's message in a dialog, or the
                    // missing-data text when the error has no message.
                    override fun otherDo(e: Throwable?) {
                        hideLoading()
                        val message = e?.message ?: "取得充電站點詳細資料失敗(資料不足)。"
                        showErrorDialog("資料錯誤", message)
                    }
                })
    }
}
