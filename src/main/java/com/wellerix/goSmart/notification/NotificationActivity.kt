package com.wellerix.goSmart.notification

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.binding.BindingActivity
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.ActivityNotificationBinding
import com.wellerix.goSmart.notification.fragment.news.NotificationNewsFragment
import com.wellerix.goSmart.notification.fragment.personal.NotificationPersonalFragment

/**
 * The notifications screen: a personal tab (the member's inbox, with "read all") and a news tab,
 * in a pager under two tab views.
 */
class NotificationActivity : BindingActivity<ActivityNotificationBinding, Any>() {

    private val personalFragment = NotificationPersonalFragment()
    private val newsFragment = NotificationNewsFragment()

    override fun inflateBinding(inflater: LayoutInflater): ActivityNotificationBinding =
        ActivityNotificationBinding.inflate(inflater)

    override fun initViews() {
        binding.back.setOnClickListener { finish() }
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment = if (position == 0) personalFragment else newsFragment
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.personal.isSelected = position == 0
                binding.news.isSelected = position == 1
            }
        })
        binding.personal.setOnClickListener { binding.pager.currentItem = 0 }
        binding.news.setOnClickListener { binding.pager.currentItem = 1 }
        binding.readAll.setOnClickListener { readAll() }
        binding.pager.currentItem = intent.getIntExtra(EXTRA_KEY_TAB, 0)
    }

    /** Marks every personal message read on the server, then reloads the inbox. */
    private fun readAll() {
        GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .readAllNotifications()
            .subscribe({ val fragment = currentPersonalFragment(); fragment.reload(); fragment.onUnreadChanged(0) }, object : ApiErrorHandler() {
                override fun otherDo(throwable: Throwable?) {}
            })
    }

    /** The personal fragment the pager actually shows, including one restored after recreation. */
    private fun currentPersonalFragment(): NotificationPersonalFragment =
        supportFragmentManager.findFragmentByTag("f0") as? NotificationPersonalFragment ?: personalFragment

    companion object {
        private const val EXTRA_KEY_TAB = "extra.key.tab"

        /** A null context yields null, so callers check before starting the activity. */
        fun createIntent(context: Context?): Intent? {
            if (context == null) return null
            return Intent(context, NotificationActivity::class.java)
        }
    }
}
