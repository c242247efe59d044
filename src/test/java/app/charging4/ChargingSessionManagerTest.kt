/*
 * Drives ChargingSessionManager through one order: a stop with no order, a start, and then fetches
 * that move the order from PreStart to Charging, PendingBilling and PendingPay. The manager keeps
 * the current order between calls. After each step, settle lets the queued work finish before
 * getCurrentOrder is read.
 */
package app.charging4

import androidx.appcompat.app.AppCompatActivity
import com.wellerix.goSmart.api.gateway.response.charging.YesOrderStatus
import host.AppHost
import host.settle
import host.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChargingSessionManagerTest {
    @Test
    fun startPreparesThenChargesAndStopLeavesItToPay() {
        AppHost.install()
        AppHost.logIn(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        var message: String? = null
        // Stopping before any start reports 當前無訂單 through the message callback rather than
        // failing.
        ChargingSessionManager.stopCurrentOrder({ message = it }, null)
        settle(1)
        assertEquals("當前無訂單", message)
        ChargingSessionManager.startCharging("NGS", "TW", "ST001", "EVSE-1", "1", false, null, null, { message = it }, {})
        settle(1)
        assertEquals(YesOrderStatus.PreStart, ChargingSessionManager.getCurrentOrder()?.getStatus())
        // The status advances only when the order is read again: PreStart becomes Charging on this
        // fetch.
        ChargingSessionManager.fetchOrder(ChargingSessionManager.getCurrentOrder()?.orderNo)
        settle(1)
        assertEquals(YesOrderStatus.Charging, ChargingSessionManager.getCurrentOrder()?.getStatus())
        // The stop's completion callback fetches again, so the order already reads PendingBilling
        // without a separate call.
        ChargingSessionManager.stopCurrentOrder({ message = it }) { ChargingSessionManager.fetchOrder(ChargingSessionManager.getCurrentOrder()?.orderNo) }
        settle(1)
        assertEquals(YesOrderStatus.PendingBilling, ChargingSessionManager.getCurrentOrder()?.getStatus())
        // Billed a few seconds after the stop, it is left to pay.
        assertTrue(until {
            // Each retry must fetch again, because the status is read from the current order,
            // which the fetch refreshes.
            ChargingSessionManager.fetchOrder(ChargingSessionManager.getCurrentOrder()?.orderNo)
            ChargingSessionManager.getCurrentOrder()?.getStatus() == YesOrderStatus.PendingPay
        })
    }
}
