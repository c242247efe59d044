package com.wellerix.goSmart.api.gateway

import app.gateway.AuditApi
import com.wellerix.goSmart.api.gateway.request.CardRecognitionRequest
import com.wellerix.goSmart.api.gateway.request.CheckAutoReviewRequest
import com.wellerix.goSmart.api.gateway.request.InvoiceSettingRequest
import com.wellerix.goSmart.api.gateway.request.ReviewDocumentsRequest
import com.wellerix.goSmart.api.gateway.request.UpdateUserInfoRequest
import com.wellerix.goSmart.api.gateway.response.BenefitRentalType
import com.wellerix.goSmart.landing.user.point.MemberPointType
import com.uber.autodispose.ObservableSubscribeProxy
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl

/**
 * Every call hands its observable and this service to RxUtil.runOnMain and returns the resulting
 * proxy for the caller to subscribe to.
 */
class GatewayAuditService(apiServiceImpl: ApiServiceImpl) : ApiServiceBase<AuditApi>(apiServiceImpl) {

    fun checkFiles(fileIds: ArrayList<String>, removeBackground: Boolean, enhance: Boolean, idFile: String?): ObservableSubscribeProxy<ImageQualityCheckResponse> {
        return RxUtil.runOnMain(
            apiService.checkFiles(fileIds, removeBackground, enhance, idFile), this
        )
    }

    /**
     * Both keys default to null and are passed through unchanged, so callers supply whichever one
     * they have.
     */
    fun queryByIdOrCode(id: Int? = null, code: String? = null): ObservableSubscribeProxy<QRCodeResultInfo> {
        return RxUtil.runOnMain(
            apiService.queryByIdOrCode(id, code), this
        )
    }

    fun queryAuditList(): ObservableSubscribeProxy<QueryAuditListResponse> {
        return RxUtil.runOnMain(
            apiService.queryAuditList(), this
        )
    }

    fun latestResult(): ObservableSubscribeProxy<AuditResultResponse> {
        return RxUtil.runOnMain(
            apiService.latestResult(), this
        )
    }

    fun queryAuditStatus() =
        RxUtil.runOnMain(
            apiService.queryAuditStatus(), this
        )

    // Get Audit Summary

    fun queryAuditSummary(): ObservableSubscribeProxy<AuditSummaryResponse> =
        RxUtil.runOnMain(
            apiService.queryAuditSummary(), this
        )




// Get Audit Progress

    fun queryAuditProgress(): ObservableSubscribeProxy<ProgressResponse> {
        return RxUtil.runOnMain(
            apiService.queryAuditProgress(), this
        )
    }



    // Card recognition for the given audit
    fun recognizeCard(auditId: Int, autoSave: Boolean, returnAllLicense: Boolean): ObservableSubscribeProxy<CardRecognitionResponse> {
        // auditId is passed on its own, while the two flags are packed into a
        // CardRecognitionRequest body.
        return RxUtil.runOnMain(
            apiService.recognizeCard(auditId, CardRecognitionRequest(autoSave, returnAllLicense)), this
        )
    }

    fun checkAutoReview(checkDmvLicense: Boolean, checkIdentityAuth: Boolean, updateUserInfo: UpdateUserInfoRequest): ObservableSubscribeProxy<AutoReviewResponse> {
        return RxUtil.runOnMain(
            apiService.checkAutoReview(CheckAutoReviewRequest(checkDmvLicense = checkDmvLicense, checkIdentityAuth = checkIdentityAuth, updateUserInfo = updateUserInfo)), this
        )
    }

    fun updateUserInfo(updateUserInfo: UpdateUserInfoRequest): ObservableSubscribeProxy<CompleteSuccessfulResponse> {
        return RxUtil.runOnMain(
            apiService.updateUserInfo(updateUserInfo), this
        )
    }

    fun queryPendingAudit(): ObservableSubscribeProxy<PendingAuditResponse> {
        return RxUtil.runOnMain(
            apiService.queryPendingAudit(), this
        )
    }

    fun queryMemberPoints(
        orderType: MemberPointType,
        current: Int,
        pageSize: Int,
        startTime: Long? = null,
        endTime: Long? = null,
    ): ObservableSubscribeProxy<MemberPointListResponse> {
        // The enum is sent as its serverValue. Null start or end times are passed through as null.
        return RxUtil.runOnMain(
            apiService.queryMemberPoints(orderType.serverValue, current, pageSize, startTime, endTime), this
        )
    }

    fun queryBenefitRental(type: BenefitRentalType): ObservableSubscribeProxy<List<RentalBenefitResponse>> {
        // A single type is wrapped in a one-element list, for example listOf(type.serverValue).
        return RxUtil.runOnMain(
            apiService.queryBenefitRental(listOf(type.serverValue)), this
        )
    }

    /**
     * The response is typed Void, so callers get completion or an error but no data.
     */
    fun updateInvoiceSetting(
        invoiceSettingRequest: InvoiceSettingRequest
    ): ObservableSubscribeProxy<Void> {
        return RxUtil.runOnMain(
            apiService.updateInvoiceSetting(invoiceSettingRequest), this
        )
    }

    fun reviewDocuments(
        requestBody: ReviewDocumentsRequest,
    ): ObservableSubscribeProxy<ReviewDocumentsResponse> {
        return RxUtil.runOnMain(
            apiService.reviewDocuments(requestBody), this
        )
    }

    fun queryAuditHistory(): ObservableSubscribeProxy<RentalHistoryResponse> {
        return RxUtil.runOnMain(
            apiService.queryAuditHistory(), this
        )
    }

    fun queryAuditDetail(): ObservableSubscribeProxy<AuditResultDetailsInfo> {
        return RxUtil.runOnMain(
            apiService.queryAuditDetail(), this
        )
    }

    /**
     * The sub-channel is always the fixed value "WELLERIX". Callers cannot choose another.
     */
    fun queryAuditByChannel(): ObservableSubscribeProxy<AuditListInfo> {
        return RxUtil.runOnMain(
            apiService.queryAuditByChannel(
                subChannel = "WELLERIX",
            ), this
        )
    }

    fun queryAuditConfig(): ObservableSubscribeProxy<AuditConfig> {
        return RxUtil.runOnMain(
            apiService.queryAuditConfig(), this
        )
    }

    fun queryAuditRecords(): ObservableSubscribeProxy<List<AuditListRecord>> {
        return RxUtil.runOnMain(
            apiService.queryAuditRecords(), this
        )

    }

    /**
     * The transaction event number is sent as the coupon parameter.
     */
    fun queryByTransactionEventNo(
        transactionEventNo: String,
    ): ObservableSubscribeProxy<RentalResult> {
        return RxUtil.runOnMain(
            apiService.queryByTransactionEventNo(
                coupon = transactionEventNo,
            ), this
        )
    }

    fun queryBySequenceType(
        currentPage: Int,
        sequenceType: String,
    ): ObservableSubscribeProxy<OrderSequenceHistoryResponse> {
        // The page number is sent as text, so 3 becomes "3".
        return RxUtil.runOnMain(
            apiService.queryBySequenceType(
                currentPage = currentPage.toString(),
                sequenceType = sequenceType,
            ), this
        )
    }

}
