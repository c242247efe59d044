package com.wellerix.goSmart.s2g.review

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonParser
import com.wellerix.goSmart.biometric.password.BiometricPasswordActivity
import backend.BackendStandIn
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.personal.activity.profile.s2g.S2gProfile2Activity
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.s2g.review.camera.card.ReviewCamera2Activity
import com.wellerix.goSmart.s2g.review.camera.barcode.ReviewBarcodeActivity
import com.wellerix.goSmart.s2g.review.camera.error.ReviewOcrErrorActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.wellerix.goSmart.s2g.review.camera.selfie.ReviewSelfieWelcomeActivity
import com.wellerix.goSmart.s2g.review.profile.ReviewProfileActivity
import com.wellerix.goSmart.s2g.review.video.ReviewVideoActivity
import com.wellerix.goSmart.s2g.review.video.info.ReviewVideoInfoActivity
import com.wellerix.goSmart.view.profile.CPEditTextItemView
import host.AppHost
import host.CameraStandIn
import host.S2gHost
import host.assertReadsOn
import host.assertReadsOnCard
import host.shown
import host.tap
import host.touchAt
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraStandIn.Provider::class, CameraStandIn.Bound::class, CameraStandIn.Still::class, CameraStandIn.Video::class, CameraStandIn.Stop::class])
class ReviewFlowTest {
    /**
     * From the map's "not reviewed" banner: the documents are photographed and read, the profile is filled from them,
     * the selfie follows, and the review is sent; the map then shows it under review.
     */
    @Test
    fun identityReviewIsSentAndTheMapShowsItUnderReview() {
        val hub = S2gHost.loggedIn()
        val acctId = AccountManager.instance.accountId!!
        // Not yet reviewed (no ID number on file), no unpaid bills.
        BackendStandIn.state.reviewStatus[acctId] = 1
        BackendStandIn.state.unpaidBills[acctId] = emptyList()
        BackendStandIn.state.members.values.first().details = mapOf("loginId" to null)
        val map = Robolectric.buildActivity(S2gMainActivity::class.java, S2gMainActivity.createIntent(hub, false, null)).setup().get()
        S2gHost.settle()
        tap(map.findViewById(R.id.not_apply))
        val review = S2gHost.opened(map, ReviewActivity::class.java)
        tap(review.findViewById(R.id.start))
        S2gHost.settle(5)
        forResult(review, ReviewCamera2Activity::class.java) { camera ->
            // The hint reads on the preview, which draws black until a frame arrives.
            assertReadsOn(Color.BLACK, camera.window.decorView, "請拍攝身分證正面")
            takePictures(camera, 4)
        }

        // All four read: the profile, filled from the documents; the member adds an email, picks the rows that are
        // picked (no typing in them; a touch anywhere on the row opens its picker) and sends the values picked.
        val profile = S2gHost.opened(review, ReviewProfileActivity::class.java)
        S2gHost.calls()
        confirmProfile(profile) {
            val rows = listOf(R.id.birthday, R.id.address_origin_city, R.id.address_city, R.id.relation).map { profile.findViewById<View>(it)!! }
            assertTrue(rows.all { row -> row.width == (row.parent as View).width && viewsUnder(row).none { it is EditText && it.isShown } })
            fun pickerWord(word: String) = viewsUnder(profile.window.decorView).last { it.isShown && (it as? TextView)?.text == word }
            tap(rows[0])
            val date = (profile.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DialogFragment).requireView()
            tap(shown(date, "1991"))
            S2gHost.settle(2)
            tap(shown(date, "OK"))
            // 戶籍地址 keeps the area read from the documents (台北市 中正區, first in the picker); 常用地址 picks it too.
            tap(rows[2])
            tap(pickerWord("完成"))
            S2gHost.settle(2)
            type(profile.findViewById<View>(R.id.address_road)!!.findViewById(R.id.et_content)!!, "忠孝西路1號")
            tap(rows[3])
            tap(pickerWord("完成"))
            S2gHost.settle(2)
        }
        val check = generateSequence { BackendStandIn.start().takeRequest(5, TimeUnit.MILLISECONDS) }.first { it.requestUrl?.encodedPath == "/audit/v1/users/autoreview/check" }
        val sent = JsonParser.parseString(check.body.readUtf8()).asJsonObject.getAsJsonObject("profilePATCHReq")
        assertEquals(listOf("1991-01-01", "1", "100", "父母"), listOf("birthday", "cityId", "areaId", "emergencyContactDesc").map { sent.get(it).asString })

        // No auto review: the selfie guide, then the selfie; the documents and the selfie go for review.
        forResult(profile, ReviewSelfieWelcomeActivity::class.java) { welcome ->
            tap(welcome.findViewById(R.id.button))
            forResult(welcome, ReviewCamera2Activity::class.java) { camera -> takePictures(camera, 1) }
        }
        assertEquals(listOf("id.front", "id.back", "drive.front", "drive.back", "selfie"),
            BackendStandIn.state.reviewDocuments[acctId]!!.map { BackendStandIn.state.reviewFiles[it] })
        assertTrue("the profile closes", profile.isFinishing)
        // The car-sharing entry opens again: the map shows the review in progress.
        val reopened = S2gHost.opened(profile, S2gMainActivity::class.java)
        S2gHost.settle()
        assertEquals(View.VISIBLE, reopened.findViewById<View>(R.id.reviewing_panel)!!.visibility)
    }

