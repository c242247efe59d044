package app.presenter

import com.wellerix.goSmart.api.gateway.response.ReturnAblesResponse

/** The return-area map, as PlateSearchPresenter reports the car's returnable areas to it. */
interface MapViewCallback {
    fun onReturnAblesLoaded(response: ReturnAblesResponse?)
    fun onReturnAreaFailed(message: String?)
}
