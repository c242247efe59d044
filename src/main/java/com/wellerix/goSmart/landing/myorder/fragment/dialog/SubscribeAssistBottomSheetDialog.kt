/*
 * Offers a help sheet with three options. One opens an external URL through the system, and the
 * other two open fixed pages in the app's web view activity. Each option closes the sheet after it
 * tries to open its target.
 */
package com.wellerix.goSmart.landing.myorder.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellerix.goSmart.databinding.BottomSheetSubscribeAssistBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class SubscribeAssistBottomSheetDialog : CPBottomSheetDialog<BottomSheetSubscribeAssistBinding>() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleText("需要協助嗎？")

        binding.line.setThrottledClickListener { openLineAccount() }
        binding.station.setThrottledClickListener { openStationPage() }
        binding.faq.setThrottledClickListener { openFaqPage() }
    }

    private fun openLineAccount() {
        // How the URL is opened is left to SystemIntentUtils; the sheet is dismissed whatever
        // happens.
        SystemIntentUtils.openUrl(context, "https://page.line.me/exampleaccount?openQrModal=true")
        dismiss()
    }

    private fun openStationPage() {
        // createIntent can return null, and the context is null once the sheet is detached; in
        // either case no page opens, but the sheet still closes.
        CommonWebViewActivity.createIntent(
            context,
            null,
            "https://www.company.example/location"
        )?.let {
            context?.startActivity(it)
        }
        dismiss()
    }

    private fun openFaqPage() {
        // Same flow as openStationPage, with a different fixed address.
        CommonWebViewActivity.createIntent(
            context,
            null,
            "https://www.company.example/information/faq/category/2"
        )?.let {
            context?.startActivity(it)
        }
        dismiss()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): BottomSheetSubscribeAssistBinding
            = BottomSheetSubscribeAssistBinding.inflate(inflater, container, false)

}
