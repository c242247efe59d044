/*
 * Shows the "plug in the charging gun" step: a Lottie animation, a status text and a cancel
 * button. When the view is created, onViewCreated wires the cancel button to a callback supplied
 * from outside. It then passes the order from ChargingSessionManager to onOrderLoaded, which
 * starts the connecting animation.
 */
package com.wellerix.goSmart.charging.prepare.step2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.charging4.ChargingSessionManager
import com.wellerix.goSmart.api.gateway.response.charging.CurrentOrderResponse
import com.wellerix.goSmart.databinding.FragmentChargingInputGunBinding
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.setThrottledClickListener

/**
 * 插上充電槍並等待連線
 */
class ChargingInputGunFragment : BindingFragment<FragmentChargingInputGunBinding, Any>(), PageView {

    /**
     * Read when the button is clicked, not when the listener is wired, so setting it after
     * onViewCreated still takes effect. While it is null, tapping cancel does nothing.
     */
    private var onCancelClick: (() -> Unit)? = null

    /**
     * 設定取消按鈕的點擊事件
     */
    fun setOnCancelClick(listener: (() -> Unit)?) {
        onCancelClick = listener
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): FragmentChargingInputGunBinding {
        return FragmentChargingInputGunBinding.inflate(inflater, parent, false)
    }

    fun startChargingAnimation() {
        // Stops any animation that is running before the asset is swapped, so the new one starts
        // from its beginning.
        if (binding.image.isAnimating) {
            binding.image.cancelAnimation()
        }
        binding.image.setAnimation("lottie/ani_plug_on_car_gs.json")
        binding.image.playAnimation()

        // Cancel is hidden once connecting starts, and nothing in this class shows it again.
        binding.cancelButton.isVisible = false

        binding.text.text = "充電槍連線中...請勿關閉APP"
    }

    /**
     * The order is not read, so every call, including one with null, restarts the same animation.
     */
    fun onOrderLoaded(order: CurrentOrderResponse?) {
        // 無論充電槍連接前後順序如何 都顯示插上充電槍的動畫
        startChargingAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setThrottledClickListener { onCancelClick?.invoke() }
        onOrderLoaded(ChargingSessionManager.getCurrentOrder())
    }

}
