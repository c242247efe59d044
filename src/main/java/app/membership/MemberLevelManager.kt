/*
 * Keeps one shared, cached copy of the signed-in member's level and benefits, and answers benefit
 * questions from that copy. refresh() decides whether to reuse the cache, queue behind a request
 * already running, or start a new gateway query. The reply flows through handleResponse or the
 * error handler into publishResult, which clears the queue under lock, writes the LiveData on the
 * main thread and calls every waiting callback. The benefit lookups only read the LiveData value
 * and never start a request, so they return nothing until a refresh has delivered data.
 */
package app.membership

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.BenefitBuType
import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import com.wellerix.goSmart.api.gateway.response.MemberLevelBenefit
import com.wellerix.goSmart.api.gateway.response.MemberLevelInfoResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import kotlin.math.roundToLong

/**
 * 會員等級與福利的統一管理器：
 * 1. 透過 GatewayAuditService 查詢資料
 * 2. 對外提供 LiveData 觀察與 BenefitType 查詢能力
 */
object MemberLevelManager {

    /**
     * The LiveData value is the only cache; because writes go through postValue, a read right
     * after a write can still see the old value until the main thread runs.
     */
    private var memberLevelLiveData = MutableLiveData<MemberLevelInfoResponse?>(null)
    /**
     * Changes only when a non-null payload arrives, so a failed request does not restart the
     * 5-second reuse window.
     */
    private var lastFetchTime: Long = 0L
    /**
     * Holds the account id from AccountManager.getAcctId(); if it differs from the current
     * account, refresh skips the cache check.
     */
    private var lastTierId: Int? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val lock = Any()
    private val pendingCallbacks = ArrayList<(MemberLevelInfoResponse?) -> Unit>() // callbacks waiting for the in-flight request
    private var requestInFlight = false
    private var inFlightTierId: Int? = null // account id the in-flight request was started for, under lock

    /**
     * Callers may call this from any thread; finish runs on the main looper, except in the
     * logged-out case, where it runs at once on the caller's thread.
     */
    fun refresh(force: Boolean = false, finish: (MemberLevelInfoResponse?) -> Unit) {
        // When logged out, refresh clears the cache and returns null without a network call.
        if (!AccountManager.isLoggedIn()) {
            setCachedResponse(null)
            finish(null)
            return
        }

        val currentTierId = AccountManager.getAcctId()
        if (!force && lastTierId == currentTierId) {
            val now = System.currentTimeMillis()
            val cached = getCachedResponse()
            // The value is true when the cache is filled and younger than 5 seconds. Example: a
            // fetch at t=10_000 and a call at t=13_000 give 3_000 < 5_000, so the cached response
            // is posted back.
            val expired = (cached != null) && ((now - lastFetchTime) < 5_000L)
            if (expired) {
                mainHandler.post { finish(cached) }
                return
            }
        }
        lastTierId = currentTierId

        // Every caller is queued, but only the caller that finds no request running starts one.
        // Later callers wait for that reply instead of sending another request.
        val shouldFetch = synchronized(lock) {
            pendingCallbacks.add(finish)
            if (!requestInFlight) {
                requestInFlight = true
                inFlightTierId = currentTierId
                true
            } else {
                false
            }
        }
        if (!shouldFetch) return

        // Success goes to handleResponse and errors go to MemberLevelErrorHandler. Both end in
        // publishResult, which clears requestInFlight.
        val service = GatewayAuditService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        service.queryAuditRecords()
            .subscribe({ response ->
                handleResponse(response)
            }, MemberLevelErrorHandler())
    }

    private fun handleResponse(response: BaseGatewayResponse<MemberLevelInfoResponse>) {
        // A reply that is not a success is treated the same as an error and publishes null.
        val payload = if (response.isSuccess) response.data else null
        if (payload != null) {
            // Only update timestamp on success
            lastFetchTime = System.currentTimeMillis()
        }
        publishResult(payload)
    }

    private fun publishResult(response: MemberLevelInfoResponse?) {
        var requestedTierId: Int? = null
        // Copying and clearing the queue in the same lock that resets requestInFlight means a
        // caller arriving afterwards starts a new request instead of joining a finished one.
        val pending = synchronized(lock) {
            requestInFlight = false
            requestedTierId = inFlightTierId
            pendingCallbacks.toList().also { pendingCallbacks.clear() }
        }
        // Data for an account that is no longer the signed-in one is published as null.
        val result = if (AccountManager.isLoggedIn() && AccountManager.getAcctId() == requestedTierId) response else null
        // Posting to the main thread runs the cache write and the callbacks in order there, after
        // LiveData's own queued update.
        mainHandler.post {
            // Always set cached response and notify, even if null (which indicates failure)
            setCachedResponse(result)
            // Notify callbacks with the response (including null on error)
            pending.forEach { callback ->
                try {
                    callback.invoke(result)
                } catch (e: Exception) {
                    // Swallow callback issues so other callbacks can continue.
                }
            }
        }
    }
    /**
     * Grows from 600 to 1200 ms on a log scale. For example, 0 gives 600, 999 gives factor ≈0.5
     * and 899 after truncation, and 1_000_000 or more is capped at 1200. A negative count gives
     * 600.
     */
    fun computeDelayForCount(count: Int): Long {
        val base = 600L
        if (count < 0) return base
        val scaled = kotlin.math.log10((count + 1.0)) / kotlin.math.log10(1_000_001.0)
        val factor = scaled.coerceAtMost(1.0)
        return (base + base * factor).toLong()
    }

