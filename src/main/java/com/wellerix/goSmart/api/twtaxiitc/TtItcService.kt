/*
 * Service that sends an InsertTransaction body through the inherited TransactionApi call and
 * returns the stream wrapped by RxUtil.runOnMain.
 */
package com.wellerix.goSmart.api.twtaxiitc

import com.wellerix.goSmart.api.twtaxiitc.request.InsertTransaction
import com.uber.autodispose.ObservableSubscribeProxy
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl

import api.TransactionApi

class TtItcService constructor(apiServiceImpl: ApiServiceImpl): ApiServiceBase<TransactionApi>(apiServiceImpl) {
    fun insertTransaction(body: InsertTransaction): ObservableSubscribeProxy<*> {
        // Passes this service along with the call into runOnMain and returns the resulting
        // ObservableSubscribeProxy with no element type.
        return RxUtil.runOnMain(apiService.insertTransaction(body), this)
    }
}
