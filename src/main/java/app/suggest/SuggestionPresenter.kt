/*
 * Connects the map SDK's suggestion search to a SuggestionListener. Requests go out through
 * requestSuggestion or searchByUid, and results return on this presenter's listener callbacks,
 * which forward them to the view.
 */
package app.suggest

import app.rental.ui.HomeView
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.activity.LibApplication
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener
import com.jalvinor.map.IMap
import com.jalvinor.map.ISuggestionSearch
import com.jalvinor.map.SuggestionResult

class SuggestionPresenter(view: SuggestionListener) : BasePresenter<Any?>(view), LifecycleListener, ISuggestionSearch.IOnGetSuggestionResultListener {
    val map: IMap by lazy { createMap() }

    private fun createMap(): IMap {
        val application = LocationApplication.getInstance3()
        return application.createMapSdk(LibApplication.getInstance2())
    }

    /**
     * Set at construction, so it creates the lazy map then and registers this presenter as result
     * listener before any request.
     */
    val suggestionSearch: ISuggestionSearch = map.suggestionSearch.apply {
        setOnGetSuggestionResultListener(this@SuggestionPresenter)
    }

    /**
     * 获取联想词
     */
    override fun onGetSuggestionResult(list: MutableList<SuggestionResult?>?) {
        // A null list, or one that HomeView.isEmpty reports as empty, sends nothing to the view;
        // otherwise null entries are dropped.
        if (list != null) {
            if (!HomeView.isEmpty(list)) {
                (view as SuggestionListener?)?.onSuggestionsLoaded(list.filterNotNull())
            }
        }
    }

    override fun onGetUIdResult(iSuggestionInfo: SuggestionResult) {
        (view as SuggestionListener?)?.onSuggestionResult(iSuggestionInfo)
    }

    fun requestSuggestion(keyword: String?) {
        // A null keyword is sent as an empty string, and the other two arguments are always empty.
        suggestionSearch.requestSuggestion("", keyword ?: "", "")
    }

    fun searchByUid(uid: String) {
        suggestionSearch.searchByUid(uid)
    }
}
