package rentaldemand

import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView

/** The rental demand form's presenter: sends the demand. */
interface RentalDemandPresenterContract : LifecycleListener {
    fun submitRentalDemand(
        stationCode: String,
        startDate: Long,
        endDate: Long,
        accName: String,
        phone: String,
        email: String,
        pid: String,
        note: String?
    )
}

/** The rental demand form, as its presenter reports to it. */
interface RentalDemandView : PageView {
    fun showSubmitError(message: String?)
    fun showCompleteDialog()
}
