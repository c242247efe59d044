/*
 * Receives JSON events from a WebView page and parses them into CpEvent with Gson. It applies
 * leasing login and logout to account state and passes close requests to the optional callback.
 */
package app.webbridge

import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.SpManager
import com.google.gson.Gson

/**
 * jsonparam is JSON, for example, the following contains the fields of CpEvent
 *
{"action":"cpLeasingLogin","vatNumber":"...","email":"...","phone":"..."}
{"action":"cpCloseWebView"}
{"action":"cpLeasingLogout"}
{"action":"cpAlert"}
 */
class CpEventBridge(
    private val closeCallback: (() -> Unit)? = null
) {

    @JavascriptInterface
    fun wellerix_event(jsonparam: String?): Boolean {

        // Any non-empty string returns true, whatever its action, including unknown actions and
        // cpAlert, which do nothing. A null or empty string returns false.
        if (!TextUtils.isEmpty(jsonparam)) {
            val cpEvent = Gson().fromJson(jsonparam, CpEvent::class.java)

            when (cpEvent.action) {
                ACTION_CP_LEASING_LOGIN -> {
                    SpManager.saveLongLeasingInfo(
                        cpEvent.vatNumber,
                        cpEvent.email,
                        cpEvent.phone
                    )

                    AccountManager.sessionActive = true
                }
                ACTION_CP_LEASING_LOGOUT -> AccountManager.sessionActive = false
                // JavaScript interface methods run on a WebView background thread, so the callback
                // is invoked there and not on the UI thread.
                ACTION_CP_CLOSE_WEB_VIEW -> closeCallback?.invoke()
                "cpAlert" -> {}
            }

            return true
        }

        return false
    }

    companion object {
        const val ACTION_CP_LEASING_LOGIN = "cpLeasingLogin"
        const val ACTION_CP_LEASING_LOGOUT = "cpLeasingLogout"
        const val ACTION_CP_CLOSE_WEB_VIEW = "cpCloseWebView"
    }
}
