/*
 * Runs a search screen for parking lots. Typing in the search bar schedules a delayed message on a
 * main-looper Handler, which asks the presenter for matching stations and places. Each source's
 * results come back through the SearchView callbacks, are kept separately and are merged into one
 * list that the adapter shows. When the bar is empty, entries from RecentParkingLotStore fill the
 * list. Tapping a recent entry puts its name back into the bar. Tapping a result logs which
 * entries matched, returns that entry as the activity result and closes the screen.
 */
package com.wellerix.goSmart.s2g.main.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.parking.search.ParkingLotSearchPresenter
import app.parking.search.SearchPresenter
import app.parking.search.SearchView
import app.search.RecentParkingLotStore
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.LogSearchGooglePlaceMatch
import com.wellerix.goSmart.api.gateway.request.LogSearchParkingLotMatch
import com.wellerix.goSmart.api.gateway.request.LogSearchParkingLotsRequest
import com.wellerix.goSmart.api.gateway.response.S2gBizType
import com.wellerix.goSmart.api.gateway.response.S2gRentalModelKt
import com.wellerix.goSmart.api.gateway.response.SearchParkingLotsModel
import com.wellerix.goSmart.api.google.response.PlaceResponse
import com.wellerix.goSmart.charging.search.view.SearchBar
import com.wellerix.goSmart.databinding.ActivitySearchParkingLotBinding
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.createColorSpannable
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchParkingLotsActivity :
	BindingActivity<ActivitySearchParkingLotBinding, SearchPresenter>(), SearchView {

	companion object {
		/**
		 * The `what` code for the delayed search message; removeMessages uses it to drop a pending
		 * search before a new one is queued.
		 */
		private const val MSG_SEARCH = 33445567

		/**
		 * Returns null when there is no context; initViews reads the biz type back under the same
		 * key and falls back to Station when it is absent.
		 */
		fun createIntent(context: Context?, bizType: S2gBizType): Intent? {
			if (context == null) {
				return null
			}
			return Intent(context, SearchParkingLotsActivity::class.java).apply {
                putExtra("extra.key.biz.type", bizType)
			}
		}
	}

	/**
	 * `items` is handed to the adapter by reference, so it is the list on screen. stationResults
	 * and placeResults keep the latest result of each source, so either callback can rebuild
	 * `items` with stations first and places after them.
	 */
	private val items = arrayListOf<SearchParkingLotsModel>()
	private val stationResults = arrayListOf<SearchParkingLotsModel>()
	private val placeResults = arrayListOf<SearchParkingLotsModel>()

    private var bizType: S2gBizType = S2gBizType.Station

	/**
	 * Lazy, so the adapter is built on first use in initViews, after bizType has been read; the
	 * adapter keeps the bizType it was built with.
	 */
	private val adapter: SearchAdapter by lazy { createAdapter() }

	/**
	 * Bound to the main looper, so the queued searches and the list updates they cause run on the
	 * UI thread.
	 */
	private val handler: SearchHandler by lazy {
		SearchHandler(this, Looper.getMainLooper())
	}

	override fun inflateBinding(inflater: LayoutInflater): ActivitySearchParkingLotBinding {
		return ActivitySearchParkingLotBinding.inflate(inflater)
	}

	override fun initViews() {
		// Set up front, so leaving with back still reports RESULT_OK, just without a station
		// extra.
		setResult(Activity.RESULT_OK)

        bizType = intent?.getSerializableExtraCompat("extra.key.biz.type", S2gBizType::class.java) ?: S2gBizType.Station

		presenter = ParkingLotSearchPresenter(this)

		binding.searchBar.setViewType(SearchBar.ViewType.S2GParkingLots)

		binding.recyclerView.adapter = adapter
		binding.clearRecent.setUnderlineAll()

		binding.clearRecent.setThrottledClickListener {
			onClearRecentClicked()
		}

		binding.searchBar.setOnTextChange {
			scheduleSearch(it)
		}

		binding.back.setOnClickListener {
			finish()
		}

		// Posted, so focus is requested only after the search bar has been attached and laid out.
		binding.searchBar.post {
			binding.searchBar.requestInputFocus()
		}

		showRecent(true)
	}

	/**
	 * Hides the recent panel, and empties the list only when the bar has no text left.
	 */
	override fun onSearchCleared() {
		showRecent(false)
		if (binding.searchBar.text?.isNotEmpty() == true) {
			return
		}
		items.clear()
		adapter.notifyDataSetChanged()
	}

	override fun onSearchFocusLost() {
		binding.searchBar.clearFocus()
		if (binding.searchBar.text?.isNotEmpty() == true) {
			return
		}
		showRecent(true)
	}

	/**
	 * A null station list is treated as no stations, which clears the station part of the list.
	 */
	override fun onStationResults(query: String?, stations: List<SearchParkingLotsModel>?) {
        updateStationResults(query, stations ?: emptyList())
	}

	override fun onPlaceResults(query: String?, place: PlaceResponse?) {
		// Each place becomes a model flagged isGoogleSearch; that flag selects its row layout and
		// how reportSelection matches it. A null response or null results gives an empty list.
		val newPlaces = place?.results?.map {
			SearchParkingLotsModel(it).also { item ->
				item.isGoogleSearch = true
			}
		} ?: emptyList()

		updatePlaceResults(query, newPlaces)
	}

	/**
	 * On an error only this source is emptied; the last place results stay on screen.
	 */
	override fun onStationsError(query: String?, msg: String?) {
		updateStationResults(query, emptyList())
	}

	override fun onPlacesError(query: String?, msg: String?) {
		updatePlaceResults(query, emptyList())
	}

	// Results for a query that no longer matches the search bar are dropped
	fun updateStationResults(query: String?, stations: List<SearchParkingLotsModel>) {
		// Stale responses are dropped. If "ab" was sent and the bar now shows "abc", the reply for
		// "ab" is ignored.
		if (query == null ||
			query != binding.searchBar.text?.toString()) {
			return
		}

		items.clear()
		stationResults.clear()
		stationResults.addAll(stations)
		items.addAll(stationResults)
		items.addAll(placeResults)
		adapter.query = query
		adapter.notifyDataSetChanged()
	}

	fun updatePlaceResults(query: String?, places: List<SearchParkingLotsModel>) {
		if (query == null ||
			query != binding.searchBar.text?.toString()) {
			return
		}

		items.clear()
		placeResults.clear()
		// Place results are capped at five: eight places keep the first five, three places keep
		// all three.
		placeResults.addAll(
			if (places.size >= 5) {
				places.subList(0, 5)
			} else {
				places
			}
		)
		items.addAll(stationResults)
		items.addAll(placeResults)
		adapter.query = query
		adapter.notifyDataSetChanged()
	}

	private fun cancelScheduledSearch() {
		handler.removeMessages(MSG_SEARCH)
	}

	// Debounce: the search runs 500 ms after the last text change
	private fun scheduleSearch(text: String) {
		// Empty text cancels any pending search and clears the list at once, without bringing back
		// the recent entries.
		if (text.isEmpty()) {
			cancelScheduledSearch()
			items.clear()
			adapter.notifyDataSetChanged()
			return
		}

		cancelScheduledSearch()
		// The text travels in `obj`, and handleMessage reads it back from there.
		val message =  Message.obtain().apply {
			what = MSG_SEARCH
			obj = text
		}
		// Every change removes the earlier message first, so only text left unchanged for 500 ms
		// is searched. Changes at 0, 200 and 400 ms give one search at 900 ms, using the last
		// text.
		handler.sendMessageDelayed(message, 500)
	}

	class SearchHandler(
		private val activity: SearchParkingLotsActivity,
		looper: Looper
	) : Handler(looper) {
		/**
		 * A non-empty query starts both lookups; a message with empty or non-string text only
		 * clears the list.
		 */
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)
			if (msg.what == MSG_SEARCH) {
				val query = msg.obj as? String
				if (query?.isNotEmpty() == true) {
					activity.runSearch(query)
					activity.requestPlaceDetails(query)
					return
				}

				activity.items.clear()
				activity.adapter.notifyDataSetChanged()
			}
		}
	}

	private fun runSearch(query: String?) {
		// Both caches are emptied so the coming callbacks merge only fresh results. `items` keeps
		// its old rows until the first callback rebuilds it. The query is stored as a recent entry
		// before the station search starts.
		stationResults.clear()
		placeResults.clear()
		if (!query.isNullOrEmpty()) {
			RecentParkingLotStore.add(
				SearchParkingLotsModel(query)
			)
		}
		presenter?.searchParkingLots(query, bizType)
	}

	private fun requestPlaceDetails(query: String?) {
		// Place lookup needs at least two characters, while the station search also runs for one.
		if (query == null || query.length < 2) {
			return
		}

		presenter?.findPlaceDetails(query)
	}

	/**
	 * Showing replaces the list with the stored recent entries. Hiding only hides the panel and
	 * leaves the list as it is.
	 */
	private fun showRecent(show: Boolean) {
		if (show) {
			binding.recentPanel.visibility = View.VISIBLE
			items.clear()
			items.addAll(RecentParkingLotStore.getRecent())
			adapter.notifyDataSetChanged()
		} else {
			binding.recentPanel.visibility = View.GONE
		}
	}

	private fun onClearRecentClicked() {
		RecentParkingLotStore.clear()
		showRecent(true)
	}

	private fun createAdapter(): SearchAdapter {
        return SearchAdapter(bizType, items).apply {
            onItemClick = { model ->
                handleStationClick(model)
            }
        }
    }

    /**
     * A recent entry only fills the bar with its name and refocuses it. Any other entry is logged,
     * returned under "extra.key.station" and ends the activity.
     */
    private fun handleStationClick(station: SearchParkingLotsModel) {
        if (station.isFromRecent) {
            binding.searchBar.setText(station.name)
            binding.searchBar.requestInputFocus()
        } else {
            reportSelection(station)
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(
                    "extra.key.station",
                    station
				)
            })
            finish()
        }
    }

	fun reportSelection(selectedStation: SearchParkingLotsModel) {
		// A station counts as selected only when the chosen entry is not a place result and the
		// ids are equal; a null id is logged as 0. Places are matched by name instead. The logged
		// query is the current bar text, or "" if it is null.
		val searchResults = stationResults.map {
			LogSearchParkingLotMatch(it.id ?: 0, !selectedStation.isGoogleSearch && selectedStation.id == it.id)
		}
		val placeMatches = placeResults.map {
			LogSearchGooglePlaceMatch(
				it.name ?: "",
				selectedStation.isGoogleSearch && selectedStation.name == it.name
			)
		}
		presenter?.logSearch(
			LogSearchParkingLotsRequest(
				binding.searchBar.text?.toString() ?: "",
				searchResults,
				placeMatches
			)
		)
	}
	
	/**
	 * A single row type and layout serve recent, place and station rows; convert tells them apart
	 * by the item's flags.
	 */
	class SearchAdapter(
        private val bizType: S2gBizType,
        items: ArrayList<SearchParkingLotsModel>
    ) : BaseMultiItemQuickAdapter<SearchParkingLotsModel, BaseViewHolder>(items) {
        /**
         * The text to highlight in names and addresses; the activity sets it before each refresh.
         */
        var query: String? = null

        var onItemClick: ((SearchParkingLotsModel) -> Unit)? = null

        init {
            addItemType(
                S2gRentalModelKt.getSearchParkingLotsItemType(),
                R.layout.item_s2g_search_parking_lot
            )
        }

        /**
         * Recent rows show a clock icon, no tag or address, and a plain name. Place rows show a
         * point icon and a highlighted name and address. Station rows also show the tag background
         * and icon tint taken from bizType. The first two kinds clear the tint because a recycled
         * row may still carry a station tint.
         */
        override fun convert(holder: BaseViewHolder, item: SearchParkingLotsModel) {
            if (item.isFromRecent) {
                holder.setGone(R.id.tag, true)
					.setGone(R.id.address, true)
					.setText(R.id.name, item.name)
					.getViewOrNull<AppCompatImageView>(R.id.icon)?.let {
						it.setImageResource(R.drawable.ic_list_clock)
						it.setImageTintList(null)
						it.setImageTintMode(null)
                    }
            } else {
                if (item.isGoogleSearch) {
					holder.setGone(R.id.tag, true)
						.setGone(R.id.address, false)
						.getViewOrNull<AppCompatTextView>(R.id.name)
						?.setText(
                            item.name?.createColorSpannable(
                                searchKey = query?:"",
                                color = ContextCompat.getColor(
                                    holder.itemView.context,
                                    com.selvotor.commonbase.R.color.blue_1a
                                )
                            )
                        )
					holder.getViewOrNull<AppCompatTextView>(R.id.address)
						?.setText(
                            item.address?.createColorSpannable(
                                searchKey = query?:"",
                                color = ContextCompat.getColor(
                                    holder.itemView.context,
                                    com.selvotor.commonbase.R.color.blue_1a
                                )
                            )
                        )

					holder.getViewOrNull<AppCompatImageView>(R.id.icon)?.let {
						it.setImageResource(R.drawable.ic_list_point)
						it.setImageTintList(null)
						it.setImageTintMode(null)
                    }
                } else {
                    holder.setBackgroundResource(R.id.tag, bizType.searchTagBackground)
						.setGone(R.id.tag, false)
						.setGone(R.id.address, false)
						.getViewOrNull<AppCompatTextView>(R.id.name)
						?.setText(
                            item.name?.createColorSpannable(
                                searchKey = query?:"",
                                color = ContextCompat.getColor(
                                    holder.itemView.context,
                                    com.selvotor.commonbase.R.color.blue_1a
                                )
                            )
                        )
					holder.getViewOrNull<AppCompatTextView>(R.id.address)
						?.setText(
                            item.address?.createColorSpannable(
                                searchKey = query?:"",
                                color = ContextCompat.getColor(
                                    holder.itemView.context,
                                    com.selvotor.commonbase.R.color.blue_1a
                                )
                            )
                        )

					holder.getViewOrNull<AppCompatImageView>(R.id.icon)
						?.let {
							it.setImageResource(R.drawable.ic_sr_location_style1_mini)
							ImageViewCompat.setImageTintList(
								it, ColorStateList.valueOf(
									ContextCompat.getColor(
										it.context,
										bizType.searchTagIconColor
									)
								)
							)
							it.setImageTintMode(PorterDuff.Mode.SRC_IN)
						}
                }
            }

            // The listener is set again on every bind, so a recycled row reports the item it is
            // showing now.
            holder.getView<ConstraintLayout>(R.id.root_view).setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }
}
