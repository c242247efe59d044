/*
 * Shows a member's available points, the amount that expires first and a tabbed list with one page
 * per MemberPointType. The data arrives as a PointsAvailable serializable extra set by
 * createIntent, and initViews reads it once to fill the header. Tapping the points icon or title
 * opens a fixed page in CommonWebViewActivity. Tapping the expiry panel merges the alert messages
 * of three expiry periods into one dialog. Tab labels and pager pages are both indexed by
 * MemberPointType.values(), so the enum's order sets which label sits over which list.
 */
package com.wellerix.goSmart.landing.user.point

import adapter.BaseTabPagerAdapter
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.wellerix.goSmart.api.gateway.response.PointsAvailable
import com.wellerix.goSmart.databinding.ActivityMemberPointsBinding
import com.wellerix.goSmart.landing.user.point.list.MemberPointsListFragment
import com.wellerix.goSmart.view.EmptyFragment
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.rental.ui.StatusBarHelper

class MemberPointsActivity : BindingActivity<ActivityMemberPointsBinding, Any>(), PageView {
    companion object {
        private const val KEY_DATA_POINTS = "extra.key.user.wallet.points"

        /**
         * Returns null when context is null, so callers can chain ?.let { startActivity(it) }. A
         * null points value is still stored, and the screen then shows zero totals.
         */
        fun createIntent(context: Context?, points: PointsAvailable?): Intent? {
            context ?: return null
            return Intent(context, MemberPointsActivity::class.java).apply {
                putExtra(KEY_DATA_POINTS, points)
            }
        }
    }
    override fun inflateBinding(inflater: LayoutInflater) = ActivityMemberPointsBinding.inflate(inflater)

    /**
     * Lazy, so the adapter is built on first use in initViews, once the activity can act as its
     * FragmentActivity host.
     */
    val pagerAdapter: PointsPagerAdapter by lazy {
        PointsPagerAdapter(this)
    }

    override fun initViews() {
        StatusBarHelper.setup(this)

        binding.totalPointsIcon.setOnClickListener {
            CommonWebViewActivity.createIntent(
                context = this,
                title = " ",
                url = "https://static.points-app.example/member-point.html"
            )?.let { startActivity(it) }
        }

        binding.totalPointsTitle.setOnClickListener {
            CommonWebViewActivity.createIntent(
                context = this,
                title = " ",
                url = "https://static.points-app.example/member-point.html"
            )?.let { startActivity(it) }
        }

        // as? gives null when the extra is missing or of another type. Every read below is
        // null-safe, so missing data shows "0" and hides the expiry panel.
        val points = intent.getSerializableExtra(KEY_DATA_POINTS) as? PointsAvailable
        binding.totalPoints.text = points?.getAvailablePointsString() ?: "0"
        // Shown only when valid is above zero and an earliest expiry exists. For example, valid
        // 0F, or null points (which falls back to 0F), is not > 0F, so the panel is GONE.
        binding.expiredPointsPanel.visibility =
            if ((points?.valid ?: 0F) > 0F && points?.getFirstAvailableExpire() != null) View.VISIBLE else View.GONE
        binding.expiredDesc.text = points?.getFirstAvailableExpire()?.desc
        binding.expiredPoints.text = points?.getFirstAvailableExpire()?.getPointsString() ?: "0"
        binding.expiredPointsPanel.setOnClickListener {
            // Messages are appended in the order quarter, year, next year, with a newline only
            // before the second and later ones. For example, only the year and next-year messages
            // give "year\nnext".
            val message = StringBuilder().apply {
                points?.quarterExpire?.getAlertMessage()?.let { msg ->
                    if (length > 0) append("\n")
                    append(msg)
                }
                points?.yearExpire?.getAlertMessage()?.let { msg ->
                    if (length > 0) append("\n")
                    append(msg)
                }
                points?.nextYearExpire?.getAlertMessage()?.let { msg ->
                    if (length > 0) append("\n")
                    append(msg)
                }
            }

            // When all three messages are null the builder stays empty and the tap does nothing.
            if (message.isNotEmpty()) {
                AlertDialogBuilder2(this)
                    .createView()
                    .setTitle("點數效期")
                    .setMessage(message.toString())
                    .setGravity(Gravity.START)
                    .setCancelable(false)
                    .setPositiveButton("關閉", null)
                    .show()
            }
        }

        binding.run {
            listPager.adapter = pagerAdapter
            // Stops the pager from saving and restoring its own state, so pages are rebuilt by the
            // adapter rather than restored.
            listPager.isSaveEnabled = false
            // The label at index i is values()[i].title, the same type the adapter uses to build
            // the page at index i.
            TabLayoutMediator(listTab, listPager) { tab, position ->
                tab.text = MemberPointType.values()[position].title
            }.attach()
            // Selecting a tab moves the pager to that index. Unselecting clears the selected state
            // of a custom tab view and does nothing for tabs that have none.
            listTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabSelected(tab: TabLayout.Tab) {
                    setPagerItem(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.isSelected = false
                }
            })
        }
    }

    private fun setPagerItem(position: Int) {
        binding.listPager.currentItem = position
    }

    /**
     * The init block pre-fills the inherited fragments list with one fragment per type, in enum
     * order. createFragment then replaces the entry at its index with a fresh instance, so the
     * list holds the latest fragment for each position.
     */
    class PointsPagerAdapter(activity: FragmentActivity) : BaseTabPagerAdapter(activity) {
        init {
            for (type in MemberPointType.values()) {
                try {
                    fragments.add(MemberPointsListFragment(type))
                } catch (exp: IllegalAccessException) {
                    exp.printStackTrace()
                } catch (exp: InstantiationException) {
                    exp.printStackTrace()
                }
            }
        }

        override fun createFragment(position: Int): Fragment {
            try {
                return MemberPointsListFragment(MemberPointType.values()[position]).also {
                    fragments[position] = it
                }
            } catch (exp: IllegalAccessException) {
                exp.printStackTrace()
            } catch (exp: InstantiationException) {
                exp.printStackTrace()
            }

            // Reached only when building the list fragment throws one of the two caught
            // exceptions.
            return EmptyFragment()
        }

        /**
         * Tied to the enum size so the tab count, labels and pages stay aligned.
         */
        override fun getItemCount(): Int = MemberPointType.values().size
    }
}
