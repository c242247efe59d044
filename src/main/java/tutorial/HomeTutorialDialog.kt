/*
 * Binds the home tutorial layout to the three-step tutorial dialog. It hands the base class the
 * layout's three step views and a builder for the binding, plus placement settings for each step.
 * Steps 0 and 1 share a start margin of dp_24, a bottom margin of dp_8 and padding of dp_20, and
 * differ only in the top flag. Step 2 has no margins and padding of dp_16.
 */
package tutorial

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.wellerix.goSmart.api.gateway.response.goSmart.TutorialInstruction
import com.wellerix.goSmart.databinding.DialogTutorialHomeBinding
import com.wellerix.goSmart.tutorial.view.step.TutorialStepBaseView
import com.selvotor.commonbase.R

/**
 * The base class pairs anchorView1 with step index 0, anchorView2 with 1 and anchorView3 with 2.
 */
internal class HomeTutorialDialog(
    activity: Activity,
    anchorView1: View,
    anchorView2: View,
    anchorView3: View,
    steps: List<TutorialInstruction>
) :
    TutorialDialog<DialogTutorialHomeBinding>(activity, anchorView1, anchorView2, anchorView3, steps) {
    /**
     * Each getter returns the same binding view on every call, which the base dialog relies on
     * when it compares steps by identity to decide visibility.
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
    ): DialogTutorialHomeBinding {
        return DialogTutorialHomeBinding.inflate(inflater)
    }

    /**
     * The step index is 0-based and matches the position in the steps list;
     * getDimensionPixelOffset converts each dimen to whole pixels.
     */
    override fun getStepConfig(step: Int): TutorialStepBaseView.AnchorParam {
        return when (step) {
            0 -> {
                TutorialStepBaseView.AnchorParam(
                    marginStart = activity.resources.getDimensionPixelOffset(R.dimen.dp_24),
                    marginBottom = activity.resources.getDimensionPixelOffset(R.dimen.dp_8),
                    paddingHorizontal = activity.resources.getDimensionPixelOffset(R.dimen.dp_20),
                    top = true,
                )
            }

            // Identical to step 0 except that top is false.
            1 -> {
                TutorialStepBaseView.AnchorParam(
                    marginStart = activity.resources.getDimensionPixelOffset(R.dimen.dp_24),
                    marginBottom = activity.resources.getDimensionPixelOffset(R.dimen.dp_8),
                    paddingHorizontal = activity.resources.getDimensionPixelOffset(R.dimen.dp_20),
                    top = false,
                )
            }

            2 -> {
                TutorialStepBaseView.AnchorParam(
                    marginStart = 0,
                    marginBottom = 0,
                    paddingHorizontal = activity.resources.getDimensionPixelOffset(R.dimen.dp_16),
                    top = true,
                )
            }

            else -> TutorialStepBaseView.AnchorParam.default
        }
    }
}
