/*
 * Binds the shared-map tutorial layout to the three-step tutorial dialog. It returns the layout's
 * three step views and a binding builder, plus placement settings for each step. All three steps
 * use zero margins. Step 0 uses padding of dp_17 with top false, step 1 uses dp_17 with top true,
 * and step 2 uses dp_25 with top true.
 */
package tutorial

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.wellerix.goSmart.api.gateway.response.goSmart.TutorialInstruction
import com.wellerix.goSmart.databinding.DialogTutorialS2gMapBinding
import com.wellerix.goSmart.tutorial.view.step.TutorialStepBaseView
import com.selvotor.commonbase.R

internal class S2gMapTutorialDialog(
    activity: Activity,
    anchorView1: View,
    anchorView2: View,
    anchorView3: View,
    steps: List<TutorialInstruction>
) :
    TutorialDialog<DialogTutorialS2gMapBinding>(activity, anchorView1, anchorView2, anchorView3, steps) {
    /**
     * The base dialog compares these views by identity, so each getter must keep returning the
     * same binding view.
     */
    override fun getFirstStep(): TutorialStepBaseView {
        return binding.step1
    }

    override fun getSecondStep(): TutorialStepBaseView {
        return binding.step2
    }

    override fun getThirdStep(): TutorialStepBaseView {
        return binding.step3
    }

    override fun createBinding(
        inflater: LayoutInflater
    ): DialogTutorialS2gMapBinding {
        return DialogTutorialS2gMapBinding.inflate(inflater)
    }

    /**
     * Indices outside 0..2 fall back to AnchorParam.default, but the base dialog only asks for
     * indices 0 to 2.
     */
    override fun getStepConfig(step: Int): TutorialStepBaseView.AnchorParam {
        return when (step) {
            0 -> {
                TutorialStepBaseView.AnchorParam(
                    marginStart = 0,
                    marginBottom = 0,
                    paddingHorizontal = activity.resources.getDimensionPixelOffset(R.dimen.dp_17),
                    top = false,
                )
            }

            // Same padding as step 0; only the top flag changes, to true.
            1 -> {
                TutorialStepBaseView.AnchorParam(
                    marginStart = 0,
                    marginBottom = 0,
                    paddingHorizontal = activity.resources.getDimensionPixelOffset(R.dimen.dp_17),
                    top = true,
                )
            }

            // Wider padding than the first two steps; the margins stay at zero.
            2 -> {
                TutorialStepBaseView.AnchorParam(
                    marginStart = 0,
                    marginBottom = 0,
                    paddingHorizontal = activity.resources.getDimensionPixelOffset(R.dimen.dp_25),
                    top = true,
                )
            }

            else -> TutorialStepBaseView.AnchorParam.default
        }
    }
}
