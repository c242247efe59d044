package app.place

import com.wellerix.goSmart.api.google.response.PlaceResponse
import com.selvotor.commonbase.mvp.BaseView

/** The charging map's search screen, as PlaceSearchPresenter reports a keyword's places or failure. */
interface PlaceSearchView : BaseView {
    fun onPlaceSearchSuccess(keyword: String?, response: PlaceResponse?)
    fun onPlaceSearchFailed(keyword: String?, msg: String?)
}
