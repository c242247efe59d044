package com.wellerix.goSmart.charging

import android.Manifest
import account.dialog.CompanySwitchDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.AccountType
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.charging.observe.ChargingObserveActivity
import com.wellerix.goSmart.charging.prepare.ChargingPrepareActivity
import com.wellerix.goSmart.charging.result.ChargingResultActivity
import com.wellerix.goSmart.charging.scan.ChargingScanActivity
import host.AppHost
import host.assertReadsOnCard
import host.followPageLink
import host.settle
import host.shown
import host.shownTexts
import host.tap
import host.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.wellerix.goSmart.view.payment.dialog.BottomSheetCreditCardSelectorDialog
import com.wellerix.goSmart.model.banner.FeatureIconModel

@RunWith(RobolectricTestRunner::class)
class ChargingTest {
    /** The member (with a default card) opens the charging home and scans the charger: the prepare step. */
    private fun scanToPrepare(company: Map<String, Any?>?): Pair<ChargingMainActivity, ChargingPrepareActivity> {
        AppHost.install()
        val hub = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppHost.logIn(hub)
        val acctId = BackendStandIn.state.members.values.first().acctId
        BackendStandIn.state.chargingOrders.clear()
        company?.let {
            BackendStandIn.state.companies[acctId] = it
            // The member picks the company account in the account dialog (the one the prepare step's role row opens).
            CompanySwitchDialog(hub).apply { show(); tap(findViewById(R.id.company)!!); tap(findViewById(R.id.confirm)!!) }
        } ?: BackendStandIn.state.companies.remove(acctId)
        // The member has a default card (bound through the payment page).
        AppHost.bindDefaultCard("card-1")
        // The home hub's charging icon opens the charging home.
        FeatureIconModel.ChargingMap.actionClick(hub)
        val main = Robolectric.buildActivity(ChargingMainActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        settle()
        tap(main.findViewById(R.id.home_charging_button)!!)
        // The charging hint on its white card, until the member has confirmed it once (SecurePrefs keeps that within this JVM).
        (ShadowDialog.getLatestDialog() as? charging.ChargingDialog)?.takeIf { it.isShowing }?.window?.decorView?.let { assertReadsOnCard(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), "開始充電"); tap(shown(it, "我知道了")) }
        settle()
        val toScan = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.component?.className == ChargingScanActivity::class.java.name }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ChargingScanActivity::class.java, toScan.intent).setup().get()
        // The camera decodes the charger's QR code.
        scan.handleResult(Result("https://charging.example/qr?evse=TW*NGS*EVSE-1", null, null, BarcodeFormat.QR_CODE))
        settle()
        shadowOf(main).receiveResult(toScan.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        val prepare = Robolectric.buildActivity(ChargingPrepareActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        return main to prepare
    }

    @Test
    fun scanPrepareStartObserveStopAndPay() {
        val (main, prepare) = scanToPrepare(null)
        tap(prepare.findViewById(R.id.confirm)!!)
        settle(3)
        val order = BackendStandIn.state.chargingOrders.values.single()
        assertEquals("CHARGING", order["status"])
        val observe = Robolectric.buildActivity(ChargingObserveActivity::class.java, shadowOf(prepare).nextStartedActivity).setup().get()
        settle()
        // The car has charged for an hour when the member stops.
        BackendStandIn.state.chargingOrders.computeIfPresent(order["orderId"] as Int) { _, o -> o + ("chargeStart" to o["chargeStart"] as Long - 3_600_000) }
        tap(observe.findViewById(R.id.action)!!)
        tap(ShadowDialog.getLatestDialog().findViewById(com.selvotor.commonbase.R.id.btn_pos)!!)
        settle()
        assertEquals("PENDING_BILLING", BackendStandIn.state.chargingOrders[order["orderId"]]!!["status"])
        val result = Robolectric.buildActivity(ChargingResultActivity::class.java, shadowOf(observe).nextStartedActivity).setup().get()
        // While it is calculated, the result reads each value after its title, each title once.
        val calculating = shownTexts(result.findViewById(R.id.order_detail_view)).chunked(2)
        assertEquals(listOf("訂單狀態", "充電站", "充電槍", "開始充電", "結束充電", "充電度數 (kWh)"), calculating.map { it[0] })
        assertEquals(listOf("待結算", "台北車站充電站", "EVSE-1", "7"), calculating.slice(listOf(0, 1, 2, 5)).map { it[1] })
        // The result asks again until the order is billed.
        assertTrue(until { BackendStandIn.state.chargingOrders[order["orderId"]]!!["status"] == "PENDING_PAY" })
        settle()
        // Unpaid, the result reads each value after its title, each title once (none alone), the fees under 訂單金額 too.
        val rows = shownTexts(result.findViewById(R.id.order_detail_view)).also { assertEquals("充電資訊", it[0]) }.drop(1).chunked(2)
        assertEquals(listOf("訂單狀態", "充電站", "充電槍", "開始充電", "結束充電", "充電時間", "充電度數 (kWh)", "充電費率", "已付金額",
            "訂單金額", "充電費", "佔位費", "其他費用", "應付金額", "訂單編號"), rows.map { it[0] })
        assertEquals(listOf("待付款", "\$70", "--", "--", "\$70", order["orderNo"]),
            listOf("訂單狀態", "充電費", "佔位費", "其他費用", "應付金額", "訂單編號").map { t -> rows.single { it[0] == t }[1] })
        // The automatic charge was declined: the member pays again with the card, and the payment is declined too.
        tap(result.findViewById(R.id.action)!!)
        settle()
        result.supportFragmentManager.fragments.filterIsInstance<BottomSheetCreditCardSelectorDialog>().single()
            .requireView().let { AppHost.tapText(it, "確認") }
        settle()
        assertEquals("付款未完成", ShadowToast.getTextOfLatestToast())
        assertEquals("PENDING_PAY", BackendStandIn.state.chargingOrders[order["orderId"]]!!["status"])
        // Approved, the card's 3-D Secure page passes and the order is complete: the hour's 7 kWh at 10 a kWh.
        BackendStandIn.state.approvePayments = true
        tap(result.findViewById(R.id.action)!!)
        settle()
        result.supportFragmentManager.fragments.filterIsInstance<BottomSheetCreditCardSelectorDialog>().last()
            .requireView().let { AppHost.tapText(it, "確認") }
        settle()
        assertEquals("PENDING_PAY", BackendStandIn.state.chargingOrders[order["orderId"]]!!["status"])
        followPageLink(result)
        BackendStandIn.state.approvePayments = false
        assertEquals("COMPLETE", BackendStandIn.state.chargingOrders[order["orderId"]]!!["status"])
        assertEquals("完成", result.findViewById<TextView>(R.id.action)!!.text.toString())
        // Each result row reads its value after its title.
        for ((row, words) in listOf(R.id.item_charging_result_status to listOf("訂單狀態", "已完成"),
                R.id.item_charging_result_degree to listOf("充電度數 (kWh)", "7"), R.id.item_charging_result_paid_money to listOf("已付金額", "\$70")))
            assertEquals(words, shownTexts(result.findViewById(row)))
        assertEquals("充電時間", shownTexts(result.findViewById(R.id.item_charging_result_elapsed_time)).first())
        // The order names the charger the scanned code named.
        shown(result.findViewById(R.id.item_charging_result_connector_code), "EVSE-1")
    }

    /** A company member: the charging home verifies the company, so the company account stays chosen through prepare and start. */
    @Test
    fun companyMemberPreparesOnTheCompanyAccount() {
        val (_, prepare) = scanToPrepare(mapOf("companyId" to "C001", "name" to "範例科技股份有限公司", "contact" to "王小明", "contactTel" to "0223456789"))
        assertEquals("C001", AccountManager.companyId)
        assertEquals(AccountType.Company, AccountManager.accountTypeLiveData.value)
        tap(prepare.findViewById(R.id.confirm)!!)
        settle(3)
        assertEquals("CHARGING", BackendStandIn.state.chargingOrders.values.single()["status"])
    }
}
