/*
 * Wraps the gateway's audit, profile, points, benefit, invoice, wallet and motion-detection
 * endpoints from AuditApi in one method each. Each method adapts its arguments and passes the
 * resulting stream, together with this service, to RxUtil.runOnMain, returning an AutoDispose
 * ObservableSubscribeProxy of a BaseGatewayResponse. No method subscribes, keeps state or inspects
 * the response; callers subscribe and read success and data themselves. Method names often differ
 * from the endpoint actually called, so the AuditApi call inside each method is the reliable guide
 * to what it fetches.
 */
package com.wellerix.goSmart.api.gateway

import app.gateway.AuditApi
import com.wellerix.goSmart.api.gateway.request.CardRecognitionRequest
import com.wellerix.goSmart.api.gateway.request.CheckAutoReviewRequest
import com.wellerix.goSmart.api.gateway.request.InvoiceSettingRequest
import com.wellerix.goSmart.api.gateway.request.ReviewDocumentsRequest
import com.wellerix.goSmart.api.gateway.request.UpdateUserInfoRequest
import com.wellerix.goSmart.api.gateway.response.AuditConfigResponse
import com.wellerix.goSmart.api.gateway.response.AutoFillResponse
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import com.wellerix.goSmart.api.gateway.response.BlackListVerifyResponse
import com.wellerix.goSmart.api.gateway.response.CardRecognitionResponse
import com.wellerix.goSmart.api.gateway.response.CheckAutoReviewResponse
import com.wellerix.goSmart.api.gateway.response.CompanyVerificationInfo
import com.wellerix.goSmart.api.gateway.response.EmergencyList
import com.wellerix.goSmart.api.gateway.response.GetMotionTypeResponse
import com.wellerix.goSmart.api.gateway.response.InvoiceSettingResponse
import com.wellerix.goSmart.api.gateway.response.MemberLevelBenefitDefinitions
import com.wellerix.goSmart.api.gateway.response.MemberLevelInfoResponse
import com.wellerix.goSmart.api.gateway.response.MemberPointsTransaction
import com.wellerix.goSmart.api.gateway.response.MemberPointsTransactionListResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.ProfileModify
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.api.gateway.response.UserWallet
import com.wellerix.goSmart.landing.user.point.MemberPointType
import com.uber.autodispose.ObservableSubscribeProxy
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl

/**
 * apiService, inherited from ApiServiceBase and typed to AuditApi, is the only endpoint source
 * used below.
 */
class GatewayAuditService(apiServiceImpl: ApiServiceImpl) : ApiServiceBase<AuditApi>(apiServiceImpl) {

    /**
     * Each file id string is parsed to an Int and copied into a new ArrayList, e.g. ["12","7"]
     * becomes [12, 7]. A non-numeric id throws NumberFormatException while the call is being
     * built, before any stream is returned. idFile may be null and is passed unchanged.
     */
    fun checkFiles(fileIds: ArrayList<String>, removeBackground: Boolean, enhance: Boolean, idFile: String?): ObservableSubscribeProxy<BaseGatewayResponse<AutoFillResponse>> {
        return RxUtil.runOnMain(
            apiService.getAutoFillData(ArrayList(fileIds.map { it.toInt() }), removeBackground, enhance, idFile), this
        )
    }

    /**
     * Calls the blacklist verification endpoint. Both arguments default to null and are forwarded
     * as given, with no check that either one is set.
     */
    fun queryByIdOrCode(id: Int? = null, code: String? = null): ObservableSubscribeProxy<BaseGatewayResponse<BlackListVerifyResponse>> {
        return RxUtil.runOnMain(
            apiService.verifyBlackList(id, code), this
        )
    }

    fun queryAuditList(): ObservableSubscribeProxy<BaseGatewayResponse<AuditConfigResponse>> {
        return RxUtil.runOnMain(
            apiService.getConfigs(), this
        )
    }

    /**
     * latestResult, queryAuditStatus and queryAuditProgress all call getDocumentsReview. This
     * method and queryAuditProgress declare the UserReview response type, while queryAuditStatus
     * leaves it to inference.
     */
    fun latestResult(): ObservableSubscribeProxy<BaseGatewayResponse<UserReview>> {
        return RxUtil.runOnMain(
            apiService.getDocumentsReview(), this
        )
    }

    fun queryAuditStatus() =
        RxUtil.runOnMain(
            apiService.getDocumentsReview(), this
        )

    // Get Audit Summary

    fun queryAuditSummary(): ObservableSubscribeProxy<BaseGatewayResponse<GetMotionTypeResponse>> =
        RxUtil.runOnMain(
            apiService.getMotionSequences(), this
        )




// Get Audit Progress

    fun queryAuditProgress(): ObservableSubscribeProxy<BaseGatewayResponse<UserReview>> {
        return RxUtil.runOnMain(
            apiService.getDocumentsReview(), this
        )
    }



    // Card recognition for the given audit
    fun recognizeCard(auditId: Int, autoSave: Boolean, returnAllLicense: Boolean): ObservableSubscribeProxy<BaseGatewayResponse<CardRecognitionResponse>> {
        // auditId is passed to the endpoint on its own, while the two flags travel together in a
        // CardRecognitionRequest body.
        return RxUtil.runOnMain(
            apiService.recognizeCard(auditId, CardRecognitionRequest(autoSave, returnAllLicense)), this
        )
    }