    /**
     * An ID card back whose barcode the OCR cannot read: the OCR error page marks it; its tap opens the scanner, whose
     * code (the scanner's own result callback) completes the documents and the profile opens.
     */
    @Test
    fun anUnreadBarcodeIsScannedFromTheOcrErrorPage() {
        val hub = S2gHost.loggedIn()
        BackendStandIn.state.unreadableKinds += "barcode"
        val review = Robolectric.buildActivity(ReviewActivity::class.java, ReviewActivity.createIntent(hub, UserReview())).setup().get()
        tap(review.findViewById(R.id.start))
        S2gHost.settle(5)
        forResult(review, ReviewCamera2Activity::class.java) { camera -> takePictures(camera, 4) }
        val ocr = S2gHost.opened(review, ReviewOcrErrorActivity::class.java)
        // Its message points to 人工審核 at the top right: the member closes it and reads the word on the bar's end.
        AppHost.dialogText("重新拍攝")
        shown(ocr.findViewById(R.id.navigation), "人工審核")
        assertEquals(View.VISIBLE, ocr.findViewById<View>(R.id.id_back)!!.findViewById<View>(R.id.result_error)!!.visibility)
        assertEquals(View.GONE, ocr.findViewById<View>(R.id.drive_front)!!.findViewById<View>(R.id.result_error)!!.visibility)
        tap(shown(ocr.findViewById(R.id.id_back), "身分證(背面)"))
        forResult(ocr, ReviewBarcodeActivity::class.java) { scanner -> scanner.handleResult(Result("A123456789", null, null, BarcodeFormat.CODE_128)) }
        val profile = S2gHost.opened(ocr, ReviewProfileActivity::class.java)
        assertEquals("A123456789", profile.intent.getStringExtra("extra.key.barcode.result"))
    }

