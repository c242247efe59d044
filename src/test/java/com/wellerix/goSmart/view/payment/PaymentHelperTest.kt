package com.wellerix.goSmart.view.payment

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tech.velreto.tpdirect.model.HttpPostTask

/** The payment SDK stand-in declines a card bind unless a test approves it; PaymentHelper reports either. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentHelperTest {

    @After
    fun reset() = HttpPostTask.setApproveForTests(false)

    private fun bind(): Pair<Int?, String?> {
        var failed: Int? = null
        var prime: String? = null
        PaymentHelper.getPrime(RuntimeEnvironment.getApplication(), PaymentHelper.TappayPaymentType.LinePay, "app://pay",
            {}, { status, _ -> failed = status }, { prime = it })
        ShadowLooper.idleMainLooper()
        return failed to prime
    }

    @Test
    fun cardBindDeclinedByDefault() {
        val (failed, prime) = bind()
        assertEquals(HttpPostTask.RESULT_DECLINED, failed)
        assertNull(prime)
    }

    @Test
    fun cardBindAcceptedWhenTestApproves() {
        HttpPostTask.setApproveForTests(true)
        val (failed, prime) = bind()
        assertNull(failed)
        assertTrue(prime!!.startsWith("test_prime_"))
    }
}
