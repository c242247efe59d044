/*
 * Presenter that fetches one main contract's details and one page of its orders from a
 * GatewaySubscribeService, then reports each outcome to a SubscribeContractView. The service is
 * built from the application's gateway API service and registered in apiTasks at construction.
 * Every result goes through view?., so nothing is delivered while the view is null. A non-success
 * response forwards the server message, or a fixed fallback text if that message is null. A thrown
 * error always uses the fallback text.
 */
package contract.subscribe

import com.wellerix.goSmart.api.gateway.GatewaySubscribeService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.SubscribeMainContractModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderSimpleModel
import com.wellerix.goSmart.api.gateway.response.charging.ListResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

/**
 * 功能 : 主約明細與主約訂單 List 的 Presenter
 */
class SubscribeContractPresenter(view: SubscribeContractView) : BasePresenter<SubscribeContractView>(view), SubscribeView {
  companion object {
    private fun createSubscribeService(): GatewaySubscribeService {
      val apiServiceImpl = LocationApplication.instance.gatewayApiServiceManager.apiService
      return GatewaySubscribeService(apiServiceImpl)
    }
  }


  /**
   * Declared lazy, but the init block reads it, so the service is actually created when the
   * presenter is constructed.
   */
  private val subscribeService: GatewaySubscribeService by lazy {
    createSubscribeService()
  }


  init {
    // 初始化相關的Task
    apiTasks.add(subscribeService)
  }


  /**
   * Loads a page of the contract's orders. The second argument is totalLimit times offset, so
   * totalLimit 20 with offset 2 sends 40 and 2 after the contract number. totalLimit is passed
   * back to the view with every outcome.
   */
  override fun showSubscribeError(mainContractNo: String, totalLimit: Int, offset: Int) {
    subscribeService
        .loadMainContractPage(mainContractNo, totalLimit * offset, offset)
        .subscribe(
            {
              it as BaseGatewayResponse<*>
              if (it.isSuccess) {
                // Null data or a null list reaches the view as an empty list.
                val data = (it.data as ListResponse<SubscribeOrderSimpleModel>?)
                view
                    ?.showList(data?.list ?: emptyList(), totalLimit)
              } else {
                view
                    ?.showStatus(it.message ?: "取得主約訂單列表發生錯誤", totalLimit)
              }
            },
            object : ApiErrorHandler() {
              override fun otherDo(throwable: Throwable) {
                view?.apply { showStatus("取得主約訂單列表發生錯誤", totalLimit) }
              }
            })
  }

  override fun showMainContract(mainContractNo: String) {
    subscribeService
        .loadMainContract(mainContractNo)
        .subscribe(
            {
              it as BaseGatewayResponse<*>
              if (it.isSuccess) {
                view
                    ?.showMainContract(it.data as SubscribeMainContractModel?)
              } else {
                view
                    ?.showMainContractError(it.message ?: "取得主約明細發生錯誤")
              }
            },
            object : ApiErrorHandler() {
              override fun otherDo(throwable: Throwable) {
                view?.apply { showMainContractError("取得主約明細發生錯誤") }
              }
            })
  }

}
