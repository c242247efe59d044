package app.replenishment.list

import app.loader.ItemListCallback
import com.wellerix.goSmart.api.gateway.response.ReplenishmentResponse
import com.selvotor.commonbase.mvp.BaseView

/** A replenishment list tab: the loaded bills arrive through ItemListCallback and are shown as a list. */
interface ReplenishmentView : BaseView, ItemListCallback {
    fun showList(list: ArrayList<ReplenishmentResponse>)

    @Suppress("UNCHECKED_CAST")
    override fun onItemsLoaded(list: ArrayList<*>) = showList(list as ArrayList<ReplenishmentResponse>)
}
