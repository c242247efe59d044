/*
 * Shows an error screen for a phone number that cannot be used, with a button that dials the
 * service number. createIntent stores the country code without its plus sign and the phone without
 * dashes. initViews reads them back, defaulting to empty, and formats the phone again for display.
 * A null context yields a null intent.
 */
package com.wellerix.goSmart.login.loginnew.error

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.ActivityLoginAccountErrorBinding
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatWithDashes
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.stripDashes
import com.selvotor.commonbase.util.extension.stripPlusSign

class LoginAccountErrorActivity : BindingActivity<ActivityLoginAccountErrorBinding, Any>(), PageView {
    companion object {
        fun createIntent(context: Context?,countryCode:String,phone:String): Intent? {
            return context?.let{
                Intent(context, LoginAccountErrorActivity::class.java).apply{
                    putExtra("extra.key.country.code",countryCode.stripPlusSign())
                    putExtra("extra.key.main.cell",phone.stripDashes())
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityLoginAccountErrorBinding {
        return ActivityLoginAccountErrorBinding.inflate(inflater)
    }

    override fun initViews() {
        setStatusBarColor(ContextCompat.getColor(this,com.selvotor.commonbase.R.color.common_f6))

        // Missing extras become empty strings, and these choose the subtitle branch below.
        val countryCode = intent.getStringExtra("extra.key.country.code") ?: ""
        val mainCell = intent.getStringExtra("extra.key.main.cell") ?: ""
        // With no phone number, the generic text is used; with a phone but no country code, only
        // the dashed number is shown. For example, createIntent with "+886" stores "886", and here
        // "+886" followed by the dashed number is shown.
        binding.navigation.subtitle =
            if (mainCell.isEmpty()) {
                "親愛的用戶，目前暫時無法使用，可能原因如下："
            } else if (countryCode.isEmpty()) {
                "親愛的用戶，您輸入的手機 ${mainCell.formatWithDashes()}\n目前暫時無法使用，可能原因如下："
            } else {
                "親愛的用戶，您輸入的手機 +$countryCode ${mainCell.formatWithDashes()}\n目前暫時無法使用，可能原因如下："
            }

        binding.call.setThrottledClickListener {
            // Opens the dialer with the service number from the string resources.
            SystemIntentUtils.dialPhone(this,getString(R.string.service_tel_no))
        }
    }

}
