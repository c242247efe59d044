package com.wellerix.goSmart.s2g.renting.report

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.login2.AuthFlowHelper
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.renting.RentingActivity
import com.wellerix.goSmart.s2g.renting.fragment.RentingActionFragment
import com.wellerix.goSmart.s2g.renting.report.picture.S2gRentingReportPictureActivity
import com.wellerix.goSmart.s2g.renting.report.viewer.S2gRentingReportPhotoViewerActivity
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepPhotoThumbView
import host.CameraStandIn
import host.S2gHost
import host.assertReadsOn
import host.swipeLeft
import host.shownTexts
import host.tap
import host.type
import host.until
import host.viewsUnder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraStandIn.Provider::class, CameraStandIn.Bound::class, CameraStandIn.Still::class])
class CarIssueReportTest {

    /** The member renting car S9 opens the report of its car-issue option from the renting screen's services. */
    private fun openReport(): Pair<JsonObject, S2gRentingReportActivity> {
        val hub = S2gHost.loggedIn()
        val order = S2gHost.order("S9", 5)
        AuthFlowHelper.fetchCurrentCar(null)
        ParkingLotManager.fetchConfig() // the car-sharing config, as the car-sharing map fetches it on entry
        S2gHost.settle(4)
        val renting = Robolectric.buildActivity(RentingActivity::class.java, RentingActivity.newIntent(hub)).setup().get()
        S2gHost.settle(3)
        repeat(2) { swipeLeft(renting.findViewById(R.id.pager)!!) } // the member swipes to the last actions
        S2gHost.settle(1)
        val services = renting.supportFragmentManager.fragments.filterIsInstance<RentingActionFragment>().last().requireView()
        assertEquals("更多服務", services.findViewById<TextView>(R.id.item2Title)!!.text)
        tap(services.findViewById(R.id.item2Title)!!)
        S2gHost.settle(1)
        tap((renting.supportFragmentManager.findFragmentByTag("ServiceInfoBottomSheetDialog") as DialogFragment).requireView().findViewById(R.id.report)!!)
        S2gHost.settle(2)
        val options = renting.supportFragmentManager.findFragmentByTag("CarIssueReportBottomSheetDialog") as DialogFragment
        tap(viewsUnder(options.requireView()).filterIsInstance<BottomSheetSelectionView>().single())
        val report = Robolectric.buildActivity(S2gRentingReportActivity::class.java, shadowOf(renting).nextStartedActivity).setup().get()
        S2gHost.settle(3)
        return order to report
    }

    /**
     * From the renting screen's services the member reports an app problem with a picture taken through the app's
     * camera screen (the camera, a device, hands back a small solid picture); the upload's progress is no error, the
     * report with its uploaded picture reaches the backend and, opened again, shows as sent with its picture.
     */
    @Test
    fun reportACarIssueWithItsPicture() {
        val (order, report) = openReport()
        val shownDialogTexts = { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { viewsUnder(it.window!!.decorView) }.mapNotNull { (it as? TextView)?.text?.toString() } }
        assertTrue("the phone's location is had", "未成功獲取當前位置" !in shownDialogTexts())

        // The photos' count reads in one row beside its title: none of one, then one of one once taken.
        val photoCount = { (report.findViewById<View>(R.id.normalPicture)!!.findViewById<View>(R.id.count)!!.parent as ViewGroup).let { shownTexts(it).joinToString("") } }
        assertEquals("上傳照片(0/1)", photoCount())
        tap(viewsUnder(report.findViewById(R.id.normalPicture)!!).filterIsInstance<ReturnStepPhotoThumbView>().first())
        S2gHost.settle(1)
        tap((report.supportFragmentManager.findFragmentByTag("CarIssuePictureBottomSheetDialog") as DialogFragment).requireView().findViewById(R.id.takePhoto)!!)
        // 重拍 reads on the preview, which draws black until a frame arrives.
        S2gHost.takePictures(report, S2gRentingReportPictureActivity::class.java) { assertReadsOn(Color.BLACK, it.window.decorView, "重拍") }
        assertEquals("上傳照片(1/1)", photoCount())
        // The description box spans its row and says what to write.
        val description = viewsUnder(report.findViewById(R.id.normalContent)!!).filterIsInstance<EditText>().single { it.hint?.toString() == "請描述車輛問題" }
        assertEquals((description.parent as View).width, description.width)
        type(description, "App 無法開鎖")
        // Its count and limit read on one line.
        assertEquals("8/200", shownTexts(report.findViewById<View>(R.id.normalContent)!!.findViewById<View>(R.id.count)!!.parent as ViewGroup).joinToString(""))
        assertTrue("report enabled", report.findViewById<View>(R.id.report)!!.isEnabled)
        tap(report.findViewById(R.id.report)!!)
        until { report.isFinishing }
        assertTrue("no error shown: ${shownDialogTexts()}", "發生錯誤" !in shownDialogTexts())
        val sent = order.getAsJsonObject("carIssue")
        assertEquals("AppAbnormal", sent.get("carIssue").asString)
        assertEquals("App 無法開鎖", sent.get("issueDescription").asString)
        val image = sent.getAsJsonArray("issueImages")[0].asJsonObject
        assertEquals("S9-public1.jpg", image.get("url").asString)
        assertEquals(25.0482 to 121.5165, image.get("latitude").asDouble to image.get("longitude").asDouble) // where the phone is
        assertTrue(report.isFinishing)

        // Opened again, the screen shows the sent report; its picture opens in the viewer.
        val sentReport = Robolectric.buildActivity(S2gRentingReportActivity::class.java, report.intent).setup().get()
        S2gHost.settle(3)
        assertEquals("已送出回報", sentReport.findViewById<TextView>(R.id.report)!!.text.toString())
        tap(viewsUnder(sentReport.findViewById(R.id.normalPicture)!!).filterIsInstance<ReturnStepPhotoThumbView>().first())
        val viewer = Robolectric.buildActivity(S2gRentingReportPhotoViewerActivity::class.java, shadowOf(sentReport).nextStartedActivity).setup().get()
        assertEquals(1, viewer.findViewById<ViewPager2>(R.id.pager)!!.adapter!!.itemCount)
    }

    /** Sending the return photos again, the member takes each side of the car from its own thumb: each photo stays on its side and all four go out. */
    @Test
    fun eachReturnPhotoStaysOnItsSide() {
        BackendStandIn.state.carIssueReturnPhotos = true
        try {
            val (order, report) = openReport()
            val carPhoto = report.findViewById<View>(R.id.carPhoto)!!
            listOf(R.id.leftFront, R.id.rightFront, R.id.rightBack, R.id.leftBack).forEach {
                tap(carPhoto.findViewById(it)!!)
                S2gHost.takePictures(report, CarCameraActivity::class.java)
            }
            assertTrue("report enabled", report.findViewById<View>(R.id.report)!!.isEnabled)
            tap(report.findViewById(R.id.report)!!)
            until { report.isFinishing }
            assertEquals(4, order.getAsJsonObject("carIssue").getAsJsonArray("issueImages").size())
        } finally { BackendStandIn.state.carIssueReturnPhotos = false }
    }
}