    /**
     * Linear between 600 and 1200 ms and rounded. For example, 0.25 gives 750, anything ≤0 gives
     * 600, and anything ≥1 gives 1200.
     */
    fun computeBackoffForRatio(ratio: Float): Long {
        val base = 600L
        return when {
            ratio <= 0f -> base
            ratio >= 1f -> base * 2
            else -> (base + ratio * base).roundToLong()
        }
    }

    fun getLiveData(): LiveData<MemberLevelInfoResponse?> = memberLevelLiveData

    fun getCachedResponse(): MemberLevelInfoResponse? = memberLevelLiveData.value

    // Callers read these two in property form as well as through the getters above.
    val liveData: LiveData<MemberLevelInfoResponse?> @JvmName("liveData") get() = memberLevelLiveData

    val cachedResponse: MemberLevelInfoResponse? @JvmName("cachedResponse") get() = memberLevelLiveData.value

    // The names other screens reach the same state and refresh by.
    val instance: MemberLevelManager get() = this

    val memberLevelInfo: MemberLevelInfoResponse? @JvmName("memberLevelInfoValue") get() = getCachedResponse()

    fun getMemberLevelInfo(): MemberLevelInfoResponse? = getCachedResponse()

    fun fetchMemberLevel(finish: (MemberLevelInfoResponse?) -> Unit) = refresh(false, finish)

    /** Whether the member's tier gives any benefit usable in this business unit. */
    fun hasBenefit(bu: BenefitBuType): Boolean = getRentableBenefits(bu).isNotEmpty()

    /**
     * Returns the first benefit of that type in the current tier, or null when there is no cache,
     * tier or benefit list.
     */
    fun getMemberBenefit(benefitType: BenefitRentalType): MemberLevelBenefit? {
        val response = getCachedResponse() ?: return null
        return response.currentTier?.benefits?.firstOrNull { it.getBenefitType() == benefitType }
    }

    /**
     * The result follows the order of bu.benefitsForRent. Without a cached response, every
     * iteration is skipped and the list is empty.
     */
    fun getRentableBenefits(bu: BenefitBuType): List<BenefitRentalType> {
        val rentableBenefits = mutableListOf<BenefitRentalType>()
        for (benefitType in bu.benefitsForRent) {
            val localCachedResponse = getCachedResponse() ?: continue
            val canUse = localCachedResponse.currentTier?.benefits?.firstOrNull { benefit ->
                if (benefit.getBenefitType() != benefitType) return@firstOrNull false
                val definitions = benefit.definitions
                // A benefit counts only when its definitions allow this business unit's
                // serverValue and its relations mark it usable. A null definitions or relations
                // excludes it.
                if (definitions == null || !definitions.canUseForBU(bu.serverValue)) return@firstOrNull false
                val relations = benefit.relations
                if (relations == null) return@firstOrNull false
                relations.canUse
            }
            if (canUse != null) {
                rentableBenefits += benefitType
            }
        }
        return rentableBenefits
    }

    fun canUseCoupon(bu: BenefitBuType): Boolean {
        // This when is used as a value, so it must cover every BenefitBuType to compile.
        val benefitType = when (bu) {
            BenefitBuType.S2G -> BenefitRentalType.CouponS2G
            BenefitBuType.ShortRental -> BenefitRentalType.CouponSRental
        }
        return getRentableBenefits(bu).contains(benefitType)
    }

    fun canUseCarModel(bu: BenefitBuType): Boolean {
        val benefitType = BenefitRentalType.CarModel
        return getRentableBenefits(bu).contains(benefitType)
    }

    fun canUseNoDuty(bu: BenefitBuType): Boolean {
        val benefitType = BenefitRentalType.NoDuty
        return getRentableBenefits(bu).contains(benefitType)
    }

    fun canUsePickupReturn(bu: BenefitBuType): Boolean {
        val benefitType = BenefitRentalType.PickupReturn
        return getRentableBenefits(bu).contains(benefitType)
    }

    private fun setCachedResponse(response: MemberLevelInfoResponse?) {
        memberLevelLiveData.postValue(response)
    }

    /**
     * Any failure that reaches otherDo publishes null, so waiting callbacks still run and
     * requestInFlight is reset.
     */
    private class MemberLevelErrorHandler : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable) {
            publishResult(null)
        }
    }
}
