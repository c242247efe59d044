/*
 * Runs a station search screen. Typing in the search bar is debounced through SearchHandler, which
 * asks the presenter for station results and, for keywords of two or more characters, for place
 * autocomplete results. The two answers arrive through separate PlaceSearchView callbacks. Each
 * callback rebuilds displayItems from both cached halves, businessStations first and then
 * nearbyResults, and drops any answer whose keyword no longer matches the bar's text. An empty bar
 * shows recently chosen stations, and picking a row records it as recent and returns it to the
 * caller.
 */
package com.wellerix.goSmart.charging.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import app.placesearch.PlaceSearchContract
import app.placesearch.PlaceSearchPresenter
import app.placesearch.PlaceSearchView
import app.rental.ui.StatusBarHelper
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.StationBusinessType
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.api.google.response.PlaceResponse
import com.wellerix.goSmart.charging.search.view.SearchBar
import com.wellerix.goSmart.databinding.ActivityMapSearchBinding
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MapSearchActivity : BindingActivity<ActivityMapSearchBinding, PlaceSearchContract>(),
    PlaceSearchView {

    /**
     * The adapter wraps this same list, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned; SearchHandler also clears it.
     */
    internal val displayItems = ArrayList<StationModel>()
    /**
     * Holds the station-search half of the merged list, so a later nearby answer can rebuild
     * displayItems without searching again.
     */
    private val businessStations = ArrayList<StationModel>()
    /**
     * Holds the place-autocomplete half, at most five entries, kept for the next station answer to
     * merge with.
     */
    private val nearbyResults = ArrayList<StationModel>()
    internal val adapter by lazy { createAdapter() }
    /**
     * Bound to the main looper, so delayed searches run on the UI thread and may touch the
     * adapter.
     */
    private val handler by lazy { createHandler() }

    companion object {
        /**
         * Returns null when no context is given.
         */
        fun createIntent(context: Context?): Intent? = context?.let {
            Intent(it, MapSearchActivity::class.java)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityMapSearchBinding.inflate(inflater)

    override fun initViews() {
        window.statusBarColor = Color.WHITE
        StatusBarHelper.setup(this)
        // The presenter has to exist before any search fires, because requestSearch and
        // requestAutocomplete call it through a safe call and would otherwise do nothing.
        presenter = PlaceSearchPresenter(this)
        binding.recyclerView.adapter = adapter
        binding.clearRecent.setUnderlineAll()
        binding.clearRecent.setThrottledClickListener { clearRecentAndShow() }

        binding.searchBar.setViewType(SearchBar.ViewType.NGSCharging)
        binding.searchBar.setOnTextChange { scheduleSearch(it) }
        binding.back.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        showRecent(true)
    }

    private fun createAdapter(): StationAdapter =
        StationAdapter(displayItems).apply {
            setClickListener { returnStation(it) }
        }

    /**
     * Stores the pick as recent before finishing, so the next visit lists it; the caller reads it
     * back under the key "extra.key.station".
     */
    private fun returnStation(station: StationModel) {
        RecentStationStore.addRecent(station)
        val result = Intent().apply {
            putExtra("extra.key.station", station)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    private fun createHandler(): SearchHandler =
        SearchHandler(this, Looper.getMainLooper())

    private fun clearRecentAndShow() {
        RecentStationStore.clearRecent()
        showRecent(true)
    }

    override fun onSearchFocused() {
        binding.searchBar.clearFocus()
        val text = binding.searchBar.text
        // Refills the recent list only when the bar is empty, so typed results stay on screen.
        if (text == null || text.isEmpty()) {
            showRecent(true)
        }
    }

    override fun onSearchCleared() {
        showRecent(false)
        val text = binding.searchBar.text
        // Empties the list only when no text remains; the recent panel is hidden either way.
        if (text == null || text.isEmpty()) {
            displayItems.clear()
            adapter.notifyDataSetChanged()
        }
    }

    // --- PlaceSearchView impl ---

    override fun onStationSearchSuccess(keyword: String?, items: ArrayList<StationModel>?) {
        // A null list counts as empty, so the business half is still replaced and stations from an
        // earlier keyword do not linger.
        showStationResults(keyword, items ?: ArrayList())
    }

    override fun onStationSearchFailed(keyword: String?, error: String?) {
        // A failed search is shown as an empty result and the error text is not used.
        showStationResults(keyword, ArrayList())
    }

    override fun onNearbySearchSuccess(keyword: String?, response: PlaceResponse?) {
        // Each place result becomes a StationModel, and a null response or result list gives an
        // empty list.
        val nearby = response?.results?.map { StationModel(it) }?.toCollection(ArrayList()) ?: ArrayList()
        showNearbyResults(keyword, nearby)
    }

    override fun onNearbySearchFailed(keyword: String?, error: String?) {
        showNearbyResults(keyword, ArrayList())
    }

    // --- Request / Schedule ---

    private fun scheduleSearch(text: String) {
        // Empty text clears the list at once and schedules nothing.
        if (text.isEmpty()) {
            displayItems.clear()
            adapter.notifyDataSetChanged()
            return
        }
        // Dropping the earlier message means only the last text typed within 500 ms is searched.
        // For example, "a", "ab" and "abc" typed 100 ms apart give one search for "abc", 500 ms
        // after the last key.
        cancelPendingSearch()
        // debounced search request, handled by SearchHandler
        handler.sendMessageDelayed(Message.obtain().apply {
            what = 33445567
            obj = text
        }, 500L)
    }

    private fun cancelPendingSearch() {
        handler.removeMessages(33445567)
    }

    override fun onDestroy() {
        // Removes any pending message so that no search reaches the presenter after the screen is
        // gone.
        cancelPendingSearch()
        super.onDestroy()
    }

    internal fun requestSearch(keyword: String?) {
        presenter?.fetchStations(keyword)
    }

    internal fun requestAutocomplete(keyword: String) {
        // Texts shorter than two characters skip the place search and drop the old nearby rows.
        // displayItems is not rebuilt here, so the screen changes only when the station answer
        // arrives.
        if (keyword.length >= 2) {
            presenter?.searchPlaces(keyword)
        } else {
            nearbyResults.clear()
        }
    }

    private fun showStationResults(keyword: String?, stations: ArrayList<StationModel>) {
        // Discards stale answers: a reply for "ab" that arrives after the bar reads "abc" is
        // ignored, and so is a reply with a null keyword.
        if (keyword == null || keyword != binding.searchBar.text?.toString()) return
        displayItems.clear()
        businessStations.clear()

        // Stations whose type is YES or Unknown are kept, up to five of each, and any other type
        // is dropped. For example, 7 YES and 3 Unknown give 5 + 3 = 8 business rows, with the YES
        // rows first.
        val ocpp = stations.filter { it.businessType == StationBusinessType.YES }
        val others = stations.filter { it.businessType == StationBusinessType.Unknown }

        businessStations.addAll(ocpp.take(5))
        businessStations.addAll(others.take(5))

        displayItems.addAll(businessStations)
        // nearbyResults holds whatever the last accepted nearby answer left in it.
        displayItems.addAll(nearbyResults)

        adapter.setKeyword(keyword)
        adapter.notifyDataSetChanged()
    }

    private fun showNearbyResults(keyword: String?, stations: ArrayList<StationModel>) {
        if (keyword == null || keyword != binding.searchBar.text?.toString()) return
        displayItems.clear()
        nearbyResults.clear()
        // At most five nearby rows are kept, and businessStations is reused from the last station
        // answer.
        nearbyResults.addAll(stations.take(5))

        displayItems.addAll(businessStations)
        displayItems.addAll(nearbyResults)

        adapter.setKeyword(keyword)
        adapter.notifyDataSetChanged()
    }

    /**
     * true replaces the list with recent stations; false only hides the panel and leaves the list
     * as it is.
     */
    private fun showRecent(show: Boolean) {
        if (show) {
            binding.recentPanel.visibility = View.VISIBLE
            displayItems.clear()
            displayItems.addAll(RecentStationStore.getRecentStations())
            adapter.notifyDataSetChanged()
        } else {
            binding.recentPanel.visibility = View.GONE
        }
    }

    class StationAdapter(items: ArrayList<StationModel>) :
        BaseMultiItemQuickAdapter<StationModel, BaseViewHolder>(items) {

        private var keyword: String? = null
        private var clickListener: ((StationModel) -> Unit)? = null

        init {
            // A single row layout is registered under item type 1001.
            addItemType(1001, R.layout.item_search_station)
        }

        override fun convert(holder: BaseViewHolder, item: StationModel) {
            bindItem(holder, item)
        }

        private fun bindItem(holder: BaseViewHolder, item: StationModel) {
            holder.getView<AppCompatTextView>(R.id.station_name)
                .bindText(item.stationName)
            holder.getView<AppCompatTextView>(R.id.station_address)
                .bindText(item.address)
            holder.setImageResource(R.id.search_icon, item.searchType.icon)

            // The listener is set again on every bind and captures the item being bound, so a
            // recycled row always reports its current station.
            holder.getView<LinearLayoutCompat>(R.id.root_view)
                .setOnClickListener {
                    clickListener?.invoke(item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
        }

        private fun AppCompatTextView.bindText(content: String?) {
            text = content ?: ""
            // Plain text is set first, and then the current keyword is coloured inside it.
            highlightKeyword(this, keyword, ContextCompat.getColor(context, com.selvotor.commonbase.R.color.blue_1a))
        }

        /**
         * Reuses the text if it is already Spannable and copies it otherwise. It then searches
         * case-insensitively for matches that do not overlap, stepping past each one. For example,
         * "ab" in "Abc ab" colours 0–2 and 4–6, and the next search returns -1, which ends the
         * loop.
         */
        private fun highlightKeyword(target: TextView, keyword: String?, highlightText: Int) {
            keyword ?: return
            val span = target.text as? Spannable
                ?: (target.text as? SpannedString)?.let { SpannableString(it) }
                ?: SpannableString(target.text.toString())
            var i = 0
            while (i >= 0) {
                i = span.toString().indexOf(keyword, i, true)
                val end = i + keyword.length
                if (i >= 0) {
                    span.setSpan(ForegroundColorSpan(highlightText), i, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    i = end
                }
            }
            // The spans are set on the span object, so it has to be put back on the view to show.
            target.text = span
        }

        fun setKeyword(word: String?) { keyword = word }
        fun setClickListener(block: ((StationModel) -> Unit)?) { clickListener = block }
    }
}
