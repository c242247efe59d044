/*
 * Gives callers a UserMemberPage that comes from the gateway when possible and otherwise from the
 * copy stored through SpManager. load goes through loadRemote, which always allows the remote
 * path, so every call queries getPopupList. A reply with data replaces both the stored and the
 * in-memory page. Empty replies and errors answer with the page already held.
 */
package app.membership

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.UserMemberPage
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.SpManager
import com.selvotor.commonbase.api.ApiErrorHandler

object UserMemberRepository {
    /**
     * Starts from the page saved in SpManager, or an empty UserMemberPage when nothing is saved,
     * so callbacks never receive null.
     */
    private var cachedPage: UserMemberPage = SpManager.getLatestMemberPage() ?: UserMemberPage()

    fun load(callback: (UserMemberPage) -> Unit) {
        loadRemote({ allowRemote ->
            loadPageOrCache(callback, allowRemote)
        })
    }

    private fun loadPageOrCache(
        callback: (UserMemberPage) -> Unit,
        remote: Boolean,
    ) {
        if (remote) {
            val service = GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            service.getPopupList()
                .subscribe({ response ->
                    handleFetchedPage(callback, response)
                }, UserMemberFallbackHandler(callback))
        } else {
            callback(cachedPage)
        }
    }

    /**
     * Only the presence of data is checked, not a success flag. Null data leaves the cache
     * unchanged and returns the previous page.
     */
    private fun handleFetchedPage(callback: (UserMemberPage) -> Unit, response: BaseGatewayResponse<UserMemberPage>) {
        response.data?.let { page ->
            SpManager.saveMemberPage(page)
            cachedPage = page
        }
        callback(cachedPage)
    }

    /**
     * Network or other errors that reach otherDo fall back to the last page held in memory.
     */
    private class UserMemberFallbackHandler(private val callback: (UserMemberPage) -> Unit) : ApiErrorHandler() {
        override fun otherDo(throwable: Throwable) {
            callback(cachedPage)
        }
    }

    fun loadRemote(callback: (Boolean) -> Unit) {
        // Remote loading is always allowed
        callback(true)
    }
}
