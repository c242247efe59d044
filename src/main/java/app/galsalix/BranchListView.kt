/*
 * Screen callbacks for the branch list: a loading indicator, the branches loaded with the server's
 * message, and the selectable areas.
 */
package app.galsalix

import com.selvotor.commonbase.mvp.BaseView
import com.wellerix.goSmart.api.gateway.response.AreaCityResponse
import com.wellerix.goSmart.api.gateway.response.GalsaLix

/** The branch list (AllBranchFragment) as GalsaLixPresenter fills it. */
interface BranchListView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun onBranchesLoaded(stations: List<GalsaLix>, message: String?)
    fun onAreasLoaded(area: List<AreaCityResponse>)
}
