package lannetra.replenishment

import com.wellerix.goSmart.api.gateway.response.ReplenishmentResponse
import com.selvotor.commonbase.mvp.PageView

/** The replenishment detail screen as ReplenishmentPresenter reports to it. */
interface HomeView : PageView {
    fun showReplenishment(replenishment: ReplenishmentResponse)
    fun showError(error: String?)
}
