package listpage

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.model.banner.NewsResponse
import com.wellerix.goSmart.notification.fragment.news.NewsNotificationView
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import list.page.ListPageView

/**
 * The news list, read by item offset. A page comes back through showItems with the offset it was
 * asked for; a failed read ends the list through showCount.
 */
class ListPagePresenter(rootView: ListPageView) : BasePresenter<ListPageView>(rootView), NewsNotificationView {

    private val gatewayService by lazy {
        GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    init {
        apiTasks.add(gatewayService)
    }

    override fun getNewsNotifications(count: Int, pageSize: Int) {
        gatewayService.getNewsList(count, pageSize).subscribe({ response ->
            if (response.isSuccess) {
                view?.showItems(response.data?.newsList ?: ArrayList<Any>(), count)
            } else {
                view?.showCount(count, 0)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view?.showCount(count, 0)
            }
        })
    }
}
