/*
 * Shows a bottom sheet with fixed return-car checklist text, bolds its key phrases, and can also
 * show an error message passed in through the fragment arguments. Callers first register dismiss
 * and confirm callbacks and then call showWithErrorMessage. That method puts the message into the
 * arguments before showing, so onContentViewCreated can read it back under the same key. The close
 * and back buttons run the dismiss callback and the done button runs the confirm callback, and
 * each then closes the dialog.
 */
package com.wellerix.goSmart.s2g.returncar.step.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.databinding.BottomSheetS2gReturnStepCheckErrorBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.setBoldText
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class S2gReturnStepCheckErrorBottomSheetDialog :
    CPBottomSheetDialog<BottomSheetS2gReturnStepCheckErrorBinding>() {

    /**
     * Set by setDismissAction and run by both the close and back buttons; when null, those buttons
     * only close the dialog.
     */
    private var dismissAction: (() -> Unit)? = null
    /**
     * Set by setConfirmAction and run only by the done button before the dialog closes.
     */
    private var confirmAction: (() -> Unit)? = null

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleText("請再次檢查車輛設備")

        contentBinding().text.text = "請依序完成下列步驟，確保順利還車：\n" +
            "1.完成下方待檢查項目\n" +
            "2.開啟手機藍芽\n" +
            "3.請在車輛周邊2公尺內\n" +
            "4.點選「確認完成」"

        // Emphasise the key phrases of the instructions
        contentBinding().text.setBoldText("待檢查項目")
        contentBinding().text.setBoldText("開啟手機藍芽")
        contentBinding().text.setBoldText("車輛周邊2公尺內")
        contentBinding().text.setBoldText("「確認完成」")

        // Assigned only when a message is present; a missing or null entry leaves the error view
        // with whatever text its layout gives it.
        arguments?.getString("extra.key.error.message")
            ?.let { message ->
                contentBinding().error.text = message
            }

        // Close belongs to the frame binding, while back and done belong to the content binding.
        frameBinding().close.setThrottledClickListener { onCloseClick(this) }
        contentBinding().back.setThrottledClickListener { onBackClick(this) }
        contentBinding().done.setThrottledClickListener { onDoneClick(this) }
    }

    override fun createContentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): BottomSheetS2gReturnStepCheckErrorBinding {
        return BottomSheetS2gReturnStepCheckErrorBinding.inflate(inflater, container, false)
    }

    fun setDismissAction(action: (() -> Unit)?) {
        this.dismissAction = action
    }

    fun setConfirmAction(action: (() -> Unit)?) {
        this.confirmAction = action
    }

    /**
     * Reuses any existing arguments Bundle so other entries survive, and writes the message before
     * showDialog so onContentViewCreated finds it.
     */
    fun showWithErrorMessage(message: String?, fragmentManager: FragmentManager) {
        arguments = (arguments ?: Bundle()).apply {
            putString("extra.key.error.message", message)
        }
        showDialog(fragmentManager)
    }

    companion object {

        /**
         * The callback runs before dismissDialog; back behaves the same way.
         */
        private fun onCloseClick(dialog: S2gReturnStepCheckErrorBottomSheetDialog) {
            dialog.dismissAction?.invoke()
            dialog.dismissDialog()
        }

        private fun onBackClick(dialog: S2gReturnStepCheckErrorBottomSheetDialog) {
            dialog.dismissAction?.invoke()
            dialog.dismissDialog()
        }

        private fun onDoneClick(dialog: S2gReturnStepCheckErrorBottomSheetDialog) {
            dialog.confirmAction?.invoke()
            dialog.dismissDialog()
        }
    }
}
