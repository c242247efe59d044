/*
 * Drives the profile view. Each public method sends one gateway request and routes the reply to a
 * matching private handler, which checks isSuccess and calls the corresponding ProfileView method
 * with either the data or the server message. Request errors reach the same error methods through
 * ApiErrorHandler's otherDo hook. Passport validation goes through the sRental service, and every
 * other call goes through the audit service. The base presenter holds the view as Any?, so every
 * callback casts it to ProfileView.
 */
package app.profile2

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.request.IdCardType
import com.wellerix.goSmart.api.gateway.request.UpdateUserInfoRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.BlackListVerifyResponse
import com.wellerix.goSmart.api.gateway.response.EmergencyList
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.ProfileModify
import com.wellerix.goSmart.api.gateway.response.ValidateUserInfoResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.jalvinor.api.service.ApiServiceImpl
import java.util.Date

class ProfilePresenter(rootView: ProfileView) :
        BasePresenter<Any?>(rootView) ,ProfileContract{


    /**
     * The init block forces both lazies, so it must stay below these declarations, since
     * initializers run in source order.
     */
    private val auditService: Lazy<GatewayAuditService> = lazy {createAuditService()}
    private val sRentalService: Lazy<GatewaySRentalService> = lazy {createSRentalService()}



    companion object {
        /**
         * Each create function builds a new gateway service around the API service from the
         * application's gateway service manager. Through its lazy, each runs once per presenter.
         */
        private fun createSRentalService(): GatewaySRentalService {
            val apiService: ApiServiceImpl = LocationApplication.getInstance().getGatewayApiServiceManager().getApiService()
            return GatewaySRentalService(apiService)
        }

        private fun createAuditService(): GatewayAuditService {
            val apiService: ApiServiceImpl = LocationApplication.getInstance().getGatewayApiServiceManager().getApiService()
            return GatewayAuditService(apiService)
        }

        }


    init {
        apiTasks.add(getAuditService())
        apiTasks.add(getSRentalService())
    }


    private fun  getAuditService() : GatewayAuditService{
        return auditService.value
    }

    private fun getSRentalService() : GatewaySRentalService{
        return sRentalService.value
    }


    /**
     * A successful reply gives a ProfileBean to showProfile, and a failure gives the server or
     * error message to showProfileError.
     */
    override fun loadProfile() {
        getAuditService().queryAuditDetail()
                    .subscribe(({ response ->
                        onProfileLoaded(response as BaseGatewayResponse<*>)
                    }), object : ApiErrorHandler() {
                        override fun otherDo(e: Throwable?) {
                            (view as ProfileView).showProfileError(e?.message)

                        }
                    })


    }

    override fun loadEmergencyContacts() {
        getAuditService().queryAuditConfig()
                .subscribe(({response ->
                    onEmergencyListLoaded(response as BaseGatewayResponse<*>)

                }), object : ApiErrorHandler(){
                    override fun otherDo(e: Throwable?) {
                        // Uses the error message when there is one, otherwise the fixed fallback
                        // text, then signals the error to the view just as the server-failure path
                        // does.
                        ToastUtils.showToastOnUiThread(LocationApplication.getInstance(), e?.message ?: "取得關係列表失敗")
                        (view as ProfileView).showEmergencyContactsError()
                    }
                })
    }

    override fun modifyProfile() {
        // modifyProfile fetches the audit history, and its result is shown through
        // showProfileModify.
        getAuditService().queryAuditHistory()
                    .subscribe(({ response ->
                        onProfileModified(response as BaseGatewayResponse<*>)
                    }), object : ApiErrorHandler() {
                        override fun otherDo(e: Throwable?) {
                            (view as ProfileView).showProfileModifyError(e?.message)

                        }
                    })


    }

    override fun verifyBlackList(certNumber: Int?, certCode: String?) {
        // certNumber and certCode are forwarded as given, nulls included.
        getAuditService().queryByIdOrCode(certNumber ,certCode)
                .subscribe({response ->
                    onBlackListVerified(response as BaseGatewayResponse<*>)
                },object : ApiErrorHandler(){
                    override fun otherDo(e: Throwable?) {
                        (view as ProfileView).showBlackListError(e?.message)
                    }
                } )

    }

    override fun updateUserInfo(name: String?, enName: String?,
                                dateOfBirth: Long?, nationality: String?,
                                gender: Int?, career: Int?,
                                contactAddress: String?, education: Int?,
                                salary: Int?, phoneNumber: String?,
                                emergencyContact: String?, mobileNumber: String?,
                                contactCity: String?, contactPostCode: String?, iscontactSecond: Boolean) {
       // emergencyContact fills exactly one of two request slots: the earlier one when
       // iscontactSecond is false, the last one when it is true, with the other slot null.
       // dateOfBirth is sent both as epoch milliseconds and as a "yyyy-MM-dd" string, and both are
       // null when it is null.
       getAuditService().updateUserInfo(UpdateUserInfoRequest(
                 name,
                 null,
                 null,
                 enName,
                 dateOfBirth,
                 dateOfBirth?.run {
                        Date(this).time.formatDateTaipei("yyyy-MM-dd")
                 },
                 nationality,
                 null,
                 gender,
                 career,
                 contactAddress,
                 if (!iscontactSecond) emergencyContact else null ,
                 education,
                 salary,
                 phoneNumber,
                 mobileNumber,
                 contactCity,
                 contactPostCode,
                 if (iscontactSecond) emergencyContact else null
         )

        )
                .subscribe({ response ->
                    onUserInfoUpdated(response as BaseGatewayResponse<*>)
                }, object : ApiErrorHandler() {
                    // Request errors report status code -1, while server failures in
                    // onUserInfoUpdated report response.statusCode, so the view can tell the two
                    // apart.
                    override fun otherDo(e: Throwable?) {
                        (view as ProfileView).showUserInfoUpdateError(-1,e?.message)

                    }
                })

    }

    override fun validatePassport(passportNumber: String, isVerifyAccount: Boolean, isFirstRegister: Boolean ) {
        // Only the passport number is sent, with the first two identity fields null and the type
        // fixed to PASSPORT. isVerifyAccount and isFirstRegister are not sent; they return
        // unchanged to the view on both success and failure.
        getSRentalService().validateUserInfo(null, null, passportNumber, IdCardType.PASSPORT)
                .subscribe(({ response ->
                    onPassportValidated(isVerifyAccount,isFirstRegister,response as BaseGatewayResponse<*>)
                }), object : ApiErrorHandler() {
                    override fun otherDo(e: Throwable?) {
                        (view as ProfileView).showPassportValidateError(e?.message,isVerifyAccount,isFirstRegister)

                    }
                })
    }

    private fun onBlackListVerified(response : BaseGatewayResponse<*>){

        // The user counts as blocked when either flag is true, and null data or null flags count
        // as false. For example, inBlackList null with srentalSuspended true gives true.
        if (response.isSuccess) {
            (view as ProfileView).showBlackListResult(((response.data as BlackListVerifyResponse?)?.inBlackList == true)
                    || (response.data as BlackListVerifyResponse?)?.srentalSuspended == true)
        } else {
            (view as ProfileView).showBlackListError(response.message)
        }
    }


    /**
     * A null contact list is shown as an empty list.
     */
    private fun onEmergencyListLoaded(response: BaseGatewayResponse<*>){
        if (response.isSuccess) {
            (view as ProfileView).showEmergencyContacts((response.data as EmergencyList).emergencyContactList ?: arrayListOf())
        } else {
            // A failure both toasts the server message and tells the view, matching the
            // request-error path.
            ToastUtils.showToastOnUiThread(LocationApplication.getInstance(), response.message)
            (view as ProfileView).showEmergencyContactsError()
        }
    }


    private fun onProfileLoaded(response: BaseGatewayResponse<*>){
        if (response.isSuccess) {
            (view as ProfileView).showProfile((response.data as ProfileBean))

        } else {
            (view as ProfileView).showProfileError(response.message)

        }
    }


    private fun onProfileModified(response: BaseGatewayResponse<*>){
        if (response.isSuccess) {
            (view as ProfileView).showProfileModify(response.data as ProfileModify)
        } else {
            (view as ProfileView).showProfileModifyError(response.message)
        }
    }

    private fun onUserInfoUpdated(response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {

            (view as ProfileView).showUserInfoUpdated((response.data as ProfileBean), response.systemTime().time)
        }else {

            (view as ProfileView).showUserInfoUpdateError(response.statusCode,response.message)
        }
    }

    private fun onPassportValidated(isVerifyAccount: Boolean,
                                    isFirstRegister: Boolean,
                                    response: BaseGatewayResponse<*>) {
        if (response.isSuccess) {
            (view as ProfileView).showPassportValidated((response.data as ValidateUserInfoResponse) ,isVerifyAccount,isFirstRegister)
        } else {
            (view as ProfileView).showPassportValidateError(response.message,isVerifyAccount,isFirstRegister)
        }
    }



}
