/*
 * Shows a one-button dialog whose confirm tap stores a flag, closes the dialog and reports the
 * click; unlike ChargingDialog, it offers no callback.
 */
package charging

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.wellerix.goSmart.databinding.DialogFirstMarkerBinding
import com.selvotor.commonbase.util.binding.BaseBindingDialog
import com.selvotor.commonbase.util.storage.SecurePrefs
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MarkerChargingDialog(activity: Activity) :
    BaseBindingDialog<DialogFirstMarkerBinding>(activity) {

    override fun inflateBinding(inflater: LayoutInflater): DialogFirstMarkerBinding =
        DialogFirstMarkerBinding.inflate(inflater)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        setDimAmount()
        navigationLightIcon()

        binding.confirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // Uses the same preference file as ChargingDialog but a separate key, so the two
        // confirmations are recorded independently.
        SecurePrefs.putBoolean(
            activity,
            "sp_charging_member",
            "shared.key.did.click.charging.marker",
            true
        )

        dismiss()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
