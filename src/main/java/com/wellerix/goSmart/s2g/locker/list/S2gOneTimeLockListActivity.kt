/*
 * Lists one-time unlock entries and opens an unlock screen for the entry that is tapped. initViews
 * sets the subtitle, attaches the adapter and creates the GatewayPresenter, then calls
 * refreshList, which shows a loading state and asks the presenter to load. The presenter answers
 * through onLocksLoaded or onLoadError, and each of them hides the loading state. Tapping a card
 * passes that locker to OneTimeUnlockActivity.
 */
package com.wellerix.goSmart.s2g.locker.list

import adapter.BaseListAdapter
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.api.gateway.response.S2gOneTimeLockerModel
import com.wellerix.goSmart.databinding.ActivityOneTimeLockListBinding
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.s2g.locker.OneTimeUnlockActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import gateway2.GatewayContract
import gateway2.GatewayPresenter
import gateway2.GatewayView

class S2gOneTimeLockListActivity : BindingActivity<ActivityOneTimeLockListBinding, GatewayContract>(), GatewayView {
    private val adapter by lazy { createAdapter(this) }

    override fun inflateBinding(inflater: LayoutInflater) = ActivityOneTimeLockListBinding.inflate(inflater)

    override fun initViews() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.common_f6)
        // The configured value is divided by 60 before display. For example, 1800 is shown as 30.
        binding.navigation.subtitle = "還車${ParkingLotManager.instance.getOneTimeLockerConfig() / 60}分鐘內可使用一次開鎖取回遺失物。（如車輛已被承租，將不提供開鎖服務，請與客服聯繫）"
        binding.recycler.adapter = adapter
        // Must be assigned before refreshList. Otherwise presenter?.loadData does nothing, and the
        // loading state is never hidden.
        presenter = GatewayPresenter(this)
        refreshList()
    }

    override fun onLocksLoaded(time: Long, locks: ArrayList<S2gOneTimeLockerModel>?) {
        hideLoading()
        // Replaces the adapter's own list in place. A null result empties the list, which hides
        // the recycler and shows the empty view.
        adapter.data.clear()
        adapter.data.addAll(locks ?: arrayListOf())
        adapter.notifyDataSetChanged()
        binding.recycler.isVisible = adapter.data.isNotEmpty()
        binding.empty.isVisible = adapter.data.isEmpty()
    }

    override fun onLoadError(error: String?) {
        hideLoading()
        // A null error message falls back to a fixed default text.
        showErrorDialog(null, error ?: "取得一次開解鎖列表失敗，請稍後再試")
    }

    private fun refreshList() {
        showLoading()
        presenter?.loadData()
    }

    companion object {
        /**
         * Starts with an empty list, which onLocksLoaded fills after each load.
         */
        private fun createAdapter(activity: S2gOneTimeLockListActivity) = LockListAdapter(arrayListOf()) {
            openUnlock(activity, it)
        }

        private fun openUnlock(activity: S2gOneTimeLockListActivity, locker: S2gOneTimeLockerModel) {
            val intent = OneTimeUnlockActivity.createForLocker(activity, locker)
            intent?.let { activity.startActivity(it) }
        }

        fun createIntent(context: Context?): Intent? {
            if (context == null) return null
            return Intent(context, S2gOneTimeLockListActivity::class.java)
        }
    }

    private class LockListAdapter(
        data: ArrayList<S2gOneTimeLockerModel>,
        private val onClicked: (S2gOneTimeLockerModel) -> Unit,
    ) : BaseListAdapter<S2gOneTimeLockerModel>(com.wellerix.goSmart.R.layout.item_one_time_lock_order, data) {
        override fun convert(helper: BaseViewHolder, item: S2gOneTimeLockerModel) {
            // Each field that is null is shown as " - ". Times are formatted as yyyy/MM/dd HH:mm.
            helper.setText(com.wellerix.goSmart.R.id.return_location, item.returnParkingLotName ?: " - ")
                .setText(com.wellerix.goSmart.R.id.return_time, item.rentEnd?.formatDateTaipei("yyyy/MM/dd HH:mm") ?: " - ")
                .setText(com.wellerix.goSmart.R.id.plate_no, item.plateNo ?: " - ")
                .setText(com.wellerix.goSmart.R.id.unlock_time, item.expireTime?.formatDateTaipei("yyyy/MM/dd HH:mm") ?: " - ")

            // If the layout has no card view, the row gets no click listener. Otherwise the
            // listener is set again on each bind, so it always holds the item currently bound.
            helper.getViewOrNull<CardView>(com.wellerix.goSmart.R.id.card)
                ?.setOnClickListener {
                    onClicked.invoke(item)
                }
        }
    }
}
