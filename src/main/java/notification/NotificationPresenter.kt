/*
 * Fetches personal notifications and marks single notifications read through a gateway service,
 * then passes each outcome to the attached view. The service is built lazily from the
 * application's API service but is registered in apiTasks during construction. Every callback goes
 * through view?., so results are dropped if no view is attached. Failures report a status code, or
 * -1 when none is available.
 */
package notification

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.NotificationResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.notification.fragment.personal.PersonalNotificationPresenter
import com.wellerix.goSmart.notification.fragment.personal.PersonalNotificationView
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

internal class NotificationPresenter(view: PersonalNotificationView) :
    BasePresenter<PersonalNotificationView>(view), PersonalNotificationPresenter {
    private val gatewayService by lazy {
        GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    init {
        // Reading gatewayService here runs the lazy initializer at once, so the service already
        // exists once construction is done.
        apiTasks.add(gatewayService)
    }

    override fun getPersonalNotifications(bannerType: Int?, period: Int) {
        // When logged out, no request is made and the view receives neither a list nor a failure
        // callback.
        if (!AccountManager.isLoggedIn) return
        gatewayService.getNotifications(bannerType, period).subscribe(
            { response ->
                if (response.isSuccess) {
                    view?.showNotifications((response.data as NotificationResponse).list)
                } else {
                    // A missing statusCode becomes -1, the same code that thrown errors report
                    // below.
                    view?.onLoadFailed(response.statusCode ?: -1)
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable) {
                    view?.onLoadFailed(-1)
                }
            })
    }

    override fun markNotificationRead(bannerId: Int) {
        gatewayService.readNotification(bannerId).subscribe(
            { response ->
                if (response.isSuccess) {
                    // On success, markAsRead gets null as its first argument together with the
                    // banner id.
                    view?.markAsRead(null, bannerId)
                } else {
                    view?.onNotificationReadFailed(response.message, bannerId)
                }
            }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable?) {
                    // The throwable's message may be null, so the view can receive a null message
                    // for transport errors.
                    view?.onNotificationReadFailed(throwable?.message, bannerId)
                }
            })
    }
}