    /** A profile that passes the automatic check: the live video is recorded and sent with the documents on file. */
    @Test
    fun autoReviewSendsTheLiveVideo() {
        val hub = S2gHost.loggedIn()
        val acctId = AccountManager.instance.accountId!!
        BackendStandIn.state.run { reviewStatus[acctId] = 1; unpaidBills[acctId] = emptyList(); autoReview = true }
        BackendStandIn.state.members.values.first().details = mapOf("loginId" to null)
        val documents = UserReview().apply { idCardFront.id = 11; idCardBack.id = 12; driverLicenceFront.id = 13; driverLicenceBack.id = 14 }
        val profile = Robolectric.buildActivity(ReviewProfileActivity::class.java, ReviewProfileActivity.createIntent(hub, documents, true)).setup().get()
        confirmProfile(profile)
        forResult(profile, ReviewVideoInfoActivity::class.java) { info ->
            tap(info.findViewById(R.id.start))
            forResult(info, ReviewVideoActivity::class.java) { video ->
                assertUncovered(video.findViewById(R.id.start))
                tap(video.findViewById(R.id.start))
                // The recording stops by itself once the motions' countdown ends; then the clip can be sent.
                assertTrue(until { video.findViewById<View>(R.id.done)!!.isShown })
                // 重新錄影 reads on the preview, which draws black until a frame arrives.
                assertReadsOn(Color.BLACK, video.window.decorView, "重新錄影")
                assertTrue("the count goes with its panel", !video.findViewById<View>(R.id.counting)!!.isShown && !video.findViewById<View>(R.id.dot)!!.isShown)
                tap(video.findViewById(R.id.done))
                assertTrue("the clip sent", until { video.isFinishing })
            }
        }
        val sent = BackendStandIn.state.reviewDocuments[acctId]!!
        assertEquals(listOf(11, 12, 13, 14), sent.take(4))
        assertEquals("liveVideo", BackendStandIn.state.reviewFiles[sent[4]])
        assertEquals(View.VISIBLE, S2gHost.opened(profile, S2gMainActivity::class.java).also { S2gHost.settle() }.findViewById<View>(R.id.reviewing_panel)!!.visibility)
    }

    /** A failed review: from the map's settings the blurred ID card front is retaken and the documents are sent again. */
    @Test
    fun aFailedDocumentIsRetakenAndSentAgain() {
        val hub = S2gHost.loggedIn()
        val acctId = AccountManager.instance.accountId!!
        BackendStandIn.state.reviewStatus[acctId] = 3
        BackendStandIn.state.reviewItems[acctId] = mapOf("idCardFrontId" to 11, "idCardFrontStatus" to 2, "idCardBackId" to 12, "idCardBackStatus" to 1,
            "driverLicenceFrontId" to 13, "driverLicenceFrontStatus" to 1, "driverLicenceBackId" to 14, "driverLicenceBackStatus" to 1, "selfieId" to 15, "selfieStatus" to 1)
        val map = Robolectric.buildActivity(S2gMainActivity::class.java, S2gMainActivity.createIntent(hub, false, null)).setup().get()
        S2gHost.settle()
        tap(map.findViewById(R.id.user_setting))
        S2gHost.settle(2)
        tap(shown(ShadowDialog.getLatestDialog().window!!.decorView, "個人資料"))
        val settings = S2gHost.opened(map, S2gProfile2Activity::class.java)
        // Titled 共享車資格審核; the review alert waits for the documents sent.
        shown(settings.findViewById(R.id.navigation), "共享車資格審核")
        settings.findViewById<TextView>(R.id.hint)!!.let { assertReadsOnCard(it, it.text.toString()) } // the refusal's hint reads on its red tip
        // 個人資料 asks for the password first: its field reads its title and hint.
        tap(shown(settings.findViewById(R.id.profile), "個人資料"))
        val password = S2gHost.opened(settings, BiometricPasswordActivity::class.java)
        shown(password.findViewById(R.id.password), "密碼")
        assertEquals("請輸入密碼", viewsUnder(password.findViewById(R.id.password)).filterIsInstance<EditText>().single().hint.toString())
        tap(password.findViewById(com.selvotor.commonbase.R.id.startIcon))
        assertEquals(View.GONE, settings.findViewById<View>(R.id.alert_view)!!.visibility)
        tap(shown(settings.findViewById(R.id.id_card), "身分證"))
        forResult(settings, ReviewCamera2Activity::class.java) { camera -> takePictures(camera, 1) }
        tap(settings.findViewById(com.selvotor.commonbase.R.id.endText))
        S2gHost.settle(4)
        val sent = BackendStandIn.state.reviewDocuments[acctId]!!
        assertEquals(listOf("id.front", 12, 13, 15), listOf(BackendStandIn.state.reviewFiles[sent[0]]) + sent.drop(1))
        val alert = settings.findViewById<View>(R.id.alert_view)!!
        assertEquals(View.VISIBLE, alert.visibility)
        // It lies over the rows at the bottom of the screen, each of its buttons in words.
        assertEquals((alert.parent as View).height, alert.bottom)
        assertTrue(viewsUnder(alert).filterIsInstance<TextView>().filter { it.isShown && it.isClickable }.all { it.text.isNotEmpty() })
        // The screen under it is dimmed and takes no touch: one on 個人資料 opens nothing.
        val mask = settings.findViewById<View>(R.id.alert_view_mask)!!
        assertTrue(mask.isShown && mask.background != null && mask.height == (mask.parent as View).height)
        S2gHost.calls()
        val row = shown(settings.findViewById(R.id.profile), "個人資料")
        val at = IntArray(2).also { row.getLocationInWindow(it) }.map { it + 10f }
        touchAt(row.rootView, at[0], at[1])
        S2gHost.settle(3)
        assertEquals(emptyList<String>(), S2gHost.calls())
    }

