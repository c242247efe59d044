package app.verification

import com.selvotor.commonbase.mvp.PageView

/** The register terms screen: after the terms it asks for the SMS code and moves on to verify it. */
interface RegisterTermView : PageView {

    fun navigateToVerify()

    fun onSendCodeFailed(message: String?)
}
