/*
 * Intro screen offering a login button and, unless the Login A/B variant is active, a skip link
 * that just closes it. System back is swallowed, so the screen closes only through skip or through
 * onResume once an account is logged in, such as after returning from LoginActivity.
 */
package com.wellerix.goSmart.login.loginnew.intro

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import com.wellerix.goSmart.databinding.ActivityLoginIntroBinding
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AbTestManager
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineText

class LoginIntroActivity : BindingActivity<ActivityLoginIntroBinding, Any>(), PageView {
    companion object {
        fun newIntent(context: Context?): Intent? {
            return context?.let{
                Intent(context, LoginIntroActivity::class.java)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityLoginIntroBinding {
        return ActivityLoginIntroBinding.inflate(inflater)
    }

    fun isNavigationEnabled(): Boolean {
        return true
    }
    override fun initViews() {
        setImmersiveStatusBar()
        // A color int of 0 has zero alpha, so the status bar is transparent over the immersive
        // layout.
        window.statusBarColor = 0

        binding.skip.run{
            // isInvisible hides the link but keeps its space, so the layout does not shift in the
            // Login variant, where skipping is not offered.
            isInvisible = AbTestManager.currentTestType() == AbTestManager.AbTestType.Login
            setUnderlineText()
            setThrottledClickListener{
                finish()
            }
        }

        binding.login.setThrottledClickListener{
            // LoginActivity opens on top without finishing this screen; closing happens in
            // onResume.
            LoginActivity.newIntent(this)?.let { startActivity(it) }
        }

        binding.title.text = AppConfig.registerPromotion
        // Registered with enabled set to true, the callback takes every back press while this
        // activity is active.
        onBackPressedDispatcher.addCallback(IgnoreBackCallback())
    }

    /**
     * Runs on first display and again on return from any activity started here, so a login
     * completed elsewhere closes this screen.
     */
    override fun onResume() {
        super.onResume()

        if(AccountManager.isLoggedIn()) { //已登入，在此頁立即收合
            finish()
        }
    }

    class IgnoreBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are ignored on this screen
        }
    }
}
