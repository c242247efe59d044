/*
 * Backs a profile screen by sending profile, review, phone-number and account-config requests and
 * reporting each outcome to ProfileView. Two lazily built gateway services share the application's
 * API service. auditService handles profile detail, history and updates, and authService handles
 * the phone check and the config fetch. Review loading instead goes through AuthFlowHelper with a
 * ResultCallback. Each reply leads to a success callback with cast data or a failure callback with
 * the server or exception message, and some paths also show a toast.
 */
package profile

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.request.UpdateUserInfoRequest
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse
import com.wellerix.goSmart.api.gateway.response.DeletableAccountResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.ProfileModify
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastHelper
import app.login2.AuthFlowHelper
import app.login2.ResultCallback

class ProfilePresenter(rootView: ProfileView) : BasePresenter<Any?>(rootView), ProfileContract {


    private val authService by lazy {
        val apiServiceImpl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        GatewayAuthService(apiServiceImpl)
    }

    private val auditService by lazy {
        val apiServiceImpl = LocationApplication.getInstance().gatewayApiServiceManager.apiService
        GatewayAuditService(apiServiceImpl)
    }

    /**
     * Adding both services here forces their lazy creation as soon as the presenter is
     * constructed, auditService first.
     */
    init {
        apiTasks.add(auditService)
        apiTasks.add(authService)
    }

    override fun updateUserInfo(photoUrl: String?, loginName: String?, userLastName: String?
                                , clientType: Long?, userFirstName: String?
                                , displayAddress: String?, addressId: Int?
                                , customerId: Int?, regionKey: String?, realPhotoUrl: String?) {
        // The second constructor argument is always null, so this method never fills in that
        // request field. The other parameters are forwarded in the order they were received.
        val updateUserInfoRequest = UpdateUserInfoRequest(photoUrl, null, loginName, userLastName, clientType,
                userFirstName, displayAddress, addressId, customerId, regionKey, realPhotoUrl)

        auditService.updateUserInfo(updateUserInfoRequest)
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // On success a saved toast is shown before the returned ProfileBean
                        // reaches the view. The view is cast as nullable and called with ?., so a
                        // missing view only skips the callback.
                        ToastHelper.showToastByResId(LocationApplication.getInstance(), R.string.lbl_save_successfully)
                        (view as ProfileView?)?.onUserInfoUpdated(response.data as ProfileBean)
                    } else {
                        ToastHelper.showLongBackgroundToast(LocationApplication.getInstance(), response.message)
                        (view as ProfileView?)?.onUserInfoUpdateFail()
                    }
                }, object : ApiErrorHandler() {
                    // Unlike most handlers here, throwable is declared non-null, so its message is
                    // read directly for the toast.
                    override fun otherDo(throwable: Throwable) {
                        ToastHelper.showLongBackgroundToast(LocationApplication.getInstance(), throwable.message)
                        (view as ProfileView?)?.onUserInfoUpdateFail()
                    }
                })
    }

    override fun loadUserReview() {
        // A failure message from the helper is dropped, so the view learns of the failure without
        // any detail. Success data may be null and is passed on as is.
        AuthFlowHelper.fetchUserReview(object : ResultCallback<UserReview> {
            override fun onSuccess(data: UserReview?) {
                (view as ProfileView?)?.onUserReviewLoaded(data)
            }

            override fun onFail(message: String?) {
                (view as ProfileView?)?.onUserReviewFail()
            }
        })
    }

    override fun checkMainCell(countryCode: String, mainCell: String) {
        // Both plain failures and thrown errors use onCheckMainCellFail. Only status 1717 reaches
        // onMainCellConflict, which also gets back the countryCode and mainCell the caller sent.
        authService.checkMainCell(countryCode, mainCell)
                .subscribe({ response ->
                    if (response.isSuccess) {
                        (view as ProfileView).onCheckMainCellSuccess(response.data as CheckMainCellResponse)
                    } else if (response.statusCode == 1717) {
                        // this status hands the entered number back to the view
                        (view as ProfileView).onMainCellConflict(countryCode, mainCell, response.message)
                    } else {
                        (view as ProfileView).onCheckMainCellFail(response.message)
                    }
                }, object : ApiErrorHandler() {
                    override fun otherDo(throwable: Throwable?) {
                        (view as ProfileView).onCheckMainCellFail(throwable?.message)
                    }
                })
    }


    override fun loadProfile() {
        auditService.queryAuditDetail()
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // The profile is stored in AccountManager with the server time before the
                        // view is notified. If systemTime() returns null, null is passed as the
                        // time.
                        val profileBean = response.data as ProfileBean
                        val systemTime = response.systemTime()
                        AccountManager.setProfileWithId(profileBean, systemTime?.time)
                        (view as ProfileView?)?.onProfileLoaded(response.data as ProfileBean)
                    } else {
                        (view as ProfileView).onProfileLoadFail(response.message)
                    }
                }, object : ApiErrorHandler() {
                    override fun otherDo(throwable: Throwable) {
                        // Thrown errors both show a toast and notify the view, while an
                        // unsuccessful reply only notifies the view, passing its message.
                        ToastHelper.showLongBackgroundToast(LocationApplication.getInstance(), throwable.message)
                        // no message passed, the view's default applies
                        (view as ProfileView).onProfileLoadFail()
                    }
                })
    }

    override fun modifyProfile() {
        // This method only calls queryAuditHistory and hands the result to the view, cast as
        // ProfileModify.
        auditService.queryAuditHistory()
                .subscribe({ response ->
                    if (response.isSuccess) {
                        (view as ProfileView).onProfileModifyLoaded(response.data as ProfileModify)
                    } else {
                        (view as ProfileView).onProfileModifyFail(response.message)
                    }
                }, object : ApiErrorHandler() {
                    override fun otherDo(throwable: Throwable?) {
                        (view as ProfileView).onProfileModifyFail(throwable?.message)
                    }
                })
    }

    override fun deleteAccount() {
        // This method only calls fetchConfig and gives the view the result, cast as
        // DeletableAccountResponse, or the failure message.
        authService.fetchConfig()
                .subscribe({ response ->
                    if (response.isSuccess) {
                        (view as ProfileView).onDeletableAccountLoaded(response.data as DeletableAccountResponse)
                    } else {
                        (view as ProfileView).onDeletableAccountFail(response.message)
                    }
                }, object : ApiErrorHandler() {
                    override fun otherDo(throwable: Throwable?) {
                        (view as ProfileView).onDeletableAccountFail(throwable?.message)
                    }
                })
    }
}
