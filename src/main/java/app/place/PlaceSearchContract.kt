package app.place

import com.selvotor.commonbase.mvp.LifecycleListener

/** What the charging map's search screen asks of PlaceSearchPresenter: Google places for a keyword. */
interface PlaceSearchContract : LifecycleListener {
    fun searchPlaces(keyword: String?)
}
