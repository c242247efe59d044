/*
 * Shows an about screen with three buttons; each opens an external web page and then reports the
 * tap to Sensors analytics.
 */
package com.wellerix.goSmart.landing.user.about

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.wellerix.goSmart.databinding.ActivityAboutUsBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.SystemIntentUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AboutUsActivity : BindingActivity<ActivityAboutUsBinding, Any>(), PageView {
  override fun inflateBinding(inflater: LayoutInflater): ActivityAboutUsBinding {
    return ActivityAboutUsBinding.inflate(inflater)
  }

  override fun initViews() {
    // Passes the common_f8 color from the commonbase resources, not from the app's own R.
    setStatusBarTextBlack(ContextCompat.getColor(this, R.color.common_f8))
    binding.official.setOnClickListener { openWebsite(this, it) }
    binding.line.setOnClickListener { openLinePage(this, it) }
    binding.facebook.setOnClickListener { openFacebookPage(this, it) }
  }

  companion object {
    /**
     * Returns null for a null context instead of building an intent.
     */
    fun createIntent(context: Context?): Intent? {
      if (context == null) {
        return null
      }
      return Intent(context, AboutUsActivity::class.java)
    }

    /**
     * These companion helpers receive the activity and the tapped view explicitly. Each one opens
     * its URL first and then passes the same view to trackViewOnClick, so analytics records the
     * button that was tapped.
     */
    private fun openFacebookPage(activity: AboutUsActivity, view: View) {
      SystemIntentUtils.openUrl(activity, "https://www.facebook.com/examplepage/")
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openWebsite(activity: AboutUsActivity, view: View) {
      SystemIntentUtils.openUrl(activity, "https://www.rental.example")
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openLinePage(activity: AboutUsActivity, view: View) {
      SystemIntentUtils.openUrl(activity, "https://maac.io/example")
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
  }
}
