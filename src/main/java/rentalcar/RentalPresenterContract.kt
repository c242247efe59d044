package rentalcar

import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.AlongWayCarsResponse
import com.wellerix.goSmart.api.gateway.response.CarCategoryModel
import com.wellerix.goSmart.api.gateway.response.CarModelResponse
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView

/** The car model picker's presenter: member check, car categories and the car models of a station and period. */
interface RentalPresenterContract : LifecycleListener {
    fun checkMember(staffId: Int)
    fun loadCarCategories()
    fun loadCarModels(stationCode: String, timePeriodRequest: RentalTimePeriodRequest, clientType: String?)
}

/** The car model picker screen, as app.rental.RentalPresenter reports to it. */
interface CarModelPickerView : PageView {
    fun onMemberChecked(result: Boolean)
    fun showError(errorMsg: String?)
    fun onCategoriesLoaded(categories: ArrayList<CarCategoryModel>?)
    fun showCategoriesError(errorMsg: String?)
    fun onCarsLoaded(carResponse: ArrayList<CarModelResponse>, alongWayCars: ArrayList<AlongWayCarsResponse>)
    fun showCarModelsError(errorMsg: String?)
}
