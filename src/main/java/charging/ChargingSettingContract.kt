package charging

import com.wellerix.goSmart.api.gateway.response.charging.ChargingSettingResponse
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.mvp.PageView

/** The charger scan screen's presenter: looks up the charger setting for a scanned or typed gun code. */
interface ChargingSettingContract : LifecycleListener {
    fun submitSetting(displayId: String, isProgrammingMode: Boolean)
}

/** The charger scan screen, as its presenter reports to it. */
interface DeleteAccountContract : PageView {
    fun finishWithSetting(response: ChargingSettingResponse?, isFillTheGunCode: Boolean)
    fun showFillTheGunCodeView()
    fun reportCameraPermissionDenied()
    fun showNoChargerDialog(message: String?, isFillTheGunCode: Boolean)
}
