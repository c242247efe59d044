/*
 * Checks whether strong biometrics can be used and builds the prompt and prompt info that
 * BiometricPrompt.authenticate takes. Results from the prompt go to a private callback. It shows a
 * toast for some error codes and then calls the caller's failure or success lambda.
 */
package app.rental.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.util.BiometricStatus
import com.selvotor.commonbase.util.ToastHelper

object BiometricHelper {

    fun getBiometricStatus(context: Context): BiometricStatus {
        val biometricManager = BiometricManager.from(context)
        // Only BIOMETRIC_STRONG is checked. The text half of each pair is thrown away, and any
        // code not listed maps to CanNotUse.
        val (status, _) = when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS ->
                Pair(BiometricStatus.CanUse, "可以使用")
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                Pair(BiometricStatus.CanNotUse, "目前無法使用")
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                Pair(BiometricStatus.CanUseButNotEnroll, "沒有設置生物辨識")
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                Pair(BiometricStatus.NoHardware, "當前裝置不支援生物辨識功能")
            else -> Pair(BiometricStatus.CanNotUse, "")
        }
        return status
    }

    fun createBiometricPrompt(
        activity: AppCompatActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        processFailure: () -> Unit,
    ): BiometricPrompt {
        // The main executor runs the callbacks on the UI thread, so the lambdas may touch views.
        return BiometricPrompt(activity,
            ContextCompat.getMainExecutor(activity),
            BiometricAuthCallback(activity, processFailure, processSuccess))
    }

    fun buildPromptInfo(): BiometricPrompt.PromptInfo {
        // The library requires a negative button text when device credentials are not allowed, and
        // build() fails without it.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(AWTApplication.getResourceString(R.string.biometric_prompt_title))
            .setDescription(AWTApplication.getResourceString(R.string.biometric_prompt_description))
            .setNegativeButtonText("取消")
            .build()
    }

    private class BiometricAuthCallback(
        private val activity: AppCompatActivity,
        private val processFailure: () -> Unit,
        private val processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
    ) : BiometricPrompt.AuthenticationCallback() {

        /**
         * Every error code ends in processFailure. Only canceled, lockout and negative-button
         * errors also show a toast, and canceled and negative-button share the same text.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            when (errorCode) {
                BiometricPrompt.ERROR_CANCELED ->
                    ToastHelper.showLongBackgroundToast(activity, "使用者取消生物辨識驗證作業流程")
                BiometricPrompt.ERROR_LOCKOUT ->
                    ToastHelper.showLongBackgroundToast(activity, "嘗試次數過多，請稍後再試。")
                BiometricPrompt.ERROR_NEGATIVE_BUTTON ->
                    ToastHelper.showLongBackgroundToast(activity, "使用者取消生物辨識驗證作業流程")
            }
            processFailure()
        }

        /**
         * A biometric that is read but not recognised lands here without calling processFailure,
         * and the prompt stays open for another try.
         */
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            processSuccess(result)
        }
    }
}
