package taxiorder

import com.wellerix.goSmart.api.weltavan.response.EstimatedFareTaxiResponse
import com.selvotor.commonbase.mvp.PageView

/** The taxi order screen (WeltaVanOrderActivity), as TaxiOrderPresenter reports the fare estimate to it. */
interface TaxiOrderView : PageView {
    fun onRemarkChanged(remark: String?)
    fun showEstimatedFare(estimatedFareTaxiResponse: EstimatedFareTaxiResponse)
}
