/*
 * Keeps one cached loader for unpaid and one for paid replenishment records behind a single
 * object, so callers load, search and reset them without holding loader instances. Each loader
 * builds its request from the application's gateway API service when the inherited cache asks for
 * a source. Lookups scan only what that cache currently holds.
 */
package app.billing

import app.loader.CachedListLoader
import app.loader.ItemListCallback
import com.wellerix.goSmart.api.gateway.GatewayLanneTraService
import com.wellerix.goSmart.api.gateway.response.ReplenishmentFetchType
import com.wellerix.goSmart.api.gateway.response.ReplenishmentResponse
import com.wellerix.goSmart.application.LocationApplication
import com.uber.autodispose.ObservableSubscribeProxy

object ReplenishmentFacade {

    private val unpaidFetcher = ReplenishmentFetcher(ReplenishmentFetchType.Unpaid)
    private val paidFetcher = ReplenishmentFetcher(ReplenishmentFetchType.Paid)

    fun loadUnpaid(refresh: Boolean = false, callback: ItemListCallback?) {
        unpaidFetcher.loadData(refresh, callback)
    }

    fun loadPaid(refresh: Boolean, callback: ItemListCallback?) {
        paidFetcher.loadData(refresh, callback)
    }

    fun findUnpaidReplenishment(supplementaryOrderNo: String?): ReplenishmentResponse? {
        return unpaidFetcher.findBySupplementaryOrderNo(supplementaryOrderNo)
    }

    fun findPaidReplenishment(supplementaryOrderNo: String?): ReplenishmentResponse? {
        return paidFetcher.findBySupplementaryOrderNo(supplementaryOrderNo)
    }

    fun refreshAll() {
        unpaidFetcher.resetAndNotify(null)
        paidFetcher.resetAndNotify(null)
    }

    /**
     * The fetch type passed in decides which remote record list the source requests.
     */
    class ReplenishmentFetcher(private val fetchType: ReplenishmentFetchType) : CachedListLoader() {

        override fun createSource(): ObservableSubscribeProxy<*> {
            val apiService = LocationApplication.getInstance().gatewayApiServiceManager.apiService
            val service = GatewayLanneTraService(apiService)
            return service.getReplenishmentRecords(fetchType)
        }

        /**
         * Returns the first cached record whose supplementary order number equals the argument, or
         * null when the argument is null or no item matches; the cast assumes every cached item is
         * a ReplenishmentResponse.
         */
        fun findBySupplementaryOrderNo(supplementaryOrderNo: String?): ReplenishmentResponse? {
            if (supplementaryOrderNo == null) return null
            return items.firstOrNull { replenishment ->
                val replenishment = replenishment as ReplenishmentResponse
                replenishment.supplementaryOrderNo == supplementaryOrderNo
            } as ReplenishmentResponse?
        }
    }
}
