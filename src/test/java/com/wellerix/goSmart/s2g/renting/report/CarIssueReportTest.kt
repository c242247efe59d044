package com.wellerix.goSmart.s2g.renting.report

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.login2.AuthFlowHelper
import com.google.gson.JsonObject
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.s2g.renting.RentingActivity
import com.wellerix.goSmart.s2g.renting.fragment.RentingActionFragment
import com.wellerix.goSmart.s2g.renting.report.confirm.S2gRentingReportConfirmActivity
import com.wellerix.goSmart.s2g.renting.report.viewer.S2gRentingReportPhotoViewerActivity
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepPhotoThumbView
import host.AppHost
import host.S2gHost
import host.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CarIssueReportTest {
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * From the renting screen's services the member reports an app problem with a picture from the gallery (the
     * system picker is outside the app: its answer is a small solid picture file), confirmed on the confirm screen;
     * the report with its uploaded picture reaches the backend and, opened again, shows in the viewer.
     */
    @Test
    fun reportACarIssueWithItsPicture() {
        AppHost.install(); S2gHost.fresh()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val hub = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val order = S2gHost.order("S9", 5)
        AuthFlowHelper.fetchCurrentCar(null)
        ParkingLotManager.fetchConfig() // the car-sharing config, as the car-sharing map fetches it on entry
        S2gHost.settle(4)
        val renting = Robolectric.buildActivity(RentingActivity::class.java, RentingActivity.newIntent(hub)).setup().get()
        S2gHost.settle(3)
        renting.findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2 // the member swipes to the last actions
        S2gHost.settle(1)
        val services = renting.supportFragmentManager.fragments.filterIsInstance<RentingActionFragment>().last().requireView()
        assertEquals("更多服務", services.findViewById<TextView>(R.id.item2Title)!!.text)
        services.findViewById<View>(R.id.item2)!!.performClick()
        S2gHost.settle(1)
        (renting.supportFragmentManager.findFragmentByTag("ServiceInfoBottomSheetDialog") as DialogFragment).requireView().findViewById<View>(R.id.report)!!.performClick()
        S2gHost.settle(2)
        val options = renting.supportFragmentManager.findFragmentByTag("CarIssueReportBottomSheetDialog") as DialogFragment
        views(options.requireView()).filterIsInstance<BottomSheetSelectionView>().single().performClick()
        val report = Robolectric.buildActivity(S2gRentingReportActivity::class.java, shadowOf(renting).nextStartedActivity).setup().get()
        S2gHost.settle(3)

        views(report.findViewById(R.id.normalPicture)!!).filterIsInstance<ReturnStepPhotoThumbView>().first().performClick()
        S2gHost.settle(1)
        (report.supportFragmentManager.findFragmentByTag("CarIssuePictureBottomSheetDialog") as DialogFragment).requireView().findViewById<View>(R.id.gallery)!!.performClick()
        val picker = shadowOf(report).nextStartedActivityForResult.intent
        val picture = File(report.cacheDir, "issue.jpg").apply {
            outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val confirmIntent = shadowOf(report).nextStartedActivityForResult.intent
        val confirm = Robolectric.buildActivity(S2gRentingReportConfirmActivity::class.java, confirmIntent).setup().get()
        S2gHost.settle(2)
        confirm.findViewById<View>(R.id.done)!!.performClick()
        S2gHost.settle(2)
        shadowOf(report).receiveResult(confirmIntent, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)
        views(report.findViewById(R.id.normalContent)!!).filterIsInstance<EditText>().single().setText("App 無法開鎖")
        assertTrue("report enabled", report.findViewById<View>(R.id.report)!!.isEnabled)
        report.findViewById<View>(R.id.report)!!.performClick()
        until { report.isFinishing }
        val sent = order.getAsJsonObject("carIssue")
        assertEquals("AppAbnormal", sent.get("carIssue").asString)
        assertEquals("App 無法開鎖", sent.get("issueDescription").asString)
        assertEquals("S9-public1.jpg", sent.getAsJsonArray("issueImages")[0].asJsonObject.get("url").asString)
        assertTrue(report.isFinishing)

        // Opened again, the screen shows the sent report; its picture opens in the viewer.
        val sentReport = Robolectric.buildActivity(S2gRentingReportActivity::class.java, report.intent).setup().get()
        S2gHost.settle(3)
        assertEquals("已送出回報", sentReport.findViewById<TextView>(R.id.report)!!.text.toString())
        views(sentReport.findViewById(R.id.normalPicture)!!).filterIsInstance<ReturnStepPhotoThumbView>().first().performClick()
        val viewer = Robolectric.buildActivity(S2gRentingReportPhotoViewerActivity::class.java, shadowOf(sentReport).nextStartedActivity).setup().get()
        assertEquals(1, viewer.findViewById<ViewPager2>(R.id.pager)!!.adapter!!.itemCount)
    }
}
