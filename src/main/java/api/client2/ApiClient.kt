package api.client2

import api.client.BaseApiClient
import app.rental.ui.ApiEndpoints
import com.jalvinor.api.service.ApiServiceImpl

/**
 * Client of the taxi dispatch service (taxiapi.DispatchApi), on the backend's dispatch root.
 */
class ApiClient : BaseApiClient() {

    override fun baseUrl(): String = ApiEndpoints.URL + "dispatch/"

    fun getTtApiService(): ApiServiceImpl = apiService
}
