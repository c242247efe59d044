package analytics

import api.client.BaseApiClient
import app.rental.ui.ApiEndpoints

/**
 * Client whose apiService carries the taxi payment transaction records (api.TransactionApi).
 */
class AnalyticsHelper : BaseApiClient() {

    override fun baseUrl(): String = ApiEndpoints.URL
}
