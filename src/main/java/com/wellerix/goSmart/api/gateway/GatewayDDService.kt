/*
 * Forwards designated-driver task calls to DesignatedDriverApi: create, cancel, fetch one, count,
 * history search and marking error messages checked. Each call goes through RxUtil.runOnMain with
 * this service, and no state is kept.
 */
package com.wellerix.goSmart.api.gateway

import app.gateway.DesignatedDriverApi
import com.wellerix.goSmart.api.gateway.request.CancelTaskRequestBody
import com.wellerix.goSmart.api.gateway.request.CreateTaskRequestBody
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl

class GatewayDDService(apiServiceImpl: ApiServiceImpl) : ApiServiceBase<DesignatedDriverApi>(apiServiceImpl) {
    /**
     * A task is cancelled by its string task number, while getTask looks tasks up by Int id.
     */
    fun cancelTask(taskNo: String) = RxUtil.runOnMain(apiService.cancelTask(CancelTaskRequestBody(taskNo)), this)

    //代叫新增
    fun createTask(body: CreateTaskRequestBody) = RxUtil.runOnMain(apiService.createTask(body), this)

    fun markErrorMessageChecked() = RxUtil.runOnMain(apiService.markErrorMessageChecked(), this)

    fun getTask(taskId: Int) = RxUtil.runOnMain(apiService.getTaskDetail(taskId), this)

    fun getTaskCount() = RxUtil.runOnMain(apiService.getTaskInfo(), this)

    /**
     * The API takes pageSize first, then taskId. A null taskId is passed through unchanged.
     */
    fun searchTaskHistory(taskId: Int?,
                          pageSize: Int) = RxUtil.runOnMain(apiService.searchTaskHistory(pageSize, taskId), this)
}
