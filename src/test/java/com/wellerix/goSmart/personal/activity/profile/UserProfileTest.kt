package com.wellerix.goSmart.personal.activity.profile

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import backend.BackendStandIn
import com.google.gson.JsonParser
import com.selvotor.commonbase.view.pickerView.WheelView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.biometric.password.BiometricPasswordActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.personal.activity.profile.edit.name.EditNameActivity
import com.wellerix.goSmart.personal.activity.profile.s2g.S2gProfile2Activity
import com.wellerix.goSmart.personal.activity.profile.s2g.resend.S2gResendDocumentActivity
import com.wellerix.goSmart.s2g.review.ReviewActivity
import com.wellerix.goSmart.s2g.review.camera.card.ReviewCamera2Activity
import com.wellerix.goSmart.s2g.review.profile.ReviewProfileActivity
import com.wellerix.goSmart.view.input.CPInputView
import host.AppHost
import host.MemberHost
import host.shown
import host.shownTexts
import host.tap
import host.turnWheel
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    @Test
    fun profileOpensFromTheMemberTabAndTheNameIsEdited() {
        val landing = MemberHost.landing()
        MemberHost.tap(landing, "帳戶設定")
        val profile = MemberHost.next(landing, UserProfileActivity::class.java)
        AppHost.tapText(profile.window.decorView, "姓名")
        val edit = MemberHost.next(profile, EditNameActivity::class.java)
        assertEquals("測試會員", edit.requireViewById<CPInputView>(R.id.name).text)
        edit.requireViewById<CPInputView>(R.id.name).text = "王小明"
        AppHost.tapText(edit.window.decorView, "儲存")
        MemberHost.settle()
        assertEquals("王小明", BackendStandIn.state.member(1001)!!.name)
        assertEquals("王小明", AccountManager.username)
        // The member's review passed: 補件 opens its screen under its title, reading its notice.
        AppHost.tapText(profile.window.decorView, "補件")
        val resend = MemberHost.next(profile, S2gResendDocumentActivity::class.java)
        shown(resend.requireViewById(R.id.navigation), "補件")
        assertTrue(resend.requireViewById<TextView>(R.id.notice).let { it.isShown && it.text.contains("同意放棄原先審核通過之資格") })
        // 申請更換證件 -> 確認: the documents on file go; the review starts anew, its start leading to the camera.
        AppHost.tapText(resend.window.decorView, "申請更換證件")
        AppHost.dialogText("確認")
        val review = MemberHost.next(resend, ReviewActivity::class.java)
        assertEquals(1, BackendStandIn.state.reviewStatus[1001])
        tap(review.requireViewById(R.id.start))
        MemberHost.settle()
        assertEquals(ReviewCamera2Activity::class.java.name, shadowOf(review).nextStartedActivityForResult.intent.component?.className)
        BackendStandIn.state.reviewStatus.remove(1001)
    }

    /** 共享車資格審核's 個人資料 asks for the password: a wrong one is refused in the app's words, the right one opens 基本資料. */
    @Test
    fun theReviewProfileAsksForThePassword() {
        val landing = MemberHost.landing()
        // The member's profile is complete but for its birthday and its 戶籍地址's area.
        BackendStandIn.state.members.values.first().details = mapOf("email" to "member@example.com",
            "jurisdictionNum" to "123456789012", "hhrAddr" to "忠孝西路一段1號", "cityId" to 1, "areaId" to 100, "addr" to "忠孝西路一段1號")
        MemberHost.tap(landing, "帳戶設定")
        val profile = MemberHost.next(landing, UserProfileActivity::class.java)
        MemberHost.settle { AccountManager.rentalStatusLiveData.value != null }
        AppHost.tapText(profile.window.decorView, "共享車資格審核")
        val settings = MemberHost.next(profile, S2gProfile2Activity::class.java)
        // 個人資料 opens 基本資料 once the password is typed (after the [refused] one).
        fun basicData(refused: String? = null): ReviewProfileActivity {
            AppHost.tapText(settings.window.decorView, "個人資料")
            MemberHost.settle()
            val request = shadowOf(settings).nextStartedActivityForResult.intent
            val ask = Robolectric.buildActivity(BiometricPasswordActivity::class.java, request).setup().get()
            val field = ask.requireViewById<CPInputView>(R.id.password).requireViewById<EditText>(R.id.editText)
            refused?.let {
                type(field, it)
                tap(ask.requireViewById(R.id.next))
                assertTrue(until { "密碼錯誤" in shownTexts(ask.window.decorView) })
                Thread.sleep(1100) // the button takes one tap a second
            }
            type(field, AppHost.PASSWORD)
            tap(ask.requireViewById(R.id.next))
            assertTrue(until { ask.isFinishing })
            shadowOf(settings).receiveResult(request, shadowOf(ask).resultCode, shadowOf(ask).resultIntent)
            return MemberHost.next(settings, ReviewProfileActivity::class.java)
        }
        val basic = basicData(refused = "Wrong000")
        shown(basic.requireViewById(R.id.navigation), "基本資料")
        // 出生日期 is picked: its picker's buttons read at 4.5:1 or more on the dialog.
        tap(basic.requireViewById(R.id.birthday))
        val date = (basic.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DialogFragment).requireView()
        fun backdrop(v: View): Int = (v.background as? ColorDrawable)?.color?.takeIf { Color.alpha(it) > 0 } ?: backdrop(v.parent as View)
        val buttons = viewsUnder(date).filterIsInstance<Button>().filter { it.isShown }
        assertTrue(buttons.size == 2 && buttons.all { ColorUtils.calculateContrast(it.currentTextColor, backdrop(it)) >= 4.5 })
        tap(shown(date, "OK"))
        // 戶籍地址 is picked: a touch on its row opens the area picker, its 縣市 and 區域 wheels side by side on the screen
        // under their titles; turned by finger to 高雄市 (the 16th county) and its 鳳山區 (the 24th district), the area picked
        // fills the row and is saved.
        tap(basic.requireViewById(R.id.address_origin_city))
        MemberHost.settle()
        val screen = basic.window.decorView
        val wheels = viewsUnder(screen).filterIsInstance<WheelView>().filter { it.isShown }
        val titles = listOf("縣市", "區域").map { shown(screen, it) }
        fun at(v: View) = IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        assertTrue(wheels.size == 2 && wheels.all { at(it).let { r -> !r.isEmpty && r.left >= 0 && r.right <= screen.width } })
        assertTrue(at(wheels[0]).right <= at(wheels[1]).left && at(wheels[0]).top == at(wheels[1]).top)
        assertTrue(titles.zip(wheels).all { (t, w) -> at(t).bottom <= at(w).top && at(t).centerX() == at(w).centerX() })
        turnWheel(wheels[0], 15); turnWheel(wheels[1], 23)
        tap(viewsUnder(screen).last { it.isShown && (it as? TextView)?.text == "完成" })
        MemberHost.settle()
        assertTrue(shownTexts(basic.requireViewById(R.id.address_origin_city)).contains("高雄市 鳳山區"))
        AppHost.tapText(basic.requireViewById(R.id.navigation), "儲存")
        MemberHost.settle()
        val saved = generateSequence { BackendStandIn.start().takeRequest(5, TimeUnit.MILLISECONDS) }.last { it.method == "PATCH" && it.requestUrl?.encodedPath == "/audit/v1/users/profile" }
        val sent = JsonParser.parseString(saved.body.readUtf8()).asJsonObject
        assertEquals(listOf(16, 830), listOf("hhrCityId", "hhrAreaId").map { sent.get(it).asInt })
        // 基本資料 opened again reads the area saved.
        basic.onBackPressedDispatcher.onBackPressed()
        val again = basicData()
        assertTrue(until { shownTexts(again.requireViewById(R.id.address_origin_city)).contains("高雄市 鳳山區") })
    }
}
