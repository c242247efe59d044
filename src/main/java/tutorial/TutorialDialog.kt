/*
 * Drives a three-step tutorial overlay whose subclasses supply the binding, the three step views
 * and the placement for each step. onViewCreated makes the window transparent and undimmed, pads
 * each step by the bottom system-bar inset, links the steps into a forward and back chain, binds
 * each instruction to its anchor and then shows the first step. Navigation only switches which
 * step is visible; moving past either end of the chain dismisses the dialog. The chat action opens
 * an assistant URL fetched from the gateway, but only when the tutorial settings enable the
 * chatbot.
 */
package tutorial

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.HowCanIHelpResponse
import com.wellerix.goSmart.api.gateway.response.goSmart.TutorialInstruction
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.tutorial.view.step.TutorialStepBaseView
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BaseBindingDialog
import app.tutorial.TutorialManager

internal abstract class TutorialDialog<VB : ViewBinding>(
    activity: Activity,
    val firstAnchor: View,
    val secondAnchor: View,
    val thirdAnchor: View,
    val steps: List<TutorialInstruction>,
) : BaseBindingDialog<VB>(activity) {

    abstract fun getFirstStep(): TutorialStepBaseView
    abstract fun getSecondStep(): TutorialStepBaseView
    abstract fun getThirdStep(): TutorialStepBaseView
    abstract fun getStepConfig(step: Int): TutorialStepBaseView.AnchorParam

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        setupWindow()

        // The bottom system-bar inset becomes bottom padding on each step view, and the insets are
        // returned unchanged; the root's own padding is set to zero just after.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).run {
                getFirstStep().setPadding(0, 0, 0, bottom)
                getSecondStep().setPadding(0, 0, 0, bottom)
                getThirdStep().setPadding(0, 0, 0, bottom)
            }
            insets
        }
        binding.root.setPadding(0, 0, 0, 0)
        // Not cancelable, so the dialog only closes through a step's close action or by leaving
        // either end of the chain.
        setCancelable(false)

        // setup action
        val size = steps.size
        // The first step has no back step and the third has no forward step, and showStep(null)
        // dismisses, so back on step 1 or forward on step 3 closes the dialog.
        getFirstStep().updateSteps(getSecondStep(), null, 0, size)
        getSecondStep().updateSteps(getThirdStep(), getFirstStep(), 1, size)
        getThirdStep().updateSteps(null, getSecondStep(), 2, size)

        // Only the first three instructions are bound, and any further ones are ignored; with
        // fewer than three, the remaining step views get no bindStep call.
        steps.forEachIndexed { index, instruction ->
            when (index) {
                0 -> getFirstStep().bindStep(
                    firstAnchor,
                    getStepConfig(index),
                    instruction,
                )

                1 -> getSecondStep().bindStep(
                    secondAnchor,
                    getStepConfig(index),
                    instruction,
                )

                2 -> getThirdStep().bindStep(
                    thirdAnchor,
                    getStepConfig(index),
                    instruction,
                )
            }
        }
        showStep(getFirstStep())
    }

    /**
     * A null step dismisses the dialog; otherwise only the step that matches by identity becomes
     * visible and the others are set to GONE.
     */
    private fun showStep(showStep: TutorialStepBaseView?) {
        showStep ?: run {
            dismiss()
            return
        }
        getFirstStep().visibility = if (showStep == getFirstStep()) View.VISIBLE else View.GONE
        getSecondStep().visibility = if (showStep == getSecondStep()) View.VISIBLE else View.GONE
        getThirdStep().visibility = if (showStep == getThirdStep()) View.VISIBLE else View.GONE
    }

    private fun TutorialStepBaseView.updateSteps(
        forwardStep: TutorialStepBaseView?,
        backStep: TutorialStepBaseView?,
        index: Int,
        listSize: Int,
    ) {
        updateProgress(index, listSize)
        setOnClickClose {
            dismiss()
        }

        setOnClickForward {
            showStep(forwardStep)
        }

        setOnClickBack {
            showStep(backStep)
        }

        setOnClickChat {
            launchAiAssistant()
        }
    }

    /**
     * Returns without action unless the tutorial settings report chatbotEnabled as true, and
     * missing settings count as disabled.
     */
    private fun launchAiAssistant() {
        val featureManager = TutorialManager.getTutorialSettingsLiveData().value

        val enabled = (featureManager?.mate?.chatbotEnabled == true)

        if (!enabled) return

        // The tracking label depends on the concrete dialog subclass; for any other subclass
        // tracking is skipped, but the help request still runs.
        val page = when (this) {
            is HomeTutorialDialog -> "首頁"
            is S2gMapTutorialDialog -> "共享地圖"
            is RentingTutorialDialog -> "共享用車中"
            else -> null
        }

        page?.let {
            LocationApplication.getInstance().trackEvent(
                SensorsEvent.CS_AIAssistant_Click,
                Bundle().apply { putString("cs_click_page", it) },
            )
        }
        // A new GatewayService is built on every chat click, and this one is not added to any task
        // list.
        GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .getHelpInfo().subscribe(
                { response ->
                    val gosmartUrl = response.data?.gosmartUrl
                    // A non-empty URL is opened; otherwise the toast shows the server message, or
                    // a fixed fallback text when there is none.
                    if (gosmartUrl != null && gosmartUrl.isNotEmpty()) {
                        val supportUrl = response.data?.gosmartUrl.orEmpty()
                        SystemIntentUtils.openUrl(activity, supportUrl)
                    } else {
                        val message = response.message ?: "智能客服網址不存在"
                        ToastUtils.showCenteredToast(activity, message)
                    }
                }, object : ApiErrorHandler() {
                    // Errors show the throwable's message in a toast, with the same fallback text
                    // when the message is null.
                    override fun otherDo(throwable: Throwable?) {
                        ToastUtils.showCenteredToast(activity, (throwable?.message ?: "智能客服網址不存在"))
                    }
                },
            )
    }
}
