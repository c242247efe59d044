/*
 * Shows the signed-in user's personal notifications in a paged, pull-to-refresh list, or a login
 * prompt when signed out. Login state from AccountManager drives loading: signing in with an empty
 * list fetches the first page, and signing out clears the list. Pages are requested through the
 * presenter, and its answers arrive in showNotifications or onLoadFailed. Both stop the spinners
 * and call updateViews, which picks the list, empty or login panel. Tapping a row logs an
 * analytics event, marks the item read locally and through the presenter, then opens the detail
 * screen.
 */
package com.wellerix.goSmart.notification.fragment.personal

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.Notification
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.FragmentNotificationPersonalBinding
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.UnreadNotificationManager
import com.wellerix.goSmart.notification.detail.NotificationDetailActivity
import com.selvotor.commonbase.activity.LibApplication
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import notification.NotificationPresenter
import com.wellerix.goSmart.notification.fragment.personal.PersonalNotificationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModule

class NotificationPersonalFragment : BindingFragment<FragmentNotificationPersonalBinding, PersonalNotificationPresenter>(), PersonalNotificationView {

    /**
     * Its dataList is the one list every method here reads and mutates; it is first built when
     * onViewCreated attaches it to the recycler.
     */
    val adapter by lazy { createAdapter() }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentNotificationPersonalBinding {
        return FragmentNotificationPersonalBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the login observer below can call loadPage, which sends nothing while
        // presenter is null.
        presenter = NotificationPresenter(this)
        binding.loginButton.setOnClickListener {
            LoginActivity.createIntent(context)?.let { intent -> startActivity(intent) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A pull clears the list and requests from the start, since loadPage then sends a null id.
        binding.swipe.setOnRefreshListener(::reload)
        binding.recycler.adapter = adapter

        // A null login value is treated as signed out.
        AccountManager.loggedInLiveData.observe(viewLifecycleOwner) { onLoginStateChanged(it == true) }
    }

    /**
     * Pages are appended, not replaced, so callers that want a fresh list must clear dataList
     * first, as reload does.
     */
    override fun showNotifications(notifications: ArrayList<Notification>) {
        adapter.dataList.addAll(notifications)
        binding.swipe.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
        // A page shorter than the requested 10 is taken as the last one. With 7 items load-more
        // turns off; with 10, the next scroll asks for the page after the last held id.
        adapter.loadMoreModule.isEnableLoadMore = notifications.size >= 10
        adapter.notifyDataSetChanged()
        updateViews()
    }

    /**
     * An id not in the list changes nothing, but the list is still redrawn.
     */
    override fun markAsRead(msgType: String?, messageId: Int) {
        val notification = adapter.dataList.find { it.id == messageId }
        notification?.hasRead = 1
        adapter.notifyDataSetChanged()
        // The computed count is passed on, but onUnreadChanged ignores it and has the manager
        // refresh instead.
        onUnreadChanged(adapter.dataList.count { !it.isAlreadyRead })
    }

    override fun onLoadFailed(code: Int) {
        binding.swipe.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
        // Load-more stays off after a failure, so only a pull-to-refresh requests again.
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.notifyDataSetChanged()
        updateViews()
    }

    fun markNotificationRead(notification: Notification) {
        if (notification.isAlreadyRead.not()) {
            // A null id returns here before the local flag is set, so such an item stays unread on
            // screen.
            presenter?.markNotificationRead(notification.id ?: return)
            // Marked read locally at once, without waiting for the presenter's reply.
            notification.hasRead = 1
            adapter.notifyDataSetChanged()
        }
    }

    fun updateViews() {
        if (AccountManager.isLoggedIn) {
            binding.swipe.visibility = View.VISIBLE
            binding.login.visibility = View.GONE
            // When signed in, the empty panel shows only when no notifications are held.
            binding.empty.visibility = if (adapter.dataList.isNotEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.swipe.visibility = View.GONE
            binding.empty.visibility = View.GONE
            binding.login.visibility = View.VISIBLE
        }
    }

    override fun onUnreadChanged(count: Int) {
        UnreadNotificationManager.refreshUnreadCount()
    }

    fun openNotification(notification: Notification) {
        LocationApplication.getInstance().trackSensorsEventWithBundle(SensorsEvent.AppPush_Click, Bundle().apply {
            putString("msg_title", notification.subject)
            putString("msg_type", notification.sendType)
            putString("message_content", notification.content)
            putString("apppush_click_point", "通知中心")
        })
        markNotificationRead(notification)
        NotificationDetailActivity.createIntent(context, notification)?.also { startActivity(it) }
    }

    /**
     * Load-more starts disabled and is enabled only once showNotifications receives a full page.
     */
    private fun createAdapter() = NotificationAdapter(ArrayList(), ::openNotification).apply {
        loadMoreModule.loadMoreView = SimpleLoadMoreView()
        loadMoreModule.setOnLoadMoreListener(::loadPage)
        loadMoreModule.isEnableLoadMore = false
    }

    private fun onLoginStateChanged(isLoggedIn: Boolean) {
        // Signing in while items are already held keeps them and requests nothing.
        if (isLoggedIn && adapter.dataList.isEmpty()) {
            loadPage()
        } else if (isLoggedIn.not()) {
            adapter.dataList.clear()
            adapter.notifyDataSetChanged()
        }
        updateViews()
    }

    fun reload() {
        // The clear is not announced to the adapter here; the view updates when showNotifications
        // or onLoadFailed calls notifyDataSetChanged.
        adapter.dataList.clear()
        loadPage()
    }

    /**
     * The last held notification's id is sent, or null when the list is empty, so an empty list
     * requests from the start.
     */
    private fun loadPage() {
        presenter?.getPersonalNotifications(adapter.dataList.lastOrNull()?.id, 10)
    }

    /**
     * The same dataList is handed to BaseQuickAdapter as its data, so the fragment's changes to it
     * are what the rows show.
     */
    class NotificationAdapter(val dataList: ArrayList<Notification>, val onClicked: (Notification) -> Unit) : BaseQuickAdapter<Notification, BaseViewHolder>(R.layout.vh_notification_list, dataList), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: Notification) {
            // The read flag drives the selected state of the panel and title, letting state-based
            // styling tell read rows apart.
            val isAlreadyRead = item.isAlreadyRead
            holder.getViewOrNull<ConstraintLayout>(R.id.panel)?.apply {
                isSelected = isAlreadyRead
                setOnClickListener {
                    onClicked(item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            holder.getViewOrNull<AppCompatTextView>(R.id.title)?.apply {
                isSelected = isAlreadyRead
                text = item.subject
            }
            // Content is hidden when null or empty, and the creation date is shown in the given
            // pattern via formatDateTaipei.
            holder.setText(R.id.content, item.content)
                    .setGone(R.id.content, item.content?.isNotEmpty() != true)
                    .setText(R.id.time, item.creDate?.formatDateTaipei("yyyy/MM/dd HH:mm"))
                    .setText(R.id.tag, item.sendType)
            // Tints the tag background with the send type's color, falling back to the plain drawable.
            holder.getViewOrNull<AppCompatTextView>(R.id.tag)?.apply {
                val colorString = item.sendTypeColorString
                if (colorString != null) {
                    try {
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse, which lands in the catch and leaves the tag with the untinted
                        // background.
                        val color = Color.parseColor(colorString)
                        AppCompatResources.getDrawable(LibApplication.getInstance(), R.drawable.bg_notification_list_tag)?.let {
                            // The drawable is wrapped before tinting, so the tint goes through
                            // DrawableCompat and applies on older platform versions too.
                            setBackground(DrawableCompat.wrap(it).also { wrapped ->
                                DrawableCompat.setTint(wrapped, color)
                            })
                        } ?: setBackgroundResource(R.drawable.bg_notification_list_tag)
                    } catch (e: Exception) {
                        setBackgroundResource(R.drawable.bg_notification_list_tag)
                        e.printStackTrace()
                    }
                } else {
                    setBackgroundResource(R.drawable.bg_notification_list_tag)
                }
            }
        }
    }

}
