package app.campaign

import com.wellerix.goSmart.api.gateway.response.charging.ListResponse
import com.wellerix.goSmart.model.banner.CampaignCategoryType
import com.wellerix.goSmart.model.banner.CampaignModel
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** Loads one page of campaigns (all categories when the type is null) for the news list. */
interface CampaignListContract : LifecycleListener {
    fun loadCampaigns(type: CampaignCategoryType?, requestId: Int, page: Int)
}

/** The campaign list screen: each result carries the request id (the page number) it answers. */
interface CampaignView : BaseView {
    fun onCampaignsLoaded(pageNo: Int, resp: ListResponse<CampaignModel>?)
    fun onLoadFailed(pageNo: Int, err: String?)
}
