package network

import com.wellerix.goSmart.manager.AccountManager

/**
 * Headers the app's own web pages (terms, FAQ, e-signature) are loaded with: the member's token
 * when logged in, as the API client sends it, and the platform.
 */
object RequestHeaders {

    fun headers(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["X-Platform"] = "ANDROID"
        val token = AccountManager.getToken()
        if (AccountManager.isLoggedIn() && !token.isNullOrEmpty()) {
            headers["X-Authorization"] = "Bearer $token"
        }
        return headers
    }

    fun createHeaders() = headers()
}
