/*
 * Bottom sheet that confirms a successful car pickup and offers a tips link and a confirm button.
 * showWithCallbacks stores both actions and then shows the sheet. Each button runs its action, if
 * one is set, and then dismisses the sheet.
 */
package com.wellerix.goSmart.view.dialog.s2g

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.databinding.BottomSheetS2gPickupCarSuccessBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll

class S2gPickupCarSuccessDialog : CPBottomSheetDialog<BottomSheetS2gPickupCarSuccessBinding>() {
    private var tipsCallback: (() -> Unit)? = null
    private var confirmCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The user has to press one of the two buttons, because back presses and outside taps do
        // not close the sheet.
        isCancelable = false
        setTitle("取車成功")

        binding.tips.setUnderlineAll()
        binding.tips.setThrottledClickListener {
            // The callback runs before the sheet is dismissed. If the callback is null, the tap
            // only closes the sheet.
            tipsCallback?.invoke()
            dismiss()
        }
        binding.go.setThrottledClickListener {
            confirmCallback?.invoke()
            dismiss()
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): BottomSheetS2gPickupCarSuccessBinding =
        BottomSheetS2gPickupCarSuccessBinding.inflate(inflater, container, false)

    fun showWithCallbacks(
        manager: FragmentManager,
        onClickTips: () -> Unit,
        onClickConfirm: () -> Unit
    ) {
        // The callbacks are stored in fields before showing, and the click listeners read those
        // fields at tap time.
        tipsCallback = onClickTips
        confirmCallback = onClickConfirm
        super.show(manager)
    }
}
