package com.wellerix.goSmart.api.gateway

import app.gateway.DesignatedDriverApi
import com.wellerix.goSmart.api.gateway.request.CancelTaskRequestBody
import com.wellerix.goSmart.api.gateway.request.CreateTaskRequestBody
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl

/**
 * Each method forwards to DesignatedDriverApi through RxUtil.runOnMain with this service.
 */
class GatewayDDService(apiServiceImpl: ApiServiceImpl) : ApiServiceBase<DesignatedDriverApi>(apiServiceImpl) {
    fun cancelTask(taskNo: String) = RxUtil.runOnMain(apiService.cancelTask(CancelTaskRequestBody(taskNo)), this)

    //代叫新增
    fun createTask(body: CreateTaskRequestBody) = RxUtil.runOnMain(apiService.createTask(body), this)

    fun getTasks() = RxUtil.runOnMain(apiService.markErrorMessageChecked(), this)

    fun getTask(taskId: Int) = RxUtil.runOnMain(apiService.getTaskDetail(taskId), this)

    fun getTaskCount() = RxUtil.runOnMain(apiService.getTaskInfo(), this)

    /**
     * searchTaskHistory takes page first, then status. A null status is passed through unchanged.
     */
    fun updateTask(status: Int?,
                   page: Int) = RxUtil.runOnMain(apiService.searchTaskHistory(page, status), this)
}
