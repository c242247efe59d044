/*
 * Shows a one-button dialog. A confirm tap runs an optional callback, records a flag in secure
 * preferences, closes the dialog and reports the click to analytics, in that order.
 */
package charging

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.wellerix.goSmart.databinding.DialogFirstChargingBinding
import com.selvotor.commonbase.util.binding.BaseBindingDialog
import com.selvotor.commonbase.util.storage.SecurePrefs
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ChargingDialog(activity: Activity) : BaseBindingDialog<DialogFirstChargingBinding>(activity) {

    private var onConfirmCallback: (() -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater): DialogFirstChargingBinding =
        DialogFirstChargingBinding.inflate(inflater)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        setDimAmount()
        navigationLightIcon()

        binding.confirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before the flag is written and before dismiss, so it sees the dialog
        // still showing and the flag not yet set.
        onConfirmCallback?.invoke()

        SecurePrefs.putBoolean(
            activity,
            "sp_charging_member",
            "shared.key.did.click.charging",
            true
        )

        dismiss()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setOnConfirmCallback(callback: (() -> Unit)?) {
        onConfirmCallback = callback
    }

}
