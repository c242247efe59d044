/*
 * Drives a locker screen by sending one-time locker requests through a lazily built
 * GatewayS2GService and turning each reply into a LockerView callback. The service is first
 * created in init, where it is added to apiTasks. Each request splits its outcome three ways: a
 * success callback with the reply data cast to the expected type, a failure callback with the
 * server message, and otherDo in an ApiErrorHandler for errors raised by the call. Every callback
 * casts the stored view to LockerView, so the presenter must be built with that view.
 */
package locker

import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.S2gOneTimeLockerResponse
import com.wellerix.goSmart.api.gateway.response.S2gOneTimeLockerModel
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import java.util.ArrayList

class LockerPresenter(rootView: LockerView) : BasePresenter<Any?>(rootView), LockerContract {


    /**
     * Built from the application's gateway API service the first time it is read, which happens in
     * the init block below.
     */
    private val s2gService by lazy {
        val apiServiceImpl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        GatewayS2GService(apiServiceImpl)
    }

    init {
        apiTasks.add(s2gService)
    }

    /**
     * Opening is requested through openOneTimeLocker with the order number; errors from the call
     * itself reach onOpenLockerFail.
     */
    override fun openLocker(orderNo: String) {
        // Any unsuccessful reply other than status 380 goes to onUnlockError, the same callback
        // that thrown errors reach, so the view cannot tell those two cases apart by callback
        // alone.
        s2gService.openOneTimeLocker(orderNo)
                .subscribe({ response ->
                    if (response.isSuccess) {
                        (view as LockerView).onUnlockSuccess(response.data as S2gOneTimeLockerResponse)
                    } else if (response.statusCode == 380) {
                        // status 380 gets its own callback
                        (view as LockerView).onUnlockFailed(response.message)
                    } else {
                        (view as LockerView).onUnlockError(response.message)
                    }
                }, object : ApiErrorHandler() {
                    // The throwable is nullable here, so the view may receive a null message.
                    override fun otherDo(throwable: Throwable?) {
                        (view as LockerView).onUnlockError(throwable?.message)
                    }
                })
    }

    /**
     * Locking is requested through lockOneTimeLocker with the order number, reporting through the
     * lock callbacks in the same three-way split as openLocker.
     */
    override fun lockLocker(orderNo: String) {
        s2gService.lockOneTimeLocker(orderNo)
                .subscribe({ response ->
                    if (response.isSuccess) {
                        (view as LockerView).onLockSuccess(response.data as S2gOneTimeLockerResponse)
                    } else if (response.statusCode == 380) {
                        // status 380 gets its own callback
                        (view as LockerView).onLockFailed(response.message)
                    } else {
                        (view as LockerView).onLockError(response.message)
                    }
                }, object : ApiErrorHandler() {
                    override fun otherDo(throwable: Throwable?) {
                        (view as LockerView).onLockError(throwable?.message)
                    }
                })
    }

    override fun fetchLockers() {
        // The view gets the time value of the reply's systemTime together with the data cast to an
        // ArrayList of S2gOneTimeLockerModel. Data of any other type fails that cast at runtime
        // inside the success handler.
        s2gService.getHomeInfo().subscribe({ response ->
            if (response.isSuccess) {
                (view as LockerView).onLockerListReceived(response.systemTime().time, response.data as ArrayList<S2gOneTimeLockerModel>)
            } else {
                (view as LockerView).onRequestError(response.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                (view as LockerView).onRequestError(throwable?.message)
            }
        })


    }

}