    /** The profile filled from the documents: the member adds an email, [fill]s the rest (keeps one address) and confirms. */
    private fun confirmProfile(profile: ReviewProfileActivity, fill: () -> Unit = { tap(shown(profile.findViewById(R.id.address_same), "同戶籍地址")) }) {
        assertTrue(until { profile.findViewById<CPEditTextItemView>(R.id.id_card)!!.getInputTextOrEmpty() == "A123456789" })
        type(viewsUnder(profile.window.decorView).filterIsInstance<EditText>().single { it.hint?.toString() == "請輸入電子信箱" }, "wang@example.com")
        // 常用地址 sits right above its road field, after the household address's same-address box.
        val (same, city, road) = listOf(R.id.address_same, R.id.address_city, R.id.address_road).map { profile.findViewById<View>(it)!! }
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue(top(same) < top(city) && city.height > 0 && top(city) + city.height == top(road))
        fill()
        tap(profile.findViewById(com.selvotor.commonbase.R.id.endText))
        tap(shown(ShadowDialog.getLatestDialog().window!!.decorView, "確認資料無誤"))
        S2gHost.settle(4)
    }

    /** No view drawn after [button] (a panel with a background) lies over it on the screen. */
    private fun assertUncovered(button: View) {
        val rect = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val later = viewsUnder(button.rootView).let { it.drop(it.indexOf(button) + viewsUnder(button).size) }
        val over = later.filter { it.isShown && it.background != null && Rect.intersects(rect(it), rect(button)) }
        assertTrue("$button is covered by $over", over.isEmpty())
    }

    /** Runs the screen the last for-result launch opened, then hands its result back to [from]. */
    private fun <T : Activity> forResult(from: Activity, type: Class<T>, act: (T) -> Unit) {
        val request = shadowOf(from).nextStartedActivityForResult.intent
        assertEquals(type.name, request.component?.className)
        val screen = Robolectric.buildActivity(type, request).setup().get()
        S2gHost.settle(3)
        act(screen)
        S2gHost.settle(3)
        shadowOf(from).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        S2gHost.settle(3)
    }

    /** Takes [count] pictures with the camera stand-in (the shutter takes one tap a second). */
    private fun takePictures(camera: ReviewCamera2Activity, count: Int) = repeat(count) {
        val hint = camera.findViewById<TextView>(R.id.hint)!!.text
        Thread.sleep(1100)
        assertUncovered(camera.findViewById(R.id.done))
        tap(camera.findViewById(R.id.done))
        until { camera.isFinishing || camera.findViewById<TextView>(R.id.hint)!!.text != hint }
    }
}
