package locker

import com.wellerix.goSmart.api.gateway.response.S2gOneTimeLockerModel
import com.wellerix.goSmart.api.gateway.response.S2gOneTimeLockerResponse
import com.selvotor.commonbase.mvp.PageView
import java.util.ArrayList

/**
 * The one-time unlock screen as LockerPresenter reports to it: "Failed" is the server's refusal
 * (status 380), "Error" any other failure.
 */
interface LockerView : PageView {
    fun onUnlockSuccess(response: S2gOneTimeLockerResponse?)
    fun onUnlockFailed(message: String?)
    fun onUnlockError(message: String?)
    fun onLockSuccess(response: S2gOneTimeLockerResponse?)
    fun onLockFailed(message: String?)
    fun onLockError(message: String?)
    fun onLockerListReceived(lockerCount: Long, lockerList: ArrayList<S2gOneTimeLockerModel>?)
    fun onRequestError(message: String?)
}