    fun checkAutoReview(checkDmvLicense: Boolean, checkIdentityAuth: Boolean, updateUserInfo: UpdateUserInfoRequest): ObservableSubscribeProxy<BaseGatewayResponse<CheckAutoReviewResponse>> {
        // Renames the flags for the request: checkDmvLicense becomes doOcr and checkIdentityAuth
        // becomes doDetect. The profile changes ride along as profilePATCHReq.
        return RxUtil.runOnMain(
            apiService.checkAutoReview(CheckAutoReviewRequest(doOcr = checkDmvLicense, doDetect = checkIdentityAuth, profilePATCHReq = updateUserInfo)), this
        )
    }

    fun updateUserInfo(updateUserInfo: UpdateUserInfoRequest): ObservableSubscribeProxy<BaseGatewayResponse<ProfileBean>> {
        return RxUtil.runOnMain(
            apiService.updateProfile(updateUserInfo), this
        )
    }

    fun queryPendingAudit(): ObservableSubscribeProxy<BaseGatewayResponse<CompanyVerificationInfo>> {
        return RxUtil.runOnMain(
            apiService.getCompanyVerification(), this
        )
    }

    fun queryMemberPoints(
        orderType: MemberPointType,
        current: Int,
        pageSize: Int,
        startTime: Long? = null,
        endTime: Long? = null,
    ): ObservableSubscribeProxy<BaseGatewayResponse<MemberPointsTransactionListResponse>> {
        // The enum's serverValue is sent, not its name. Page number, page size and the optional
        // start and end times are forwarded unchanged, so an omitted bound is passed as null.
        return RxUtil.runOnMain(
            apiService.getPointsTransactions(orderType.serverValue, current, pageSize, startTime, endTime), this
        )
    }

    fun queryBenefitRental(type: BenefitRentalType): ObservableSubscribeProxy<BaseGatewayResponse<List<MemberLevelBenefitDefinitions>>> {
        // The endpoint takes a list of types, so the single type is wrapped in a one-element list
        // of its serverValue.
        return RxUtil.runOnMain(
            apiService.getBenefitTypes(listOf(type.serverValue)), this
        )
    }

    fun updateInvoiceSetting(
        invoiceSettingRequest: InvoiceSettingRequest
    ): ObservableSubscribeProxy<BaseGatewayResponse<Any>> {
        return RxUtil.runOnMain(
            apiService.postInvoiceSetting(invoiceSettingRequest), this
        )
    }

    fun reviewDocuments(
        requestBody: ReviewDocumentsRequest,
    ): ObservableSubscribeProxy<BaseGatewayResponse<UserReview>> {
        return RxUtil.runOnMain(
            apiService.submitDocumentsReview(requestBody), this
        )
    }

    fun queryAuditHistory(): ObservableSubscribeProxy<BaseGatewayResponse<ProfileModify>> {
        return RxUtil.runOnMain(
            apiService.getFullyModifiedProfile(), this
        )
    }

    fun queryAuditDetail(): ObservableSubscribeProxy<BaseGatewayResponse<ProfileBean>> {
        return RxUtil.runOnMain(
            apiService.getProfile(), this
        )
    }

    /**
     * The sub-channel is always the fixed value "WELLERIX". Callers cannot choose another.
     */
    fun queryAuditByChannel(): ObservableSubscribeProxy<BaseGatewayResponse<InvoiceSettingResponse>> {
        return RxUtil.runOnMain(
            apiService.getInvoiceSetting(
                "WELLERIX",
            ), this
        )
    }

    fun queryAuditConfig(): ObservableSubscribeProxy<BaseGatewayResponse<EmergencyList>> {
        return RxUtil.runOnMain(
            apiService.getEmergencyList(), this
        )
    }

    /**
     * Calls getTierInfo and returns member level info rather than a list of audit records.
     */
    fun queryAuditRecords(): ObservableSubscribeProxy<BaseGatewayResponse<MemberLevelInfoResponse>> {
        return RxUtil.runOnMain(
            apiService.getTierInfo(), this
        )

    }

    fun queryByTransactionEventNo(
        transactionEventNo: String,
    ): ObservableSubscribeProxy<BaseGatewayResponse<MemberPointsTransaction>> {
        return RxUtil.runOnMain(
            apiService.getPointsTransaction(
                transactionEventNo,
            ), this
        )
    }

    fun queryBySequenceType(
        currentPage: Int,
        sequenceType: String,
    ): ObservableSubscribeProxy<BaseGatewayResponse<String>> {
        // The page number is sent as text, e.g. 3 becomes "3", alongside the sequence type, to the
        // motion sequence detection endpoint. The response data is a plain String.
        return RxUtil.runOnMain(
            apiService.detectMotionSequence(
                currentPage.toString(),
                sequenceType,
            ), this
        )
    }

    fun queryAuditResult(): ObservableSubscribeProxy<BaseGatewayResponse<UserWallet>> {
        return RxUtil.runOnMain(
            apiService.getWallet(), this
        )
    }

    /**
     * Sends no arguments from the client. Its response data is typed Any, as with
     * updateInvoiceSetting, so callers can rely only on the BaseGatewayResponse wrapper fields.
     */
    fun replaceDocuments(): ObservableSubscribeProxy<BaseGatewayResponse<Any>> {
        return RxUtil.runOnMain(
            apiService.replaceDocuments(), this
        )
    }

}
