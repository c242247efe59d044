/*
 * Lets the user type a place query and pick a station from the matches, returning the chosen
 * StationModel to the caller as the activity result. Each edit of the search bar goes through
 * scheduleSearch, which posts a delayed message to SearchHandler; that handler calls
 * requestSuggestions, the presenter answers through onPlaceSearchSuccess or onPlaceSearchFailed,
 * and showResults refills adapterItems for StationSearchAdapter. The recent-station panel and the
 * list swap depending on keyboard visibility and whether the search text is empty. A tapped row is
 * stored through RecentStationStore before the activity finishes.
 */
package com.wellerix.goSmart.charging.ngs.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import app.charging4.RecentStationStore
import app.place.PlaceSearchContract
import app.place.PlaceSearchPresenter
import app.place.PlaceSearchView
import app.rental.ui.StatusBarHelper

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.StationBusinessType
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.api.gateway.response.charging.StationSearchType
import com.wellerix.goSmart.api.google.response.PlaceResponse
import com.wellerix.goSmart.charging.search.view.SearchBar
import com.wellerix.goSmart.databinding.ActivityNgsChargingMapSearchBinding
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NGSChargingMapSearchActivity : BindingActivity<ActivityNgsChargingMapSearchBinding, PlaceSearchContract>(), PlaceSearchView {

    /**
     * Built on first access. A row tap first records the station as recent, then sets RESULT_OK
     * with the station under EXTRA_STATION, and only then finishes, so the caller sees the result.
     */
    private val adapter by lazy {
        StationSearchAdapter(adapterItems).apply {
            setItemClickListener {
                RecentStationStore.addRecent(it)
                setResult(RESULT_OK, Intent().apply { putExtra(EXTRA_STATION, it) })
                finish()
            }
        }
    }

    /**
     * Runs on the main looper, so handleMessage may touch views and adapter data directly.
     */
    private val handler by lazy { SearchHandler(this, Looper.getMainLooper()) }

    /**
     * The rows the adapter shows. Every path here clears and refills this list, then calls
     * notifyDataSetChanged.
     */
    private val adapterItems = ArrayList<StationModel>()
    private val recentStations = ArrayList<StationModel>()
    private val searchResults = ArrayList<StationModel>()

    companion object {
        const val EXTRA_STATION = "extra.key.station"

        // Message id for the debounced place search
        private const val MSG_SEARCH = 33445567

        // Returns null when no context is given, so callers must handle a null intent.
        fun createIntent(context: Context?): Intent? {
            return context?.let { Intent(it, NGSChargingMapSearchActivity::class.java) }
        }
    }

    override fun initViews() {
        window.statusBarColor = Color.WHITE
        StatusBarHelper.setup(this)
        presenter = PlaceSearchPresenter(this)

        binding.run {
            searchBar.setViewType(SearchBar.ViewType.NGSCharging)
            recyclerView.adapter = adapter
            clearRecent.setUnderlineAll()
            // After clearing the store, the panel is reshown, which reloads the now-empty recent
            // list into the adapter.
            clearRecent.setThrottledClickListener {
                RecentStationStore.clearRecent()
                setRecentPanelVisible(true)
            }

            searchBar.setOnTextChange {
                scheduleSearch(it)
            }

            back.setOnClickListener {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Focus is requested after layout through post so the search bar can take input once
            // it is attached.
            searchBar.post {
                searchBar.requestInputFocus()
            }
        }

        setRecentPanelVisible(true)
    }

    /**
     * Showing the panel also replaces the rows with the stored recent stations and drops the
     * highlight keyword. Hiding it only changes visibility and leaves the rows as they are.
     */
    private fun setRecentPanelVisible(visible : Boolean) {
        if (visible) {
            binding.recentPanel.visibility = View.VISIBLE
            adapterItems.clear()
            adapterItems.addAll(RecentStationStore.getRecentStations())
            adapter.setKeyword(null)
            adapter.notifyDataSetChanged()
        } else {
            binding.recentPanel.visibility = View.GONE
        }
    }

    /**
     * Debounces input. Each non-empty keyword cancels the pending search and posts a new one 500
     * ms ahead, so typing "ab" then "abc" within that window sends only "abc". An empty keyword
     * clears the rows at once without cancelling a pending message. The handler treats a non-empty
     * keyword in such a message as a live search.
     */
    private fun scheduleSearch(keyword : String) {
        if (keyword.isEmpty()) {
            adapterItems.clear()
            adapter.notifyDataSetChanged()
        } else {
            cancelScheduledSearch()
            val msg = Message.obtain()
            msg.what = MSG_SEARCH
            msg.obj = keyword
            handler.sendMessageDelayed(msg, 500)
        }
    }

    private fun cancelScheduledSearch() {
        handler.removeMessages(MSG_SEARCH)
    }

    /**
     * Pending search messages are removed so SearchHandler, which holds the activity, does not act
     * on it after destruction.
     */
    override fun onDestroy() {
        cancelScheduledSearch()
        super.onDestroy()
    }

    private fun requestSuggestions(keyword: String) {
        // Keywords shorter than two characters never reach the presenter, so no results arrive for
        // them.
        if (keyword.length >= 2) {
            presenter?.searchPlaces(keyword)
        }
    }

    private fun showResults(keyword: String?, list: ArrayList<StationModel>) {
        // Drops a response whose keyword no longer matches the search bar text. A slow answer for
        // "ab" that arrives after the user typed "abc" is ignored.
        if (keyword == null || keyword != binding.searchBar.text?.toString()) {
            return
        }
        adapterItems.clear()
        searchResults.clear()
        // Caps results at five. A list of 7 keeps items 0 to 4, and a list of 3 is kept whole.
        searchResults.addAll(if (list.size >= 5) list.subList(0, 5) else list)
        adapterItems.addAll(recentStations)
        adapterItems.addAll(searchResults)
        adapter.setKeyword(keyword)
        adapter.notifyDataSetChanged()
    }

    /**
     * Typing mode hides the recent panel. Rows stay when text is present; otherwise the list is
     * emptied until results arrive.
     */
    override fun onKeyboardShown() {
        setRecentPanelVisible(false)
        if (binding.searchBar.text?.isNotEmpty() == true) {
            return
        }
        adapterItems.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * With text still present the results stay on screen. Otherwise the recent panel and its rows
     * come back.
     */
    override fun onKeyboardHidden() {
        binding.searchBar.clearFocus()
        if (binding.searchBar.text?.isNotEmpty() == true) {
            return
        }
        setRecentPanelVisible(true)
    }

    /**
     * A response with no results list is passed on as an empty list, so showResults still clears
     * the old rows when the keyword matches.
     */
    override fun onPlaceSearchSuccess(keyword: String?, response: PlaceResponse?) {
        val places = response?.results
        if (places != null) {
            showResults(keyword, ArrayList(places.map { p ->
                StationModel(p)
            }))
        } else {
            showResults(keyword, ArrayList<StationModel>())
        }
    }

    /**
     * The first argument is used as the keyword, so a failure for the current text empties the
     * result rows.
     */
    override fun onPlaceSearchFailed(imei: String?, msg: String?) {
        showResults(imei, ArrayList())
    }

    private class SearchHandler(private val activity: NGSChargingMapSearchActivity, looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only MSG_SEARCH is handled. A payload that is missing, not a String, or empty clears
            // the rows instead of searching.
            if (msg.what == MSG_SEARCH) {
                val keyword = msg.obj as? String
                if (!keyword.isNullOrEmpty()) {
                    activity.requestSuggestions(keyword)
                } else {
                    activity.adapterItems.clear()
                    activity.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * All rows use the single TYPE_STATION layout. The keyword set through setKeyword is
     * highlighted in every bound name and address until it is set again.
     */
    class StationSearchAdapter(data : ArrayList<StationModel>) : BaseMultiItemQuickAdapter<StationModel, BaseViewHolder>(data) {

        init {
            addItemType(TYPE_STATION, R.layout.item_ngs_charing_search_station)
        }

        private var keyword : String? = null

        private var itemClickListener : ((station : StationModel) -> Unit)? = null

        fun setKeyword(keyword: String?) {
            this.keyword = keyword
        }

        fun setItemClickListener(listener : ((station : StationModel) -> Unit)?) {
            this.itemClickListener = listener
        }

        /**
         * The text is set first, and highlightKeyword then reads it back from the view to add
         * colour spans.
         */
        private fun bindText(text : AppCompatTextView, textStr: String?) {
            text.text = textStr
            highlightKeyword(
                text,
                keyword,
                ContextCompat.getColor(text.context, com.selvotor.commonbase.R.color.blue_1a)
            )
        }

        private fun bindStation(helper: BaseViewHolder, item: StationModel) {
            bindText(helper.getView(R.id.station_name), item.stationName)
            bindText(helper.getView(R.id.station_address), item.address)
            // Recent rows take their icon from businessType: YES and Unknown show the YES search
            // icon, and GoogleSearch shows the RECENT icon. Other rows use their own searchType
            // icon.
            if (item.isFromRecent) {
                when (item.businessType) {
                    StationBusinessType.YES, StationBusinessType.Unknown -> {
                        helper.setImageResource(R.id.search_icon,  StationSearchType.YES.ngsIcon)
                    }
                    StationBusinessType.GoogleSearch -> {
                        helper.setImageResource(R.id.search_icon,  StationSearchType.RECENT.ngsIcon)
                    }
                }
            } else {
                helper.setImageResource(R.id.search_icon, item.searchType.ngsIcon)
            }

            // The listener is attached on every bind, so a recycled row always reports the item it
            // currently shows.
            helper.getView<LinearLayoutCompat>(R.id.root_view).setOnClickListener {
                itemClickListener?.invoke(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        override fun convert(helper: BaseViewHolder, item: StationModel) {
            bindStation(helper, item)
        }

        /**
         * Works on a SpannableString or other Spannable already held by the view. Otherwise it
         * wraps a SpannedString or the plain text in a new SpannableString so spans can be set.
         */
        private fun highlightKeyword(textView: TextView, keyword: String?, highlightColor: Int) {
            (textView.text as? SpannableString ?: (textView.text as? Spannable ?: (textView.text
                    as? SpannedString)?.let { SpannableString(it) }
                ?: SpannableString(textView.text.toString())))?.apply {
                if (keyword == null) return@apply
                var startIndex: Int
                var endIndex = 0
                // Colours each case-insensitive match, searching from the end of the previous one.
                // For "Main St Main" and "main", spans go on 0..4 and 8..12; the next search from
                // 12 returns -1, which sets endIndex to -1 and ends the loop.
                while (endIndex >= 0) {
                    startIndex = toString().indexOf(keyword, endIndex, ignoreCase = true)
                    endIndex = startIndex + keyword.length
                    if (startIndex >= 0) {
                        setSpan(ForegroundColorSpan(highlightColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        endIndex = -1
                    }
                }
                // The spanned text is set back on the view so the colours appear.
                textView.text = this
            }
        }

        companion object {
            private const val TYPE_STATION = 1001
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityNgsChargingMapSearchBinding {
        return ActivityNgsChargingMapSearchBinding.inflate(inflater)
    }
}
