/*
 * Wraps the SignatureGateway calls for the member's signature: each method forwards to the
 * gateway, and the stream goes through RxUtil.runOnMain with this service. Enum arguments are sent
 * by their serverValue.
 */
package com.wellerix.goSmart.api.gateway

import com.wellerix.goSmart.api.gateway.request.AgreeSignatureTermRequest
import com.wellerix.goSmart.api.gateway.request.GetSignatureActionType
import com.wellerix.goSmart.api.gateway.request.GetSignatureRequest
import com.wellerix.goSmart.api.gateway.request.GetSignatureType
import com.wellerix.goSmart.api.gateway.request.SaveSignatureRequest
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl
import app.gateway.SignatureGateway

class GatewaySignatureService(
     apiServiceImpl: ApiServiceImpl
) : ApiServiceBase<SignatureGateway>(apiServiceImpl) {

    fun agreeSignatureTerm() =
        RxUtil.runOnMain(apiService.agreeSignatureTerm(AgreeSignatureTermRequest()), this)

    fun getSignatureStatus() =
        RxUtil.runOnMain(apiService.getSignatureStatus(), this)

    /**
     * The request takes action, bioToken and type in that order, which differs from the parameter
     * order.
     */
    fun getSignature(bioToken: String, action: GetSignatureActionType, type: GetSignatureType) =
        RxUtil.runOnMain(
            apiService.getEncryptedSignature(GetSignatureRequest(action.serverValue, bioToken, type.serverValue)),
            this
        )

    fun deleteSignature() =
        RxUtil.runOnMain(apiService.deleteSignature(), this)

    /**
     * bioToken, url and version fill SaveSignatureRequest in parameter order.
     */
    fun saveSignature(bioToken: String, url: String, version: Int) =
        RxUtil.runOnMain(apiService.saveSignature(SaveSignatureRequest(bioToken, url, version)), this)
}
