/*
 * Shows the renting tutorial overlay in three steps on top of `TutorialDialog`. It supplies the
 * layout binding, the three step views and the anchor settings for each step. It also tints each
 * step's mask for dark mode. The dark-mode observer is registered when the view attaches to the
 * window and removed when it detaches.
 */
package tutorial

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.goSmart.TutorialInstruction
import com.wellerix.goSmart.databinding.DialogTutorialS2gRentingBinding
import com.wellerix.goSmart.manager.DarkModeManager
import com.wellerix.goSmart.tutorial.view.step.TutorialStepBaseView
import com.wellerix.goSmart.tutorial.view.step.TutorialStepBaseView.AnchorParam
import com.selvotor.commonbase.util.extension.withAlpha

internal class RentingTutorialDialog(
    activity: Activity,
    anchorView1: View,
    anchorView2: View,
    anchorView3: View,
    steps: List<TutorialInstruction>,
) : TutorialDialog<DialogTutorialS2gRentingBinding>(activity, anchorView1, anchorView2, anchorView3, steps) {
    /**
     * A null value counts as light mode. Dark mode uses #555555 and light mode uses the black
     * color resource, both passed through `withAlpha(0.6f)`. All three steps get the same mask
     * color.
     */
    private val maskColorListener = Observer<Boolean> { isDark ->
        val colorMask = if (isDark == true) {
            Color.parseColor("#555555").withAlpha(0.6f)
        } else {
            getActivity().getColor(R.color.black).withAlpha(0.6f)
        }
        getBinding().step1.setMaskColor(colorMask)
        getBinding().step2.setMaskColor(colorMask)
        getBinding().step3.setMaskColor(colorMask)
    }

    fun registerDarkModeListener() {
        // Prefers the Activity as lifecycle owner and falls back to the owner of the root view's
        // view tree.
        val lifecycleOwner = (getActivity() as? LifecycleOwner) ?: getBinding().root.findViewTreeLifecycleOwner()
        if (lifecycleOwner != null) {
            DarkModeManager.Companion.getInstance().observeDarkMode(lifecycleOwner, maskColorListener)
        } else {
            // A forever observer stops only through `unregisterDarkModeListener`, which is why the
            // detach path calls it.
            DarkModeManager.Companion.getInstance().observeDarkModeForever(maskColorListener)
        }
    }

    /**
     * One listener instance is held in a field, so this removal works for both the lifecycle-bound
     * and the forever registration.
     */
    fun unregisterDarkModeListener() {
        DarkModeManager.Companion.getInstance().removeDarkModeObserver(maskColorListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerDarkModeListener()
    }

    override fun onDetachedFromWindow() {
        // The listener is removed before the base detach runs, so no further mask update reaches
        // the bindings during teardown.
        unregisterDarkModeListener()
        super.onDetachedFromWindow()
    }

    override fun getFirstStep(): TutorialStepBaseView {
        return getBinding().step1
    }

    override fun getSecondStep(): TutorialStepBaseView {
        return getBinding().step2
    }

    override fun getThirdStep(): TutorialStepBaseView {
        return getBinding().step3
    }

    /**
     * Step indices start at 0. Steps 0 and 1 share dp_28, step 2 uses dp_24, and every other index
     * gets `AnchorParam.default`.
     */
    override fun getStepConfig(step: Int): AnchorParam {
        return when (step) {
            0 -> AnchorParam(
                0,
                0,
                getActivity().resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_28),
                true,
            )

            1 -> AnchorParam(
                0,
                0,
                getActivity().resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_28),
                true,
            )

            2 -> AnchorParam(
                0,
                0,
                getActivity().resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_24),
                true,
            )

            else -> AnchorParam.default
        }
    }

    override fun createBinding(inflater: LayoutInflater): DialogTutorialS2gRentingBinding {
        return DialogTutorialS2gRentingBinding.inflate(inflater)
    }
}
